/*
 * Shows the active patient requests fetched from the server, opens a tapped request in a detail
 * screen, and sends back and home taps to the dashboard. Each onResume with a network connection
 * runs initcomponets, which binds views, calls getRequestList, and wires pull-to-refresh and a
 * receiver for cancelled schedules. Those paths and a returning detail screen all refetch through
 * getRequestList. requestNearMeList is shared state: getRequestList replaces it, showNoDataMessage
 * reads whether it is empty, and onItemClick indexes into it by list position, so it must stay in
 * step with the adapter.
 */
package com.developer.pasevascheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.GlobalVariable;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.adapter.RequestNearMeAdapter;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the item click listener for its own list, and that listener is attached only after a
 * fetch has been started with network available.
 */
public class ActiveRequestActivity extends TimeOutActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.lv_requestnearme)
    ListView lv_requestnearme;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Starts empty so showNoDataMessage and onItemClick have a list before the first fetch;
     * getRequestList swaps in a new instance rather than refilling this one.
     */
    List<RequestNearMe> requestNearMeList = new ArrayList<>();
    /**
     * Stays null until a fetch returns at least one request; each non-empty result builds a fresh
     * adapter over the new list.
     */
    RequestNearMeAdapter requestNearMeAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound later, in initcomponets from onResume, so the view fields are still null
        // at this point.
        setContentView(R.layout.activity_active_request);
    }

    /**
     * Binds views with ButterKnife, sets the toolbar text and icon, loads the list and registers
     * listeners; any exception is printed and swallowed, so a failure part way through leaves the
     * later steps undone.
     */
    private void initcomponets() {
        try {

            getSupportActionBar().hide();
            ButterKnife.bind(this);
            title_tv.setText(getString(R.string.label_dashboard2));
            right_arrow_iv.setImageResource(R.drawable.homeicon);

            // Without network the screen closes at once, because there is nothing it can show.
            if (CommonFunctions.isNetworkAvailable(ActiveRequestActivity.this)) {
                getRequestList();
                lv_requestnearme.setOnItemClickListener(this);
            } else {
                Toast.makeText(ActiveRequestActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                finish();
            }

            // Pull-to-refresh repeats the same network check and fetch; setRefreshing(false) runs
            // straight after the call returns, so the swipe spinner hides while the progress bar
            // from getRequestList covers the wait.
            SwipeRefreshLayout pullToRefresh = findViewById(R.id.pullToRefresh);
            pullToRefresh.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (CommonFunctions.isNetworkAvailable(ActiveRequestActivity.this)) {
                                getRequestList();
                                lv_requestnearme.setOnItemClickListener(ActiveRequestActivity.this);
                            } else {
                                Toast.makeText(ActiveRequestActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                            pullToRefresh.setRefreshing(false);
                        }
                    });
            // Listens for the patientScheduleCancelled action, so a cancellation reported
            // elsewhere reloads this list.
            IntentFilter filter = new IntentFilter();
            filter.addAction(Constants.patientScheduleCancelled);
            registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped because unregisterReceiver throws IllegalArgumentException when the receiver
            // was never registered, for example when initcomponets never ran.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.debugE(e.toString());
        }
    }

    /**
     * Reloads only for the patientScheduleCancelled action and ignores other actions; a null
     * action throws, and that exception is logged.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equals(Constants.patientScheduleCancelled)) {
                    Logger.debugV("onReceive " + Constants.patientScheduleCancelled);
                    getRequestList();
                }
            } catch (Exception e) {
                Logger.debugE("" + e);
            }
        }
    };

    /**
     * Sends an empty JSON object to SERVICE_URL plus GetAllActivePatientRequests and handles the
     * reply through WebService.OnResult; the progress bar shown here is removed in both OnSuccess
     * and OnFail.
     */
    private void getRequestList() {
        try {
            CommonFunctions.createProgressBar(ActiveRequestActivity.this, "Please wait...");
            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllActivePatientRequests;
            WebService ws = new WebService(url, new JSONObject(), ActiveRequestActivity.this);
            ws.getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject jUserInfo) {
                    try {
                        Logger.debugE("jsonObjReq url--->", " jsondata\n " + jUserInfo);

                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<RequestNearMe>>() {
                        }.getType();
                        CommonFunctions.destroyProgressBar();
                        // The old list is emptied and the current adapter notified before parsing,
                        // so the ListView shows no stale rows if parsing then fails.
                        requestNearMeList.clear();
                        if (requestNearMeAdapter != null) {
                            requestNearMeAdapter.notifyDataSetChanged();
                        }
                        // Gson needs the TypeToken to keep the element type RequestNearMe; a
                        // missing activePatientRequestsList key throws JSONException and falls to
                        // the catch, which leaves the list empty and shows the no-data text.
                        requestNearMeList = gson.fromJson(jUserInfo.getJSONArray(Constants.activePatientRequestsList).toString(), listType);
                        // With zero items no new adapter is set, so the ListView keeps its old
                        // adapter, already emptied above, and is hidden instead.
                        if (requestNearMeList.size() > 0) {
                            requestNearMeAdapter = new RequestNearMeAdapter(ActiveRequestActivity.this, requestNearMeList);
                            lv_requestnearme.setAdapter(requestNearMeAdapter);
                            lv_requestnearme.setVisibility(View.VISIBLE);
                        } else {
                            lv_requestnearme.setVisibility(View.GONE);
                        }
                        showNoDataMessage();
                    } catch (Exception e) {
                        e.printStackTrace();
                        showNoDataMessage();
                    }
                }

                @Override
                public void OnFail(String message) {
                    CommonFunctions.destroyProgressBar();

                    Toast.makeText(ActiveRequestActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                    showNoDataMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showNoDataMessage();
        }
    }

    /**
     * Both toolbar icons open the dashboard without finishing this activity.
     */
    @OnClick({R.id.right_arrow_iv, R.id.back_iv})
    public void gotohome() {

        try {
            Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first, then the dashboard is started in its
        // place.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        try {
            Intent intent = new Intent(this, ActiveReqestDetailActivity.class);
            intent.putExtra(Constants.requestDetail, new Gson().toJson(requestNearMeList.get(position)));
            intent.putExtra("PatientRequestId", requestNearMeList.get(position).getPatientRequestId());
            intent.putExtra("NurseId", requestNearMeList.get(position).getNurseId());
            // Request code RequestForActiveReuesteDetail is the one matched in onActivityResult.
            startActivityForResult(intent, GlobalVariable.RequestForActiveReuesteDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on a RESULT_OK return from the detail screen with isUpdateRequestList set
        // to true; the adapter is cleared first so old rows vanish while the fetch runs, and a
        // null data intent throws and is caught.
        if (resultCode == RESULT_OK && requestCode == GlobalVariable.RequestForActiveReuesteDetail) {

            try {
                if (data.getExtras() != null && data.getExtras().containsKey(Constants.isUpdateRequestList) && (Boolean) data.getExtras().get(Constants.isUpdateRequestList)) {
                    lv_requestnearme.setAdapter(null);
                    getRequestList();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows the no-active-request text exactly when requestNearMeList is empty and hides it
     * otherwise; it is called after every fetch outcome.
     */
    private void showNoDataMessage() {
        if (requestNearMeList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_active_request_available));
        } else {
            tv_no_data.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (CommonFunctions.isNetworkAvailable(ActiveRequestActivity.this)) {
            initcomponets();
        } else {
            Toast.makeText(ActiveRequestActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }


    }
}
