/*
 * Shows a list of requests passed in through the launching intent and lets three radio buttons
 * filter it to all, cancelled or completed entries. onCreate calls initcomponets once. That method
 * binds the views, checks the network, splits the incoming list into two status sublists and shows
 * the full list first. rbClick then reuses those lists, building a fresh adapter for the chosen
 * filter and switching between the RecyclerView and the no-data text. The home icon, the back icon
 * and the system back button all close the screen with the shared transition from CommonFunctions.
 */
package com.developer.pasevascheduler.reports;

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
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.adapter.RequestNearMeAdapterReport;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.RequestNearMe;

import java.util.ArrayList;
import java.util.List;

public class ReportRequestActivity extends TimeOutActivity {

    /**
     * Replaced with a new adapter on every filter change rather than updated in place; it stays
     * null when the incoming list is empty.
     */
    RequestNearMeAdapterReport requestNearMeAdapter;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    /**
     * Keeps this empty default when the intent has no extras, so the size checks below see zero
     * instead of null.
     */
    ArrayList<RequestNearMe> requestNearMeList = new ArrayList<>();

    /**
     * The two sublists are filled only once, in initcomponets; an entry whose status is neither
     * "Completed" nor "CancelDriving" appears only under the all filter.
     */
    List<RequestNearMe> requestNearMeListCom = new ArrayList<>();
    List<RequestNearMe> requestNearMeListCan = new ArrayList<>();

    @BindView(R.id.completedRequest)
    RecyclerView completedRequest;

    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbCancel)
    RadioButton rbCancel;
    @BindView(R.id.rbCompleted)
    RadioButton rbCompleted;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Nothing sets this before initcomponets reads it, so the first adapter always uses the full
     * list.
     */
    int type = 0;/*0->AnyStatus, 1->CancelDriving, 2->Completed*/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        initcomponets();
    }

    private void initcomponets() {
        try {
            getSupportActionBar().hide();
            // Fills every @BindView field, so it must run before any view below is touched; a
            // failure here is caught by the catch at the end.
            ButterKnife.bind(this);
            title_tv.setText("Reports");
            right_arrow_iv.setImageResource(R.drawable.homeicon);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            completedRequest.setLayoutManager(mLayoutManager);
            completedRequest.setItemAnimator(new DefaultItemAnimator());

            // we are initializing our adapter class and passing our arraylist to it.
            if (CommonFunctions.isNetworkAvailable(this)) {
                if (getIntent().getExtras() != null) {
                    requestNearMeList = (ArrayList<RequestNearMe>) getIntent().getSerializableExtra("list");
                }
                // With an empty list the split and adapter setup are skipped, and only
                // showNoDataMessage runs.
                if (requestNearMeList.size() > 0) {
                    for (int i = 0; i < requestNearMeList.size(); i++) {
                        // Matching uses equals, so it is exact and case-sensitive; for statuses
                        // [Completed, CancelDriving, Pending] the sublists get one entry each
                        // while the full list keeps all three.
                        if (requestNearMeList.get(i).getStatus().equals("Completed")) {
                            requestNearMeListCom.add(requestNearMeList.get(i));
                        } else if (requestNearMeList.get(i).getStatus().equals("CancelDriving")) {
                            requestNearMeListCan.add(requestNearMeList.get(i));
                        }
                    }
                    if (requestNearMeList.size() > 0) {
                        if (type==1){
                            requestNearMeAdapter = new RequestNearMeAdapterReport(this, requestNearMeListCan);
                        }else if (type==2){
                            requestNearMeAdapter = new RequestNearMeAdapterReport(this, requestNearMeListCom);
                        }else if (type==0) {
                            requestNearMeAdapter = new RequestNearMeAdapterReport(this, requestNearMeList);
                        }
                        // The divider is added only here; rbClick swaps adapters without adding
                        // more, so the lines are not drawn twice.
                        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.divider, null));
                        completedRequest.addItemDecoration(itemDecorator);
                        // With an empty incoming list no adapter is set and the no-data text is
                        // shown instead, below.
                        completedRequest.setAdapter(requestNearMeAdapter);
                        Log.e("pasevaSed-Com", "All List : " + requestNearMeList.size());
                        Log.e("pasevaSed-Com", "Cancel List : " + requestNearMeListCan.size());
                        Log.e("pasevaSed-Com", "Complete List : " + requestNearMeListCom.size());
                    }
                }
                // Runs whether or not the list had entries and sets the list or the no-data text
                // from the full list's size.
                showNoDataMessage();

            } else {
                // Without a network the screen closes before the intent list is read.
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            // Any exception during setup is only printed, and the screen stays open with whatever
            // was set before it.
            e.printStackTrace();
        }
    }

    /**
     * The view is cast to RadioButton, so only the radio buttons may be passed in. type changes
     * only when the button is checked, but the typeface, the adapter and the visibility are
     * updated in every case. Each branch bolds its own button, resets the other two, and binds the
     * matching list.
     */
    public void rbClick(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.rbAll:
                if (checked) {
                    type = 0;
                }
                rbAll.setTypeface(null, Typeface.BOLD);
                rbCancel.setTypeface(null, Typeface.NORMAL);
                rbCompleted.setTypeface(null, Typeface.NORMAL);
                requestNearMeAdapter = new RequestNearMeAdapterReport(this, requestNearMeList);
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
                if (checked) {
                    type = 1;
                }
                rbCancel.setTypeface(null, Typeface.BOLD);
                rbAll.setTypeface(null, Typeface.NORMAL);
                rbCompleted.setTypeface(null, Typeface.NORMAL);
                requestNearMeAdapter = new RequestNearMeAdapterReport(this, requestNearMeListCan);
                completedRequest.setAdapter(requestNearMeAdapter);
                // For example, if no entry had status "CancelDriving", choosing cancel hides the
                // list and shows no_cancel_request_available.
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
                if (checked) {
                    type = 2;
                }
                rbCompleted.setTypeface(null, Typeface.BOLD);
                rbAll.setTypeface(null, Typeface.NORMAL);
                rbCancel.setTypeface(null, Typeface.NORMAL);
                requestNearMeAdapter = new RequestNearMeAdapterReport(this, requestNearMeListCom);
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
     * The generated binding calls this from the click listeners on both icons.
     */
    @OnClick({R.id.right_arrow_iv, R.id.back_iv})
    public void gotohome() {
        try {
            finish();
            CommonFunctions.showActivityAnimation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Both close paths call finish and then apply the shared transition from CommonFunctions.
        CommonFunctions.showActivityAnimation(this);
    }


    /**
     * Matches the rbAll branch of rbClick but always checks the full list, whatever filter is
     * selected.
     */
    private void showNoDataMessage() {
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
        // Unlike initcomponets, this only warns and leaves the screen open when the network is
        // gone.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
