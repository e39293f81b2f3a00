/*
 * Shows a list of finished requests that can be filtered to all, cancelled or completed ones. On
 * creation it checks the network and posts one request to a web service. Gson parses the JSON
 * reply into a full list, which is then split by status into two sublists. The int field type
 * holds the chosen filter. rbClick sets it and swaps in an adapter over the matching list, and the
 * reply callback reads it to pick the first adapter. The three lists are state shared by the
 * callback, the radio handler and the report icon.
 */
package com.developer.pasevascheduler;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.adapter.RequestNearMeAdapterCom;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.developer.pasevascheduler.reports.ReportRequestActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CompletedRequestActivity extends TimeOutActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    @BindView(R.id.completedRequest)
    RecyclerView completedRequest;

    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbCancel)
    RadioButton rbCancel;
    @BindView(R.id.rbCompleted)
    RadioButton rbCompleted;


    @BindView(R.id.tv_no_data)
    TextView tv_no_data; // if no data available

    RequestNearMeAdapterCom requestNearMeAdapter;
    /**
     * Full list from the last reply. It is replaced by assignment on each successful parse, not
     * cleared, so later readers see the newest reply.
     */
    List<RequestNearMe> requestNearMeList =new ArrayList<>();
    /**
     * Holds only items whose status equals "Completed" exactly, compared case-sensitively. The
     * reply callback appends to it.
     */
    List<RequestNearMe> requestNearMeListCom =new ArrayList<>();
    /**
     * Holds only items whose status equals "CancelDriving" exactly, compared case-sensitively.
     */
    List<RequestNearMe> requestNearMeListCan =new ArrayList<>();


    /**
     * Current filter: 0 is all, 1 is cancelled, 2 is completed. It starts at 0, so the first load
     * shows every request.
     */
    int type=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_request);
        initcomponets();
    }

    private void initcomponets() {
        try {
            // getSupportActionBar() returns null when the theme has no action bar. The
            // NullPointerException would land in the catch below and skip all later setup,
            // including the load.
            getSupportActionBar().hide();
            // Must run before any use of the annotated fields, which stay null until binding.
            ButterKnife.bind(this);
            title_tv.setText(getString(R.string.label_dashboard3));
            right_arrow_iv.setImageResource(R.drawable.homeicon);
            // The toolbar's report icon opens the report of the requests loaded here.
            ImageView report_iv = findViewById(R.id.img_filter);
            report_iv.setImageResource(android.R.drawable.ic_menu_agenda);
            report_iv.setVisibility(View.VISIBLE);
            // The list is copied when the icon is tapped. A tap before the reply arrives sends the
            // empty initial list; later taps send the list from the latest reply.
            report_iv.setOnClickListener(v -> startActivity(new Intent(this, ReportRequestActivity.class)
                    .putExtra("list", new ArrayList<>(requestNearMeList))));
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext());
            completedRequest.setLayoutManager(linearLayoutManager1);
            completedRequest.setItemAnimator(new DefaultItemAnimator());

            // Without a connection the screen closes at once and no request is sent.
            if (CommonFunctions.isNetworkAvailable(CompletedRequestActivity.this)) {
                getRequestList(type);
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // filter radio buttons: all, cancelled or completed requests

    public void rbClick(View view) {
        // The cast assumes only radio buttons call this; any other view throws ClassCastException.
        // type changes only when the button is checked, but the styling and adapter swap run
        // either way.
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {

            case R.id.rbAll:
                if (checked) type = 0;
                rbAll.setTypeface(null, Typeface.BOLD);
                rbCancel.setTypeface(null, Typeface.NORMAL);
                rbCompleted.setTypeface(null, Typeface.NORMAL);

                // A fresh adapter is built on every switch, so it shows whatever the list field
                // holds at tap time. Tapping before the reply arrives shows the empty initial list
                // and the no-data text.
                requestNearMeAdapter = new RequestNearMeAdapterCom(this, requestNearMeList);
                completedRequest.setAdapter(requestNearMeAdapter);
                if (requestNearMeList.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(getString(R.string.no_request_available));
                    completedRequest.setVisibility(View.GONE);
                } else {
                    completedRequest.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
                break;
            case R.id.rbCancel:
                if (checked) type = 1;
                rbCancel.setTypeface(null, Typeface.BOLD);
                rbAll.setTypeface(null, Typeface.NORMAL);
                rbCompleted.setTypeface(null, Typeface.NORMAL);

                requestNearMeAdapter = new RequestNearMeAdapterCom(this, requestNearMeListCan);
                completedRequest.setAdapter(requestNearMeAdapter);
                if (requestNearMeListCan.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(getString(R.string.no_cancel_request_available));
                    completedRequest.setVisibility(View.GONE);
                } else {
                    completedRequest.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }


                break;
            case R.id.rbCompleted:
                if (checked) type = 2;
                rbCompleted.setTypeface(null, Typeface.BOLD);
                rbAll.setTypeface(null, Typeface.NORMAL);
                rbCancel.setTypeface(null, Typeface.NORMAL);
                requestNearMeAdapter = new RequestNearMeAdapterCom(this, requestNearMeListCom);
                completedRequest.setAdapter(requestNearMeAdapter);
                if (requestNearMeListCom.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(getString(R.string.no_complete_request_available));
                    completedRequest.setVisibility(View.GONE);
                } else {
                    completedRequest.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Posts an empty JSON body and splits the reply by status. The callback reads the field, so
     * the filter in effect when the reply arrives chooses the first adapter.
     */
    private void getRequestList(int type) {
        try {
            // The endpoint is the base service URL with the operation path appended.
            String getList = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllCompletePatientRequests;
            new WebService(getList, new JSONObject(), CompletedRequestActivity.this).getBackgroundData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject json) {
                    try {

                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<RequestNearMe>>() {
                        }.getType();

                        // A missing key or malformed array throws here and is caught below,
                        // leaving the previous lists in place.
                        requestNearMeList = gson.fromJson(json.getJSONArray(Constants.completePatientRequestsList).toString(), listType);

                        for (int i = 0; i < requestNearMeList.size(); i++) {
                            // A null status makes equals throw, which aborts the split part way
                            // and falls to the catch. Example: statuses Completed, CancelDriving
                            // and Pending give 3 items in the full list and 1 in each sublist;
                            // Pending appears only in the full list.
                            if (requestNearMeList.get(i).getStatus().equals("Completed")) {
                                requestNearMeListCom.add(requestNearMeList.get(i));
                            }
                            else if (requestNearMeList.get(i).getStatus().equals("CancelDriving")) {
                                requestNearMeListCan.add(requestNearMeList.get(i));
                            }
                        }
                        // An empty reply skips adapter setup entirely, so showNoDataMessage shows
                        // the no-request text.
                        if (requestNearMeList.size() > 0) {

                            // A value outside 0 to 2 leaves requestNearMeAdapter as it was, which
                            // is null if no filter was tapped before the reply.
                            if (CompletedRequestActivity.this.type == 1) {
                                requestNearMeAdapter = new RequestNearMeAdapterCom(CompletedRequestActivity.this, requestNearMeListCan);
                            } else if (CompletedRequestActivity.this.type == 2) {
                                requestNearMeAdapter = new RequestNearMeAdapterCom(CompletedRequestActivity.this, requestNearMeListCom);
                            } else if (CompletedRequestActivity.this.type == 0) {
                                requestNearMeAdapter = new RequestNearMeAdapterCom(CompletedRequestActivity.this, requestNearMeList);
                            }

                            DividerItemDecoration itemDecoration = new DividerItemDecoration(CompletedRequestActivity.this, DividerItemDecoration.VERTICAL);
                            // Passing a null theme loads the divider drawable without resolving
                            // theme attributes.
                            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider, null));
                            completedRequest.addItemDecoration(itemDecoration);
                            completedRequest.setAdapter(requestNearMeAdapter);
                            Log.e("pasevaSed-Com", "All List : " + requestNearMeList.size());
                            Log.e("pasevaSed-Com", "Cancel List : " + requestNearMeListCan.size());
                            Log.e("pasevaSed-Com", "Complete List : " + requestNearMeListCom.size());

                        }
                        // Visibility here depends only on the full list, even while the cancelled
                        // or completed filter is active.
                        showNoDataMessage();
                    }catch (Exception e){
                        e.printStackTrace();
                        showNoDataMessage();
                    }

                }

                @Override
                public void OnFail(String response) {
                    // Every failure WebService reports is shown with the no-internet message,
                    // whatever its cause.
                    Toast.makeText(CompletedRequestActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                    showNoDataMessage();
                }

            });


        } catch (Exception e) {
            e.printStackTrace();
            showNoDataMessage();

        }
    }

    @OnClick({R.id.right_arrow_iv,R.id.back_iv})
    public void gotohome() {
        try
        {
            // Both the back icon and the home icon reach this method through the binding class.
            finish();
            CommonFunctions.showActivityAnimation(CompletedRequestActivity.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // Runs the same close-and-animate steps as gotohome after the default back handling.
        super.onBackPressed();
        finish();
        CommonFunctions.showActivityAnimation(CompletedRequestActivity.this);
    }

    private void showNoDataMessage() {
        // The generic no-request text covers both an empty reply and a failed load that left the
        // initial empty list.
        if (requestNearMeList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_request_available));
            completedRequest.setVisibility(View.GONE);
        } else {
            completedRequest.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only warns; nothing is reloaded when the screen returns to the front.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
