/*
 * Shows the pending manual-entry requests fetched from the web service in a vertical list, or a
 * no-data message when there are none. getPendingList posts to the manual-entry endpoint and uses
 * Gson to parse the Data array of the result object into PendingApprovalModel items. It then swaps
 * in a fresh adapter, and any failure falls back to showNoDataMessage. The list loads once during
 * setup, again on each pull-to-refresh, and again whenever the activity restarts. The home and
 * back icons share one handler that leaves the screen.
 */
package com.developer.pasevascheduler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PendingApprovalsActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.ll_rv)
    LinearLayout ll_rv;

    /**
     * Each instance holds its own list view, set in onCreate.
     */
    RecyclerView pendingRv;
    /**
     * Replaced wholesale by each successful parse; showNoDataMessage reads it to decide whether to
     * show the message.
     */
    List<PendingApprovalModel> pendingApprovalList = new ArrayList<>();

    /**
     * A new adapter is built on every non-empty load instead of updating the previous one.
     */
    PendingApprovalsListAdapter pendindAproAdap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_approvals);

        initcomponets();
    }

    private void initcomponets() {
        try{

            // Looked up by hand rather than bound, so it is available independently of the
            // ButterKnife fields.
            pendingRv = findViewById(R.id.pendingApprove_rv);
            getSupportActionBar().hide();
            ButterKnife.bind(this);
            title_tv.setText(getString(R.string.label_req_detail18));
            right_arrow_iv.setImageResource(R.drawable.homeicon);

            // Runs before the refresh listener is attached; when offline it only shows a toast.
            getPendingList();

            final SwipeRefreshLayout pullToRefresh = findViewById(R.id.pullToRefresh);
            // Setup refresh listener which triggers new data loading
            pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (CommonFunctions.isNetworkAvailable(PendingApprovalsActivity.this)) {
                        getPendingList();
                    } else {
                        Toast.makeText(PendingApprovalsActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                        // Being offline during a pull closes the screen, unlike the initial load,
                        // which only shows a toast.
                        finish();
                    }
                    // Stops the spinner as soon as getPendingList returns, not when OnSuccess or
                    // OnFail is called.
                    pullToRefresh.setRefreshing(false);
                }
            });

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @OnClick({R.id.right_arrow_iv, R.id.back_iv})
    public void goToHome(){
        try{
            // When this is the only activity in its task, finishing alone would leave the app, so
            // the dashboard is started first; otherwise finishing returns to the screen below.
            if(isTaskRoot()){

                Intent i = new Intent(PendingApprovalsActivity.this, DashboardActivity.class);
                startActivity(i);
                finish();
            }
            else{
                finish();
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    private void getPendingList() {
        if (CommonFunctions.isNetworkAvailable(PendingApprovalsActivity.this)) {

            try {

                String ROOT_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllPatientRequestManualEntry;
                JSONObject obj = new JSONObject();

                // The request body is an empty JSON object, so this screen sends no parameters to
                // the endpoint.
                WebService webService = new WebService(ROOT_URL,obj, PendingApprovalsActivity.this);
                webService.getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {

                        try {

                            JSONObject object = new JSONObject();
                            object = result.getJSONObject(Constants.result);

                            Gson gson = new Gson();
                            // TypeToken keeps the List<PendingApprovalModel> type past erasure, so
                            // Gson builds model objects rather than generic maps.
                            Type listType = new TypeToken<List<PendingApprovalModel>>() {
                            }.getType();

                            // Expects the result object to hold a Data array. A missing key throws
                            // JSONException, which lands in the catch below.
                            pendingApprovalList = gson.fromJson(object.getJSONArray("Data").toString(), listType);

                            // Example: a Data array of 3 items gives a new adapter over those 3
                            // and shows the list, while [] gives size 0 and takes the else branch.
                            if (pendingApprovalList.size() > 0) {
                                pendindAproAdap = new PendingApprovalsListAdapter(PendingApprovalsActivity.this, pendingApprovalList);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(PendingApprovalsActivity.this, LinearLayoutManager.VERTICAL, false);
                                pendingRv.setLayoutManager(layoutManager);
                                pendingRv.setAdapter(pendindAproAdap);
                                ll_rv.setVisibility(View.VISIBLE);
                                tv_no_data.setVisibility(View.GONE);

                            } else {
                                // An empty list detaches the adapter and shows the no-data
                                // message.
                                pendingRv.setAdapter(null);
                                showNoDataMessage();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The list is emptied first so that showNoDataMessage shows the
                            // message instead of keeping stale rows.
                            pendingApprovalList.clear();
                            showNoDataMessage();
                        }
                    }

                    @Override
                    public void OnFail(String result) {

                        Toast.makeText(PendingApprovalsActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();

                        // The list is not cleared here. If an earlier load had rows,
                        // showNoDataMessage only hides the message and the old rows stay on
                        // screen.
                        showNoDataMessage();

                    }
                });
            } catch (Exception e) {
                showNoDataMessage();
                e.printStackTrace();
            }

        } else {
            Toast.makeText(PendingApprovalsActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity comes back from the stopped state, so the list reflects
        // the server after returning from another screen.
        getPendingList();

    }

    private void showNoDataMessage() {
        // With items present this branch only hides the message and never makes ll_rv visible; the
        // success path does that.
        if (pendingApprovalList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText("No Manual Request Is Available");
            //Sets the TextView color
            tv_no_data.setTextColor(Color.parseColor("#FFFFFF"));
            ll_rv.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }

    }

}
