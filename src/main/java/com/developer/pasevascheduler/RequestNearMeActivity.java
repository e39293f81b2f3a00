/*
 * Shows the available patient requests fetched from the server, sorted by date, and opens a detail
 * screen for a tapped row. getRequestList posts to the service, parses the returned JSON array
 * with Gson, sorts it oldest first and installs a fresh adapter. It runs at start, on
 * pull-to-refresh, on a schedule-cancelled broadcast, and when the detail screen returns asking
 * for an update. requestNearMeList is shared by the adapter, the sort dialog, row clicks and the
 * empty-state label. The receiver registered in initcomponets is released in onDestroy.
 */
package com.developer.pasevascheduler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The activity is also the list's row click listener, which is attached only when a fetch is
 * started with the network up.
 */
public class RequestNearMeActivity extends TimeOutActivity implements AdapterView.OnItemClickListener {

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
    @BindView(R.id.sortby)
    Button sortby;

    /**
     * Each successful fetch swaps in a new list object, while the sort dialog reorders the current
     * one in place; onItemClick indexes into it, so it has to be the list the adapter is showing.
     */
    List<RequestNearMe> requestNearMeList = new ArrayList<>();
    RequestNearMeAdapter requestNearMeAdapter;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_near_me);
        initcomponets();
        // Assigned after initcomponets; the sort dialog reads context only when the button is
        // clicked, by which point it is set.
        context = this;
    }

    private void initcomponets() {
        // All setup shares one try, so an exception at any step skips every later step, including
        // the receiver registration and both listeners.
        try {
            getSupportActionBar().hide();
            // Binding has to come before any use of the annotated view fields below, which are
            // null until then.
            ButterKnife.bind(this);

            title_tv.setText(getString(R.string.label_dashboard1));
            right_arrow_iv.setImageResource(R.drawable.homeicon);

            // With no network the screen is finished, but finish does not return from this method,
            // so the receiver and listeners below are still set up.
            if (CommonFunctions.isNetworkAvailable(this)) {
                requestNearMeList.clear();
                getRequestList();
                lv_requestnearme.setOnItemClickListener(this);
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                finish();
            }

            // The fetch result applies the same rule again: the sort button is enabled only for
            // more than two rows, so three rows enable it and two do not.
            if (requestNearMeList.size() > 2) {
                sortby.setEnabled(true);
            } else {
                sortby.setEnabled(false);
            }
            // Register receiver to reload the list when a patient schedule is cancelled.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Constants.patientScheduleCancelled);
            registerReceiver(receiver, intentFilter);

            final SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) findViewById(R.id.pullToRefresh);
            pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (CommonFunctions.isNetworkAvailable(RequestNearMeActivity.this)) {
                        getRequestList();
                        lv_requestnearme.setOnItemClickListener(RequestNearMeActivity.this);
                    } else {
                        Toast.makeText(RequestNearMeActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    // The spinner is stopped as soon as the request has been issued, not when its
                    // result arrives.
                    pullToRefresh.setRefreshing(false);
                }
            });

            sortby.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                    // Both comparators share this one formatter, and dates must be in
                    // month/day/year form; a string it cannot parse makes the sort throw
                    // IllegalArgumentException out of this click handler.
                    DateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.BLACK);
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder("Sort By");
                    // Colours the title's characters 0 to 7 black; 7 is the length of the title
                    // text.
                    ssbuilder.setSpan(fgcspan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setTitle(ssbuilder);
                    builder.setItems(new CharSequence[]
                                    {"Date Ascending", "Date Descending"},
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    // which is the index of the tapped item: 0 for ascending and 1
                                    // for descending. Any other value leaves the list as it is.
                                    switch (which) {
                                        case 0:
                                            // Comparing the first row's date to the second's puts
                                            // the earliest date first.
                                            Collections.sort(requestNearMeList, (me1, me2) -> {
                                                try {
                                                    return Objects.requireNonNull(f.parse(me1.getDate())).compareTo(f.parse(me2.getDate()));
                                                } catch (ParseException e) {
                                                    throw new IllegalArgumentException(e);
                                                }
                                            });
                                            // A new adapter over the same reordered list is set so
                                            // that the list view redraws in the new order.
                                            requestNearMeAdapter = new RequestNearMeAdapter(RequestNearMeActivity.this, requestNearMeList);
                                            lv_requestnearme.setAdapter(requestNearMeAdapter);
                                            break;
                                        case 1:
                                            // Compares parsed dates with the operands swapped, so
                                            // the order is descending whatever order the list is in.
                                            Collections.sort(requestNearMeList, (me1, me2) -> {
                                                try {
                                                    return Objects.requireNonNull(f.parse(me2.getDate())).compareTo(f.parse(me1.getDate()));
                                                } catch (ParseException e) {
                                                    throw new IllegalArgumentException(e);
                                                }
                                            });
                                            requestNearMeAdapter = new RequestNearMeAdapter(RequestNearMeActivity.this, requestNearMeList);
                                            lv_requestnearme.setAdapter(requestNearMeAdapter);
                                            break;
                                    }
                                }
                            });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // If an earlier step in initcomponets threw, the receiver was never registered.
            // Unregistering it then throws IllegalArgumentException, which is logged here so the
            // activity does not crash.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.debugE(e.toString());
        }
    }

    /**
     * A field initialiser runs before onCreate, so the receiver exists by the time initcomponets
     * registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only the schedule-cancelled action refetches the list; any other action is
                // ignored.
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
     * Posts an empty JSON body to the available-requests endpoint. On success it replaces
     * requestNearMeList with the parsed rows sorted oldest first, sets
     * AppController.requestNearMeCount, rebuilds or clears the adapter, sets the sort button state
     * and updates the empty label. A failure only shows a toast and the label, and the current
     * list is kept.
     */
    private void getRequestList() {
        try {
            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllAvailablePatientRequests;
            JSONObject jsonObject1 = new JSONObject();

            WebService service = new WebService(url, jsonObject1, this);
            service.getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject jsonObject) {
                    try {
                        Gson gson = new Gson();
                        Type token = new TypeToken<List<RequestNearMe>>() {
                        }.getType();
                        // Parses into a new list object, which replaces the field only after it is
                        // sorted, together with the adapter below.
                        List<RequestNearMe> loadedList = gson.fromJson(jsonObject.getJSONArray(Constants.availablePatientRequestsList).toString(), token);


                        // If the response has no array under the expected key, or a date cannot be
                        // parsed, the exception lands in the catch below and the old list and
                        // adapter stay in place.
                        if (loadedList.size() > 0) {
                            AppController.requestNearMeCount = loadedList.size();
                            DateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                            // This is the same ascending order as option 0 of the sort dialog, so
                            // a new fetch drops any descending choice.
                            Collections.sort(loadedList, (me1, me2) -> {
                                try {
                                    return Objects.requireNonNull(f.parse(me1.getDate())).compareTo(f.parse(me2.getDate()));
                                } catch (ParseException e) {
                                    throw new IllegalArgumentException(e);
                                }
                            });
                            requestNearMeList = loadedList;
                            requestNearMeAdapter = new RequestNearMeAdapter(RequestNearMeActivity.this, requestNearMeList);
                            lv_requestnearme.setAdapter(requestNearMeAdapter);
                        } else {
                            // With no rows the adapter is removed rather than replaced, so the
                            // list view is blank and showNoDataMessage reveals the label.
                            requestNearMeList = loadedList;
                            AppController.requestNearMeCount = 0;
                            lv_requestnearme.setAdapter(null);
                        }
                        if (requestNearMeList.size() > 2) {
                            sortby.setEnabled(true);
                        } else {
                            sortby.setEnabled(false);
                        }
                        showNoDataMessage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void OnFail(String response) {
                    // Every failure the service reports is shown as the no-internet message, and
                    // the previous rows stay on screen.
                    Toast.makeText(RequestNearMeActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                    showNoDataMessage();
                }
            });
        } catch (Exception e) {
            showNoDataMessage();
            e.printStackTrace();
        }

    }

    @OnClick({R.id.back_iv, R.id.right_arrow_iv})
    public void goToHome() {
        try {
            // When this screen is the only activity in its task, the dashboard is started first so
            // that leaving does not close the app.
            if (isTaskRoot()) {
                startActivity(new Intent(this, DashboardActivity.class));
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; goToHome then starts the dashboard
        // when this screen was the task root.
        super.onBackPressed();
        goToHome();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            if (CommonFunctions.isNetworkAvailable(this)) {
                Intent intent = new Intent(this, ReqNearMeDetailActivity.class);
                // The tapped row goes to the detail screen as a JSON string; position indexes
                // requestNearMeList, so that list must match the rows the adapter is showing.
                intent.putExtra(Constants.requestDetail, new Gson().toJson(requestNearMeList.get(position)));
                // RequestForRequestNearDetail is the code checked in onActivityResult.
                startActivityForResult(intent, GlobalVariable.RequestForRequestNearDetail);
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refetch happens only for an OK result from the detail screen whose isUpdateRequestList
        // extra is true. The adapter is cleared first so that old rows cannot be tapped while the
        // request runs.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GlobalVariable.RequestForRequestNearDetail) {
                try {
                    if (data.getExtras() != null) {
                        if (data.getExtras().containsKey(Constants.isUpdateRequestList)) {
                            // The extra is cast to boolean; a value of any other type throws
                            // ClassCastException, which is caught below, and no refetch happens.
                            boolean isUpdateList = (boolean) data.getExtras().get(Constants.isUpdateRequestList);
                            if (isUpdateList) {
                                lv_requestnearme.setAdapter(null);
                                getRequestList();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The label reflects only requestNearMeList, so this has to be called after that field is
     * updated.
     */
    private void showNoDataMessage() {
        if (requestNearMeList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_request_near_me_available));
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only warns: unlike initcomponets and pull-to-refresh, a lost network here does not
        // close the screen.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
