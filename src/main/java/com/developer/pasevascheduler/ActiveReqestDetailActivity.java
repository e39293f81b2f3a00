/*
 * Shows one care request to a caregiver and runs its visit workflow: start, pause, resume, stop or
 * force-stop driving, cancel with a reason, check in, check out and complete, plus manual entry,
 * calls and map directions. initcomponets takes the request from the intent and fetches its
 * detail; setdata stores the destination and ids in preferences and chooses the visible controls
 * from the status string and check flags. Each driving action goes through get_Current_location,
 * which saves a fresh fix as the driving coordinates and then calls the matching service method.
 * requestNearMe, isDriving and isUpdate carry state between steps, and isUpdate returns to the
 * caller as the result.
 */
package com.developer.pasevascheduler;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.developer.pasevascheduler.utils.LocationBaseActivity;
import com.developer.pasevascheduler.utils.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.internal.NavigationMenu;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.quentinklein.slt.LocationTracker;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most server calls here go through WebService with a JSON body whose single outer key wraps the
 * fields. Most of them first check the network and GPS, and show a toast or the GPS settings
 * dialog instead of sending when either is off.
 */
public class ActiveReqestDetailActivity extends LocationBaseActivity {
    private static final String TAG = "ActiveDetailActivity";
    /**
     * ButterKnife fills these view fields when initcomponets calls bind; until then they are null,
     * so nothing may touch them before that call.
     */
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_patientname)
    TextView tv_patientname;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_totalhrs)
    TextView tv_totalhrs;



    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.miles)
    TextView miles;
    @BindView(R.id.tv_durationfrom_cl)
    TextView tv_durationfrom_cl;
    @BindView(R.id.tv_distancefrom_cl)
    TextView tv_distancefrom_cl;
    @BindView(R.id.tv_distancefrom_home)
    TextView tv_distancefrom_home;
    @BindView(R.id.tv_checkindatetime)
    TextView tv_checkindatetime;
    @BindView(R.id.CheckOutDateTime)
    TextView CheckOutDateTime;
    @BindView(R.id.tv_startdrivedatetime)
    TextView tv_startdrivedatetime;
    @BindView(R.id.tv_stopdrivedatetime)
    TextView tv_stopdrivedatetime;
    @BindView(R.id.llmanualDataremove)
    LinearLayout llmanualDataremove;
    @BindView(R.id.llmanualDatashow)
    LinearLayout llmanualDatashow;
    @BindView(R.id.btn_check_in_out_driving)
    ToggleButton btn_check_in_out_driving;
    @BindView(R.id.btn_complete_reqest)
    Button btn_complete_reqest;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.yourComment)
    TextView yourComment;
    @BindView(R.id.btn_start_end_driving)
    ToggleButton btn_start_end_driving;
    @BindView(R.id.rightArrow)
    ImageView rightArrow;
    @BindView(R.id.btn_maps_activity)
    Button btn_maps_activity;
    @BindView(R.id.llcheckincheckout)
    LinearLayout llcheckincheckout;
    @BindView(R.id.manual_entry)
    ToggleButton manual_entry;
    @BindView(R.id.timeslotlayout)
    LinearLayout timeslotlayout;
    @BindView(R.id.ratinglayout)
    LinearLayout ratinglayout;
    @BindView(R.id.btn_getcurrent_location)
    Button btn_getcurrent_location;
    @BindView(R.id.get_details)
    TextView get_details;
    @BindView(R.id.tv_phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.registeredaddresslayout)
    TextView registeredaddresslayout;
    /**
     * Active requests of this caregiver, loaded by getRequestList; checkActiveDriving scans it for
     * another trip that is already driving. It is emptied at each load and replaced only when a
     * load succeeds.
     */
    List<RequestNearMe> requestNearMeList = new ArrayList<>();


    @BindView(R.id.tv_rating)
    RatingBar tv_rating;

    /**
     * Request shown on screen. It starts as the copy passed in the intent and is replaced by the
     * server copy in getRequestDetail; every later action reads its ids, status, coordinates and
     * flags from whichever copy is current.
     */
    RequestNearMe requestNearMe = new RequestNearMe();
    /**
     * isUpdate turns true after any successful start, pause, resume, stop, force stop or check-in,
     * and gotoRequestNearbyMe hands it to the caller. isDriving is true while a trip is driving,
     * set by setdata or a successful start or resume, and makes completeRequest refuse to
     * complete.
     */
    boolean isUpdate, isDriving = false;
    FabSpeedDial fabSpeedDial;
    @BindView(R.id.txtvw_Patient_request_details_Totalhours)
    TextView txtvw_Patient_request_details_Totalhours;
    /**
     * Index of the chosen cancel reason in openPopup. Because it is a field, reopening the dialog
     * preselects the last choice; it starts at 0, the first reason in the list.
     */
    int checkedItem = 0;
    /**
     * Traffic duration text from the last Directions lookup; StartService sends it as the shortest
     * time.
     */
    private static String currentdisttime = "";
    /**
     * Distance text from the last Directions lookup, which getDistanceInfo returns.
     */
    private static String dist = "";
     /**
      * Distance text kept from getDistanceInfo by getData and getLocationDistance; StartService
      * sends it as the shortest distance. A lookup that never runs leaves the older value in
      * place.
      */
     String currentdist = "";
    LocationTracker tracker;
/**
 * Uptime in milliseconds of the last accepted get_Current_location call. Calls less than 1000 ms
 * later are dropped; setting it to 0 lets the next call through at once.
 */
private long mLastClickTime=0;

    /**
     * onResume runs initcomponets again right after this, so on a first launch with a network
     * connection the screen is set up and fetched twice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initcomponets binds views to it.
        setContentView(R.layout.activirty_active_req_detail);
        initcomponets();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Fixes delivered by the base class are ignored; this screen asks for a fix only when an
     * action needs one, in get_Current_location and getData.
     */
    @Override
    public void getLocation(Location mLastLocation) {

    }

    /**
     * Counts only the GPS provider: a device with network location alone is treated as off, and
     * each action then shows the settings dialog instead of running.
     */
    public static boolean isGPSSettingEnable(Activity _activity) {

        LocationManager manager = (LocationManager) _activity.getSystemService(
                Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        return false;
    }

    /**
     * Shows showGPSSettingsAlert only when GPS is off; with GPS on it does nothing.
     */
    public static void showGPSSettingsAlertIfRequired(final Activity _activity) {
        if (!isGPSSettingEnable(_activity)) {
            showGPSSettingsAlert(_activity);
        }
    }

    /**
     * Shows the start-driving dialog only while GPS is off; with GPS on nothing appears.
     */
    public static void showStartDrivingAlert(final Activity _activity){
        if (!isGPSSettingEnable(_activity))
        {
            showStartDrivingDialog(_activity);
        }
    }

    /**
     * Non-cancelable dialog; its positive button only shows a short toast and its negative button
     * closes it.
     */
    public static void showStartDrivingDialog(final Activity _activity){
        final AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        builder.setMessage(_activity.getString(R.string.startdrivingalert))
                .setCancelable(false)
                .setPositiveButton(_activity.getString(R.string.startdrivingalert),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                Toast.makeText(_activity.getApplicationContext(), "Alert", Toast.LENGTH_SHORT).show();
                            }
                        });
        builder.setNegativeButton(_activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Non-cancelable, so the user must choose: the positive button opens the system location
     * settings screen, the negative one only closes the dialog.
     */
    public static void showGPSSettingsAlert(final Activity _activity) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        builder.setMessage(_activity.getString(R.string.location_msg))
                .setCancelable(false)
                .setPositiveButton(_activity.getString(R.string.location_setting),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                _activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        });
        builder.setNegativeButton(_activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Sets up the whole screen; it runs from onCreate, onResume and the No answer of the
     * directions dialog. Each run reloads the active list, resets requestNearMe to the intent copy
     * and starts a detail fetch. Errors in either block are only printed, so a failure in the
     * first block still lets the second block run.
     */
    private void initcomponets() {

        try {

            getSupportActionBar().hide();
            // Binding sits here rather than in onCreate, so each run of initcomponets binds the
            // same views again.
            ButterKnife.bind(ActiveReqestDetailActivity.this);
            CommonFunctions.showAnimation(ActiveReqestDetailActivity.this);

            // Loads the active list that checkActiveDriving later scans before a start or resume.
            getRequestList();

            // Looked up by id rather than bound, and the listener is attached on every run.
            fabSpeedDial = findViewById(R.id.fab_speed_dial);
            // onPrepareMenu reads requestNearMe when it runs, so the menu follows whichever
            // request copy is current at that moment rather than the one present at setup.
            fabSpeedDial.setMenuListener(new SimpleMenuListenerAdapter() {
                @Override
                public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                    // All five actions start hidden and each status below turns on its own set;
                    // statuses with no branch, such as StopDriving or ForceStopDriving, leave the
                    // menu empty.
                    navigationMenu.findItem(R.id.action_map).setVisible(false);
                    navigationMenu.findItem(R.id.action_resume).setVisible(false);
                    navigationMenu.findItem(R.id.action_pause).setVisible(false);
                    navigationMenu.findItem(R.id.action_cancel).setVisible(false);
                    navigationMenu.findItem(R.id.action_stop).setVisible(false);

                    // StartDriving, ResumeDriving and Accepted all show map, pause and stop;
                    // cancel appears only for a named patient, so an own home or office trip
                    // cannot be cancelled here. Example: ResumeDriving with an empty name shows
                    // map, pause and stop but no cancel.
                    if (requestNearMe.getStatus().equals("StartDriving")) {
                        navigationMenu.findItem(R.id.action_map).setVisible(true);
                        navigationMenu.findItem(R.id.action_pause).setVisible(true);
                        if(requestNearMe.getPatientName().equals(""))
                            navigationMenu.findItem(R.id.action_cancel).setVisible(false);
                        else
                            navigationMenu.findItem(R.id.action_cancel).setVisible(true);
                        navigationMenu.findItem(R.id.action_stop).setVisible(true);
                    } else if (requestNearMe.getStatus().equals("PauseDriving")) {
                        navigationMenu.findItem(R.id.action_resume).setVisible(true);
                        if(requestNearMe.getPatientName().equals(""))
                            navigationMenu.findItem(R.id.action_cancel).setVisible(false);
                        else
                            navigationMenu.findItem(R.id.action_cancel).setVisible(true);
                    } else if (requestNearMe.getStatus().equals("ResumeDriving")) {
                        navigationMenu.findItem(R.id.action_map).setVisible(true);
                        navigationMenu.findItem(R.id.action_pause).setVisible(true);
                        if(requestNearMe.getPatientName().equals(""))
                            navigationMenu.findItem(R.id.action_cancel).setVisible(false);
                        else
                            navigationMenu.findItem(R.id.action_cancel).setVisible(true);
                        navigationMenu.findItem(R.id.action_stop).setVisible(true);
                    }else if (requestNearMe.getStatus().equals("Accepted")) {
                        navigationMenu.findItem(R.id.action_map).setVisible(true);
                        navigationMenu.findItem(R.id.action_pause).setVisible(true);
                        if(requestNearMe.getPatientName().equals(""))
                            navigationMenu.findItem(R.id.action_cancel).setVisible(false);
                        else
                            navigationMenu.findItem(R.id.action_cancel).setVisible(true);
                        navigationMenu.findItem(R.id.action_stop).setVisible(true);
                    }else if (requestNearMe.getStatus().equals("Manual"))
                    {
                        // Manual status hides the four action buttons rather than menu items, so
                        // nothing is left to start, check in or complete, and the menu stays
                        // empty.
                        manual_entry.setVisibility(View.GONE);
                        btn_start_end_driving.setVisibility(View.GONE);
                        btn_check_in_out_driving.setVisibility(View.GONE);
                        btn_complete_reqest.setVisibility(View.GONE);
                    }
                    return true;
                }

                @Override
                public boolean onMenuItemSelected(MenuItem menuItem) {

                    // Cancel, resume, pause and stop each need GPS on; without it the settings
                    // dialog appears and nothing is sent. Pause and stop go straight to
                    // get_Current_location, while resume first runs checkActiveDriving so another
                    // driving trip can be paused.
                    switch (menuItem.getItemId()) {

                        case R.id.action_cancel:

                            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                                openPopup();
                            } else {
                                showGPSSettingsAlertIfRequired(ActiveReqestDetailActivity.this);
                            }
                            break;

                        case R.id.action_resume:
                            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                                checkActiveDriving("Resume");
                            } else {
                                showGPSSettingsAlertIfRequired(ActiveReqestDetailActivity.this);
                            }
                            break;

                        case R.id.action_pause:
                            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                                get_Current_location("PauseDriving");
                            } else {
                                showGPSSettingsAlertIfRequired(ActiveReqestDetailActivity.this);
                            }
                            break;

                        case R.id.action_stop:
                            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                                get_Current_location("StopDriving");
                            } else {
                                showGPSSettingsAlertIfRequired(ActiveReqestDetailActivity.this);
                            }
                            break;

                        // Map asks about directions through callMap, which checks GPS itself.
                        case R.id.action_map:
                            callMap();
                            break;
                    }

                    return false;
                }
            });

            // Title and home icon are fixed here; the home icon leads to the dashboard through
            // gotoDashboard.
            title_tv.setText(getString(R.string.label_req_detail9));
            right_arrow_iv.setImageResource(R.drawable.homeicon);
            // The request arrives either as a Gson-serialized RequestNearMe under
            // Constants.requestDetail or as two raw id extras. With neither, no fetch starts and
            // requestNearMe keeps its earlier value.
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey(Constants.requestDetail)) {
                    Gson gson1 = new Gson();
                    // Gson rebuilds the whole object from the JSON string; fields absent from that
                    // string keep their defaults.
                    requestNearMe = gson1.fromJson(getIntent().getExtras().getString(Constants.requestDetail), RequestNearMe.class);
                    // The intent copy supplies the two ids; the server copy replaces it in
                    // getRequestDetail's success callback, which then redraws through setdata.
                    getRequestDetail(requestNearMe.getPatientRequestId(), requestNearMe.getNurseId());
                } else if(getIntent().getExtras().containsKey("NurseId") && getIntent().getExtras().containsKey("PatientRequestId")) {
                    getRequestDetail(getIntent().getExtras().getString("PatientRequestId"), getIntent().getExtras().getString("NurseId"));
                }
            }

            // Pull-to-refresh repeats the same intent parsing and fetch. The spinner stops as soon
            // as the fetch is started; the fetch shows its own progress bar.
            final SwipeRefreshLayout pullToRefresh = findViewById(R.id.pullToRefresh);
            pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (getIntent().getExtras() != null) {
                        if (getIntent().getExtras().containsKey(Constants.requestDetail)) {
                            Gson gson1 = new Gson();
                            requestNearMe = gson1.fromJson(getIntent().getExtras().getString(Constants.requestDetail), RequestNearMe.class);
                            getRequestDetail(requestNearMe.getPatientRequestId(), requestNearMe.getNurseId());
                        } else if(getIntent().getExtras().containsKey("NurseId") && getIntent().getExtras().containsKey("PatientRequestId")) {
                            getRequestDetail(getIntent().getExtras().getString("PatientRequestId"), getIntent().getExtras().getString("NurseId"));
                        }
                    }
                    pullToRefresh.setRefreshing(false);

                }
            });

            // An empty patient name marks an own trip: a description containing "home" labels it
            // MyHome, one containing "Office" labels it MyOffice, and both hide the arrow and the
            // check-in row. The match is case-sensitive, so "Home" or "office" sets no label.
            if (requestNearMe.getPatientName().equalsIgnoreCase("")) {
                if (requestNearMe.getDescription().contains("home")){
                    tv_patientname.setText("MyHome");
                    rightArrow.setVisibility(View.GONE);
                    llcheckincheckout.setVisibility(View.GONE);
                } else if (requestNearMe.getDescription().contains("Office")){
                    tv_patientname.setText("MyOffice");
                    rightArrow.setVisibility(View.GONE);
                    llcheckincheckout.setVisibility(View.GONE);
                }
            }else {
                tv_patientname.setText(requestNearMe.getPatientName());
                rightArrow.setVisibility(View.VISIBLE);
            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }

        try {
            // The manual summary replaces the normal rows only for status Manual and only with a
            // network connection; offline, both layouts keep their last visibility.
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
            } else if(requestNearMe.getStatus().equals("Manual")) {
                // The two layouts swap: for Manual the first is hidden and the second shown, and
                // every other status gets the reverse.
                llmanualDataremove.setVisibility(View.GONE);
                llmanualDatashow.setVisibility(View.VISIBLE);
                get_details.setVisibility(View.GONE);
                // A manual request cannot be completed from this screen, and its details link
                // stays hidden.
                btn_complete_reqest.setEnabled(false);
                tv_startdrivedatetime.setText(requestNearMe.getDriveStartTime());
                tv_stopdrivedatetime.setText(requestNearMe.getDriveEndTime());
                yourComment.setText(requestNearMe.getReasonForManualEntry());
                try {
                    // A blank total distance shows "0.00 Miles"; otherwise the server text gets
                    // the unit appended, so "12.4" shows "12.4 Miles".
                    if (requestNearMe.getTotalDistance().equals("") || requestNearMe.getTotalDistance().equals(null)) {
                        miles.setText("0.00 Miles");
                    } else {
                        miles.setText(requestNearMe.getTotalDistance()+" Miles");
                    }
                    // The check-in and check-out row shows only when both times are non-empty. A
                    // null time throws here, and the catch below leaves the row as it was.
                    if (!requestNearMe.getCheckInTime().equals("") && !requestNearMe.getCheckInTime().equals(null) && !requestNearMe.getCheckOutTime().equals("") && !requestNearMe.getCheckOutTime().equals(null)) {
                        llcheckincheckout.setVisibility(View.VISIBLE);
                        tv_checkindatetime.setText(requestNearMe.getCheckInTime());
                        CheckOutDateTime.setText(requestNearMe.getCheckOutTime());
                    } else {
                        llcheckincheckout.setVisibility(View.GONE);
                    }

                }catch (Exception exp)
                {
                    exp.printStackTrace();
                }

            }
            else {
                llmanualDataremove.setVisibility(View.VISIBLE);
                llmanualDatashow.setVisibility(View.GONE);
            }

            // Both toggles end enabled after every run that reaches this point, whatever the
            // status branches above did.
            btn_start_end_driving.setEnabled(true);
            manual_entry.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches the full request by its ids. The body sends the stored general coordinates with the
     * two ids; the reply's Constants.result object replaces requestNearMe and setdata redraws from
     * it. Without a network only a toast appears.
     */
    private void getRequestDetail(String PatientRequestId, String NurseId) {
        try {
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
            } else {
                // The progress bar opened here is closed by OnFail, by a successful parse, or by
                // the outer catch.
                CommonFunctions.createProgressBar(this,"Please wait...");
                String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetPatientRequestDetailById;
                JSONObject object = new JSONObject();
                // Coordinates are kept in preferences as long bits and turned back into doubles
                // for the body.
                object.put(Constants.currentLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLatitude, 0L)));
                object.put(Constants.currentLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLongitude, 0L)));
                object.put(Constants.PatientRequestId, PatientRequestId);
                object.put(Constants.NurseId, NurseId);

                JSONObject jsonObject = new JSONObject();
                // Wrapped under one Constants.careGiver key, the same wrapper the start, resume,
                // cancel and check-in calls use.
                jsonObject.put(Constants.careGiver, object);
                new WebService(SERVICE_URL, jsonObject, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            Gson gson = new Gson();
                            // Only the nested Constants.result object is parsed; a reply without
                            // it throws and ends in the error toast.
                            String jsonObjectString = result.getJSONObject(Constants.result).toString();

                            // setdata must run after this assignment, because it reads every field
                            // from the new copy.
                            requestNearMe = gson.fromJson(jsonObjectString, RequestNearMe.class);
                            CommonFunctions.destroyProgressBar();

                            setdata();
                        } catch (Exception exp) {
                            exp.printStackTrace();
                            Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void OnFail(String msg) {
                        Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        CommonFunctions.destroyProgressBar();
                    }
                });
            }
        } catch (Exception exp) {
            CommonFunctions.destroyProgressBar();
            Logger.debugE(exp.getMessage());
            Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Redraws the detail from requestNearMe and saves status, destination and ids to preferences.
     * The control layout works as a status machine: own trips branch on status only, named
     * patients first on check-out, then check-in, then status. An unparsable date or other error
     * stops the layout midway with a toast, while the phone row below is still set up.
     */
    private void setdata() {

        try {
        try{
            // A usable rating is non-empty, not "null" and not "0"; then the bar gets the parsed
            // value, so "4.5" sets 4.5f. In that case the name label keeps what initcomponets set;
            // otherwise the name row is filled here.
            if (!requestNearMe.getRating().equals("") && !requestNearMe.getRating().equals("null") && requestNearMe.getRating() != null && !requestNearMe.getRating().equals("0")) {
                tv_rating.setRating(Float.parseFloat(requestNearMe.getRating()));
                ratinglayout.setVisibility(View.VISIBLE);
            } else {
                if (requestNearMe.getPatientName().equalsIgnoreCase("")) {
                    if (requestNearMe.getDescription().contains("home")) {
                        tv_patientname.setText("MyHome");
                        rightArrow.setVisibility(View.GONE);
                    } else if (requestNearMe.getDescription().contains("Office")) {
                        tv_patientname.setText("MyOffice");
                        rightArrow.setVisibility(View.GONE);
                    }
                }else {
                    tv_patientname.setText(requestNearMe.getPatientName());
                    rightArrow.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            if (requestNearMe.getPatientName().equalsIgnoreCase("")) {
                if (requestNearMe.getDescription().contains("home")) {
                    tv_patientname.setText("MyHome");
                    rightArrow.setVisibility(View.GONE);
                    tv_rating.setVisibility(View.GONE);
                    tv_patientname.setClickable(false);
                } else if (requestNearMe.getDescription().contains("Office")) {
                    tv_patientname.setText("MyOffice");
                    rightArrow.setVisibility(View.GONE);
                    tv_rating.setVisibility(View.GONE);
                    tv_patientname.setClickable(false);
                }
            }else {
                tv_patientname.setText(requestNearMe.getPatientName());
                rightArrow.setVisibility(View.VISIBLE);
                tv_rating.setClickable(true);
            }

        }
        // Plain fields are copied as given; the time row joins both ends with " - ", so "9:00" and
        // "11:00" show "9:00 - 11:00".
        tv_address.setText(requestNearMe.getAddress());
        tv_date.setText(requestNearMe.getDate());
        tv_time.setText(requestNearMe.getFromTime() + " - " + requestNearMe.getToTime());
        tv_description.setText(requestNearMe.getDescription());
        tv_totalhrs.setText((requestNearMe.getTotalHours()));
            // The Complete button starts hidden, and only the checked-out branch below shows it.
            btn_complete_reqest.setVisibility(View.GONE);

            // These keys hold shared state: checkmile, getData and getLocationDistance read
            // des_lat and des_long as the destination, so they always point at the request last
            // drawn here.
            CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_status", requestNearMe.getStatus());
            CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_lat", requestNearMe.getLatitude());
            CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_long", requestNearMe.getLongitude());
            CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "PatientRequest_Id", requestNearMe.getPatientRequestId());
            CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "Nurse_Id", requestNearMe.getNurseId());

            // Shows the server's distance text for the registered address; own trips hide this row
            // below.
            tv_distancefrom_home.setText(requestNearMe.getRegisterDistance());

            // Dates are compared by day: parse ignores the trailing time in getCurrentDate, so
            // today parses to midnight and equals a request dated today. Manual entry is made
            // visible for today or earlier; a future date leaves its visibility unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            if (requestNearMe.getPatientName().equals("")) {
                if (requestNearMe.getStatus().equals("Accepted")) {
                    btn_start_end_driving.setVisibility(View.VISIBLE);
                    btn_check_in_out_driving.setVisibility(View.GONE);
                    btn_maps_activity.setVisibility(View.GONE);
                    get_details.setVisibility(View.GONE);
                    if(sdf.parse(requestNearMe.getDate()).before(sdf.parse(getCurrentDate())) || sdf.parse(requestNearMe.getDate()).equals(sdf.parse(getCurrentDate()))) {
                        manual_entry.setVisibility(View.VISIBLE);
                    }
                } else if (requestNearMe.getStatus().equals("StopDriving")||requestNearMe.getStatus().equals("ForceStopDriving")) {
                    btn_start_end_driving.setVisibility(View.GONE);
                    manual_entry.setVisibility(View.GONE);
                    btn_check_in_out_driving.setVisibility(View.VISIBLE);
                    get_details.setVisibility(View.VISIBLE);
                    btn_check_in_out_driving.setChecked(false);
                } else if (requestNearMe.getStatus().equals("PauseDriving") || requestNearMe.getStatus().equals("StartDriving")|| requestNearMe.getStatus().equals("ResumeDriving")) {
                    btn_check_in_out_driving.setVisibility(View.GONE);
                    btn_start_end_driving.setVisibility(View.GONE);
                    manual_entry.setVisibility(View.GONE);
                    fabSpeedDial.setVisibility(View.VISIBLE);
                    get_details.setVisibility(View.VISIBLE);
                    CommonFunctions.setPreference(getApplicationContext(), Constants.isLocationTracking, true);
                    isDriving = true;
                }
                // Own trips have no time slot, hours, registered address, home distance or phone,
                // so these rows are hidden for every own-trip status.
                timeslotlayout.setVisibility(View.GONE);
                tv_totalhrs.setVisibility(View.GONE);
                txtvw_Patient_request_details_Totalhours.setVisibility(View.GONE);
                registeredaddresslayout.setVisibility(View.GONE);
                tv_distancefrom_home.setVisibility(View.GONE);
                phoneNumber.setVisibility(View.GONE);
            }
            else if (requestNearMe.isCheckOut()) {
                // isCheckOut is tested before isCheckIn, so a request with both flags set shows
                // the Complete button rather than a checked check-in toggle.
                btn_check_in_out_driving.setVisibility(View.GONE);
                btn_complete_reqest.setVisibility(View.VISIBLE);
                btn_start_end_driving.setVisibility(View.GONE);
                manual_entry.setVisibility(View.GONE);
                get_details.setVisibility(View.VISIBLE);
            } else if (requestNearMe.isCheckIn()) {
                fabSpeedDial.setVisibility(View.GONE);
                btn_check_in_out_driving.setVisibility(View.VISIBLE);
                btn_start_end_driving.setVisibility(View.GONE);
                manual_entry.setVisibility(View.GONE);
                btn_check_in_out_driving.setChecked(true);
                get_details.setVisibility(View.VISIBLE);
            } else if (requestNearMe.getStatus().equals("Accepted")) {
                btn_start_end_driving.setVisibility(View.VISIBLE);
                btn_check_in_out_driving.setVisibility(View.GONE);
                btn_maps_activity.setVisibility(View.GONE);
                get_details.setVisibility(View.GONE);
                if(sdf.parse(requestNearMe.getDate()).before(sdf.parse(getCurrentDate())) || sdf.parse(requestNearMe.getDate()).equals(sdf.parse(getCurrentDate()))) {
                    manual_entry.setVisibility(View.VISIBLE);
                }
            } else if (requestNearMe.getStatus().equals("StopDriving")||requestNearMe.getStatus().equals("ForceStopDriving")) {
                btn_start_end_driving.setVisibility(View.GONE);
                manual_entry.setVisibility(View.GONE);
                btn_check_in_out_driving.setVisibility(View.VISIBLE);
                btn_check_in_out_driving.setChecked(false);
                btn_maps_activity.setVisibility(View.VISIBLE);
                get_details.setVisibility(View.VISIBLE);
            } else if (requestNearMe.getStatus().equals("PauseDriving") || requestNearMe.getStatus().equals("StartDriving")|| requestNearMe.getStatus().equals("ResumeDriving")) {
                btn_check_in_out_driving.setVisibility(View.GONE);
                btn_start_end_driving.setVisibility(View.GONE);
                manual_entry.setVisibility(View.GONE);
                fabSpeedDial.setVisibility(View.VISIBLE);
                get_details.setVisibility(View.VISIBLE);
                CommonFunctions.setPreference(getApplicationContext(), Constants.isLocationTracking, true);
                isDriving = true;
            }

        }catch (Exception exp) {
            exp.printStackTrace();
            Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
        }

        // The phone row is wired even when the layout above failed, because it sits outside that
        // try.
        phoneNumber.setText("Call " + requestNearMe.getPhoneNo());

        phoneNumber.setOnClickListener(v -> {

            // Without CALL_PHONE the tap only asks for it with request code 1 and returns; the
            // user must tap again after granting.
            if (ActivityCompat.checkSelfPermission(ActiveReqestDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ActiveReqestDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE},
                        1);
            } else {

                // The row stays disabled while the confirm dialog is open, so repeated taps cannot
                // stack dialogs; both buttons enable it again.
                phoneNumber.setEnabled(false);
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Want to call " + requestNearMe.getPatientName() + " ?")
                        .setCancelable(false)
                        .setPositiveButton("Call", (dialog, which) -> {
                            Utils utils = new Utils();
                            // ACTION_CALL dials at once, which is why CALL_PHONE is checked above;
                            // without a SIM only an info dialog shows.
                            if (utils.isSimAvailable(this)) {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + requestNearMe.getPhoneNo()));
                                startActivity(intent);
                            } else {
                                final AlertDialog.Builder simBuilder = new AlertDialog.Builder(this);
                                simBuilder.setMessage("Sim Not Available")
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", (dialog1, which1) -> {

                                            dialog1.dismiss();
                                        });
                                final AlertDialog simAlert = simBuilder.create();
                                simAlert.show();
                            }
                            phoneNumber.setEnabled(true);
                            dialog.dismiss();
                        });
                builder.setNegativeButton("Cancel", (dialog, id) -> {
                    dialog.dismiss();
                    phoneNumber.setEnabled(true);
                });
                final AlertDialog alert = builder.create();
                alert.show();
            }
        });


    }

    /**
     * Opens the manual entry form for this request. The Start toggle stays disabled until
     * initcomponets runs again on return. The Description extra is "My Home" when the description
     * contains "home", "My Office" when it contains "Office", and otherwise the stored
     * OfficeName.
     */
    @OnClick(R.id.manual_entry)
    public void goToManualForm() {
        btn_start_end_driving.setEnabled(false);
        Intent intent = new Intent(this, ActiveReqDetailManualEntry.class);
        intent.putExtra("PatientName", requestNearMe.getPatientName());
        intent.putExtra("Date", requestNearMe.getDate());
        intent.putExtra("PatientRequestId", requestNearMe.getPatientRequestId());
        intent.putExtra("PatientRequestTempId", requestNearMe.getPatientRequestTempId());

        if (requestNearMe.getDescription().contains("home"))
            intent.putExtra("Description", "My Home");
        else if (requestNearMe.getDescription().contains("Office"))
            intent.putExtra("Description", "My Office");
        else
            intent.putExtra("Description", CommonFunctions.getPreference(this, "OfficeName", ""));

        startActivity(intent);
    }


    /**
     * Opens the rating breakdown only for a named patient; own trips ignore the tap.
     */
    @OnClick(R.id.ratinglayout)
    public void ratingDetails() {
        try {
        if(!requestNearMe.getPatientName().equalsIgnoreCase("")){
        Intent intent = new Intent(this, RatingDetails.class);
        intent.putExtra("medicalId", requestNearMe.getMedicalId());
        intent.putExtra("patientname", requestNearMe.getPatientName());
        intent.putExtra("rating", requestNearMe.getRating());
        startActivity(intent);}
        }catch (Exception exp)
        {
            exp.printStackTrace();
        }
    }


    /**
     * Completion needs a trip that is not driving and the server flag IsAllowedToComplete equal to
     * Constants.True, ignoring case. Declining the confirm, or being refused by the flag, sets the
     * check-in toggle back to checked.
     */
    @OnClick(R.id.btn_complete_reqest)
    public void completeRequest() {

        if (isDriving) {
            Toast.makeText(ActiveReqestDetailActivity.this, "Please end driving first.", Toast.LENGTH_SHORT).show();
            return;
        }


        try {
            // A null flag throws here and ends in the error toast.
            if (requestNearMe.getIsAllowedToComplete().equalsIgnoreCase(Constants.True)) {
                new AlertDialog.Builder(ActiveReqestDetailActivity.this)
                        .setCancelable(false)
                        .setMessage(getString(R.string.message_complete_reauest))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which) {
                                // cancel() closes the dialog before comleteReuest sends its
                                // request.
                                dialog.cancel();
                                comleteReuest();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                btn_check_in_out_driving.setChecked(true);
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            } else {
                btn_check_in_out_driving.setChecked(true);
                Toast.makeText(ActiveReqestDetailActivity.this, R.string.completereqest_error, Toast.LENGTH_LONG).show();

            }
        }catch (Exception exp) {
            exp.printStackTrace();
            Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This button opens openPopup, the cancel-reason dialog, when GPS is on; otherwise the
     * settings dialog.
     */
    @OnClick(R.id.btn_maps_activity)
    public void OpenMapActivity() {

        if (isGPSSettingEnable(this)) {
            openPopup();
        } else {
            showGPSSettingsAlertIfRequired(this);
        }


    }

    /**
     * Both back paths close the progress bar first, then return isUpdate to the caller.
     */
    @OnClick(R.id.back_iv)
    public void gotohome() {
        try{
        CommonFunctions.destroyProgressBar();
        gotoRequestNearbyMe(isUpdate);
        } catch (Exception exp) {
            exp.printStackTrace();
            Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Hands isUpdate back under Constants.isUpdateRequestList through setResult and closes; the
     * intent only carries the result and is not started.
     */
    public void gotoRequestNearbyMe(boolean isUpdate) {
        try {
        Intent intent = new Intent(this, ActiveRequestActivity.class);
        intent.putExtra(Constants.isUpdateRequestList, isUpdate);
            setResult(RESULT_OK, intent);
        finish();
        } catch (Exception exp) {
            exp.printStackTrace();
            Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * CLEAR_TOP returns to a dashboard already in the back stack and drops the screens above it;
     * this screen then closes.
     */
    @OnClick(R.id.right_arrow_iv)
    public void gotoDashboard() {
        try {

        Intent intent1 = new Intent(this, DashboardActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finish();
        } catch (Exception exp) {
            exp.printStackTrace();
            Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * System back behaves like the back icon, returning isUpdate as the result.
     */
    @Override
    public void onBackPressed() {
        CommonFunctions.destroyProgressBar();
        gotoRequestNearbyMe(isUpdate);
    }

    /**
     * The ToggleButton has already flipped when this runs, so isChecked tells whether the tap
     * turned it on. Manual entry is disabled while the dialog is open; Cancel restores it and
     * unchecks the start toggle. Confirming with the toggle on goes to checkActiveDriving;
     * confirming with it off does nothing, and manual entry stays disabled until initcomponets
     * runs.
     */
    @OnClick(R.id.btn_start_end_driving)
    public void startEndDriving() {
        manual_entry.setEnabled(false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.startdrivingalert))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.start_driving_alert_title),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {

                                if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                                    if (btn_start_end_driving.isChecked()) {
                                        checkActiveDriving("StartDriving");
                                        get_details.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    showGPSSettingsAlertIfRequired(ActiveReqestDetailActivity.this);
                                }

                            }
                        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                manual_entry.setEnabled(true);
                btn_start_end_driving.setChecked(false);
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Offers driving directions to the request address and zip. Yes opens a maps app, No runs
     * initcomponets again to refresh the screen; StartService and ResumeService call this after a
     * success.
     */
    public void callMap() {
        if (isGPSSettingEnable(this)) {
            try {
                String strLocDetail = "Do you need driving directions to " + requestNearMe.getAddress() + " " + requestNearMe.getZipCode();

                showStartDriving(this,
                        getResources().getString(R.string.start_driving_alert_title),
                        strLocDetail);
            } catch (Exception exp) {
                exp.printStackTrace();
                Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
            }
        } else {
            showGPSSettingsAlertIfRequired(this);
        }
    }

    // True when the last driving location lies within the geofence distance of the destination
    private boolean checkmile() {
        String destlatt = CommonFunctions.getPreference(getApplicationContext(), "des_lat","");
        String destlongg = CommonFunctions.getPreference(getApplicationContext(), "des_long","");
        // Both destination values must already be stored by setdata; Double.parseDouble throws
        // NumberFormatException on an empty string.
        double destlatitude = Double.parseDouble(destlatt);
        double destlongitude =  Double.parseDouble(destlongg);


        // Compares against the last fix that get_Current_location saved, not the general current
        // location.
        double currentlatittude = CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(getApplicationContext(), Constants.currentDrivingLatitude, 0L));
        double currentlongg = CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(getApplicationContext(), Constants.currentDrivingLongitude, 0L));
        // The radius comes from preferences as text, "500" when unset. Example: a distance of 620
        // against 500 returns false, and EndService asks for a force stop; 480 returns true and
        // the stop is sent. A non-numeric value makes parseInt throw.
        String geodistance=CommonFunctions.getPreference(this, Constants.GeofenceDistance, "500");
        int geofencedistnace=Integer.parseInt(geodistance);
        double distance = CommonFunctions.getDistance(currentlatittude, currentlongg , destlatitude, destlongitude );
        if (distance > geofencedistnace) {

            return false;
        }else
            return true;
    }




    /**
     * Checked after the tap means check in now; unchecked means check out, which hands off to the
     * signature screen.
     */
    @OnClick(R.id.btn_check_in_out_driving)
    public void checkInOutDriving() {
        if (isGPSSettingEnable(this)) {
            if (btn_check_in_out_driving.isChecked()) {
                    checkInService();
            } else {
                    checkOutService();
            }
        } else {
            showGPSSettingsAlertIfRequired(this);
        }
    }

    /**
     * Timestamp sent with the driving, check-in and cancel calls, day first with seconds.
     */
    public String getCurrentDateTime() {
        Calendar c = Calendar.getInstance();
        // A fixed US locale keeps digits and field order the same whatever the device language is.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        return df.format(c.getTime());
    }

    /**
     * Only the date part matters to setdata's MM/dd/yyyy parser; the time part is ignored there.
     */
    public String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault());
        return df.format(c.getTime());
    }

    /**
     * Returns to the request list with CLEAR_TOP and closes this screen; used after a successful
     * pause or cancel.
     */
    private void goBack(){
        Intent intent = new Intent(ActiveReqestDetailActivity.this, ActiveRequestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Checking out happens on the signature screen rather than through a call from here.
     */
    public void checkOutService(){
        getSign();
    }

    /**
     * Before starting or resuming, looks for another active request that is driving. The first
     * match opens a dialog and ends the method; Yes pauses that request through multiPause, which
     * then continues with this one, and No resets the toggles. With no match, status "Resume"
     * resumes and any other value starts.
     */
    public void checkActiveDriving(String status) {

        if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
            // Scans the list from the last successful getRequestList; if that load has not filled
            // it, the list is empty and the check passes straight through.
            for (int i = 0; i < requestNearMeList.size(); i++) {
                if (requestNearMeList.get(i).getStatus().equals("StartDriving") || requestNearMeList.get(i).getStatus().equals("ResumeDriving")) {
                    final String message = " Current driving for " + requestNearMeList.get(i).getPatientName()+" will be paused do you want to continue ";
                    final String patientrequestid = "" + requestNearMeList.get(i).getPatientRequestId();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(message)
                            .setCancelable(false)
                            .setNegativeButton(getResources().getString(R.string.action_no), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.cancel();
                                    btn_start_end_driving.setChecked(false);
                                    // No unchecks the start and manual toggles and hides the
                                    // details link that startEndDriving showed.
                                    manual_entry.setChecked(false);
                                    get_details.setVisibility(View.GONE);
                                }
                            })
                            .setPositiveButton(getResources().getString(R.string.action_yes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    multiPause(patientrequestid, status);
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.setTitle("");
                    alert.show();
                    // Only the first driving request gets a dialog; this return keeps the start
                    // below from running until that choice is made.
                    return;
                }
            }
            if (status.equals("Resume"))
                get_Current_location("ResumeDriving");
            else
                get_Current_location("StartDriving");

        }
        else
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();

    }

    private void getRequestList() {
        try {
        // Clearing first means a failed load leaves the list empty rather than stale.
        requestNearMeList.clear();
        String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllActivePatientRequests;
        new WebService(SERVICE_URL, new JSONObject(), ActiveReqestDetailActivity.this).getData(new WebService.OnResult() {
            @Override
            public void OnSuccess(JSONObject result) {


                try {
                    Gson gson = new Gson();
                    Type collectionType = new TypeToken<List<RequestNearMe>>() {
                    }.getType();

                        String jsonResultsArray = result.getJSONArray(Constants.activePatientRequestsList).toString();
                        // A success replaces the list with the parsed
                        // Constants.activePatientRequestsList array; a reply without that array
                        // throws and leaves the list empty.
                        requestNearMeList = gson.fromJson(jsonResultsArray, collectionType);


                } catch (Exception exp) {
                    exp.printStackTrace();
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void OnFail(String msg) {
                Toast.makeText(ActiveReqestDetailActivity.this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
            }
        });
        } catch (Exception exp) {
            exp.printStackTrace();
            Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
        }
}

    /**
     * Cancel dialog with four fixed reasons; the chosen text itself is sent as the reason.
     * Example: picking the third item sends "MD appointment" to CancelService.
     */
    public void openPopup() {
        String[] listItems = new String[]{"Refused visit", "Not home/not found", "MD appointment", "Family provided care"};
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        final TextView tv_dialogTitle = new TextView(this);
        tv_dialogTitle.setText("FEEDBACK");
        tv_dialogTitle.setBackgroundColor(Color.DKGRAY);
        tv_dialogTitle.setPadding(20, 20, 20, 20);
        tv_dialogTitle.setGravity(Gravity.CENTER);
        tv_dialogTitle.setTextColor(Color.WHITE);
        tv_dialogTitle.setTextSize(20);
        mBuilder.setCustomTitle(tv_dialogTitle);
        // Selecting only records the index; nothing is sent until SUBMIT.
        mBuilder.setSingleChoiceItems(listItems, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkedItem = which;
            }
        });
        mBuilder.setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                // GPS is checked again at submit time, after the dialog has been open.
                if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                    CancelService(listItems[checkedItem]);
                } else {
                    showGPSSettingsAlertIfRequired(ActiveReqestDetailActivity.this);
                }
                }catch (Exception e){
                    System.out.print(e);
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                }

                // The dialog closes whether the cancel was sent or not.
                dialog.dismiss();
            }
        });

        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
        // getButton returns the button only after show(), so its width and colours are applied
        // here, once the dialog is on screen.
        final Button positiveButton = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        positiveButton.setTextColor(Color.WHITE);
        positiveButton.setBackgroundColor(Color.DKGRAY);
        positiveButton.setLayoutParams(layoutParams);

    }

    /**
     * Blocking Directions lookup for a driving route, so it must run off the main thread, where
     * Android rejects network I/O. It stores the first leg's traffic duration in currentdisttime
     * and its distance text in dist, shows both, and returns dist. Both fields are cleared before
     * each lookup, so on any failure the return is empty.
     */
    private String getDistanceInfo(LatLng origin, LatLng dest){
        // sb stays empty when the request fails, so the JSON parse below throws and its catch
        // reports the error.
        StringBuilder sb = new StringBuilder();
        currentdisttime = "";
        dist = "";
        // Both handles are released in finally, even when opening or reading fails.
        HttpURLConnection urlConnection = null;
        InputStreamReader in = null;
        try {
            // Getting URL to the Google Directions API
            String url = getUrl(origin, dest, "DRIVING");
            URL mUrl = new URL(url);
            urlConnection = (HttpURLConnection) mUrl.openConnection();
            in = new InputStreamReader(urlConnection.getInputStream());
            int read;
            char[] buff = new char[1024];
            // Reads the whole response in 1024-char chunks; read returns -1 at end of stream.
            while ((read = in.read(buff)) != -1) {
                sb.append(buff, 0, read);
            }
        }catch (Exception e){
            // Toasts need the UI thread, so the error is posted there.
            runOnUiThread(() -> Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show());
        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
            if (urlConnection != null) urlConnection.disconnect();
        }
        try {
            JSONObject jsonObject = new JSONObject(sb.toString());

            // Only the first leg of the first route is used; an empty routes array throws and the
            // catch reports it.
            JSONObject json_leg = jsonObject.getJSONArray("routes")
                    .getJSONObject(0).getJSONArray("legs")
                    .getJSONObject(0);
            JSONObject  distance = json_leg.getJSONObject("distance");
            JSONObject  duration = json_leg.getJSONObject("duration");
            // duration_in_traffic is read as required; a reply without it throws here, and both
            // texts stay empty.
            JSONObject  duration_in_traffic = json_leg.getJSONObject("duration_in_traffic");

            Log.i("Distance", distance.getString("text").toString());
            Log.i("duration_in_traffic", duration_in_traffic.getString("text").toString());
            Log.i("duration", duration.getString("text").toString());
            // These fields are static, so their values survive across instances of this screen.
            // They are cleared at the start of each lookup, so a failed one leaves them empty.
            currentdisttime = duration_in_traffic.getString("text").toString();
            dist = distance.getString("text").toString();
            // Views may be touched only on the UI thread, so the two texts are posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_durationfrom_cl.setText(currentdisttime);
                    tv_distancefrom_cl.setText(dist);
                }
            });

        }catch (JSONException e){
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show());
        }
        return dist;
    }

    /**
     * Builds the Directions request URL: DIRECTIONS_URL, then "json?units=imperial&", then origin,
     * destination, mode, departure time and traffic model, with the key last. Example: origin
     * (1.5, 2.25) and destination (3.0, 4.0) give
     * origin=1.5,2.25&destination=3.0,4.0&mode=DRIVING&departure_time=... in that order.
     */
    private String getUrl(LatLng origin, LatLng dest, String directionMode) {
        // The departure time is the current time in whole seconds; 1234567 ms gives
        // departure_time=1234.
        Long time =   System.currentTimeMillis();
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

        String mode = "mode=" + directionMode+"&departure_time="+(time / 1000)+"&traffic_model=best_guess";

        String param = str_origin + "&" + str_dest + "&" + mode ;

        //Output format
        String output = "json";

        String url = PaSevaConfig.DIRECTIONS_URL + output + "?units=imperial&" + param;

        String MY_API_KEY = "&key=" + getString(R.string.google_maps_key);

        return url + MY_API_KEY;
    }


    /**
     * Refreshes the whole screen each time it returns to the foreground, such as after manual
     * entry, the signature screen or the maps app; offline, only a toast appears.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CommonFunctions.isNetworkAvailable(this))
            initcomponets();
        else
            Toast.makeText(ActiveReqestDetailActivity.this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
    }


    /**
     * Yes or no dialog used by callMap; the caller's title is set on the built dialog.
     */
    private void showStartDriving(Context context, String title, final String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.action_yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Directions open to the request's own coordinates; the address
                                // only labels the destination.
                                openMapApp(requestNearMe.getLatitude(), requestNearMe.getLongitude(), requestNearMe.getAddress());
                            }
                        });
        builder.setNegativeButton(getString(R.string.action_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // No refreshes the screen through initcomponets when online.
                if (CommonFunctions.isNetworkAvailable(ActiveReqestDetailActivity.this)) {
                    initcomponets();
                } else {
                    Toast.makeText(ActiveReqestDetailActivity.this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
                }
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.setTitle(title);
        alert.show();
    }

    /**
     * Tries the Google Maps app first with a daddr URL. If that package is missing, it falls back
     * to a geo: URI, and only if that fails, to the same http URL for any handler. If nothing
     * resolves, a toast asks for a maps app.
     */
    private void openMapApp(String latitude, String longitude, String label) {
        String mapurl = "http://maps.google.com/maps?daddr="+latitude+","+longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(mapurl));
        try {
            intent.setPackage("com.google.android.apps.maps");
            startActivity(intent);
        }
        catch (ActivityNotFoundException ex  ) {
            try {
                // The label in parentheses after the coordinates names the pin, here the request
                // address.
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:" + latitude+ "," + longitude + "?q=" + latitude
                                + "," + longitude + "(" + label + ")"));
                startActivity(unrestrictedIntent);

            } catch (ActivityNotFoundException innerEx) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mapurl)));
                } catch (ActivityNotFoundException httpEx) {
                    Toast.makeText(getBaseContext(), "Please install a maps application", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Starts the signature screen with the patient name and both ids.
     */
    public void getSign() {
        Intent intent1 = new Intent(this, PatientCmpReqtActivty.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent1.putExtra("PatientName", requestNearMe.getPatientName());
        intent1.putExtra("PatientRequestId", requestNearMe.getPatientRequestId());
        // This extra is spelled NurseID with a capital D, so the receiver must read that exact
        // key.
        intent1.putExtra("NurseID", requestNearMe.getNurseId());
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
    }

    /**
     * Shown when checkmile finds the last fix outside the geofence. Force Stop takes a new fix and
     * sends ForceStopDriving through forceStop; Cancel closes the progress bar that
     * get_Current_location left open.
     */
    public void showStopDrivingAlert(final Activity _activity) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
            builder.setMessage("You can't stop driving before reaching patient location")
                    .setCancelable(false)
                    .setPositiveButton("Force Stop",
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    get_Current_location("ForceStopDriving");
                                }
                            });
            builder.setNegativeButton(_activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int id) {
                    CommonFunctions.destroyProgressBar();
                    dialog.dismiss();
                }
            });
            final AlertDialog alert = builder.create();
            alert.show();

    }

    /**
     * Sends the start together with the Directions results getLocationDistance just computed, so
     * it must run after that lookup, which posts it to the main thread when done. A refusal or
     * failure unchecks both toggles; success hides the start controls, saves the request id, shows
     * the action menu and offers directions.
     */
    public void  StartService() {
        if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                try {
                    JSONObject object = new JSONObject();
                    JSONObject JSON = new JSONObject();

                    // currentdist is empty when the lookup failed, and keeps an older value when
                    // the lookup never ran.
                    String strLocDetail = currentdist;
                    object.put(Constants.GoogleShortestDistance, strLocDetail);
                    object.put(Constants.GoogleShortestTime, currentdisttime);
                    object.put(Constants.PatientRequestId, requestNearMe.getPatientRequestId());
                    object.put(Constants.DrivingStartTime, getCurrentDateTime());
                    // devicetype joins Constants.android with the device model and the OEM build
                    // number.
                    object.put(Constants.devicetype, Constants.android + CommonFunctions.getDeviceModel() + CommonFunctions.getDeviceOEMBuildNumber());

                    // Start coordinates are the fix that get_Current_location saved just before
                    // this call.
                    object.put(Constants.DrivingStartLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLatitude, 0L)));
                    object.put(Constants.DrivingStartLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLongitude, 0L)));
                    JSON.put(Constants.careGiver, object);

                    String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverStartDriving;
                    new WebService(SERVICE_URL, JSON, this).getData(new WebService.OnResult()
                    {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                // The call counts as done only when Constants.result equals
                                // Constants.success, ignoring case; any other text is shown.
                                if(!result.getString(Constants.result).equalsIgnoreCase(Constants.success)){
                                    btn_start_end_driving.setChecked(false);
                                    manual_entry.setChecked(false);
                                    Toast.makeText(ActiveReqestDetailActivity.this, result.getString(Constants.result)+"Server returns ", Toast.LENGTH_SHORT).show();
                                    CommonFunctions.destroyProgressBar();
                                } else{
                                    btn_check_in_out_driving.setVisibility(View.GONE);
                                    btn_start_end_driving.setVisibility(View.GONE);
                                    manual_entry.setVisibility(View.GONE);
                                    CommonFunctions.destroyProgressBar();
                                    // StartService writes the same des_status value as
                                    // ResumeService, so both paths leave one driving status in
                                    // preferences. isLocationTracking is lowered again by a
                                    // successful pause, stop, force stop or cancel.
                                    CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_status", "ResumeDriving");
                                    CommonFunctions.setPreference(getApplicationContext(), Constants.patientRequestIdKey, requestNearMe.getPatientRequestId());
                                    CommonFunctions.setPreference(getApplicationContext(), Constants.isLocationTracking, true);
                                    isDriving = true;
                                    isUpdate = true;

                                    fabSpeedDial.setVisibility(View.VISIBLE);
                                    callMap();

                                }
                            } catch (Exception exp) {
                                CommonFunctions.destroyProgressBar();
                                exp.printStackTrace();
                                Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String msg) {
                            // A transport failure resets the toggles the same way a refusal does.
                            btn_start_end_driving.setChecked(false);
                            manual_entry.setChecked(false);
                            Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                            CommonFunctions.destroyProgressBar();
                        }

                    });



                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                showGPSSettingsAlertIfRequired(this);
            }

        } else {
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses this request at the last driving fix, wrapped under Constants.LocationTracking.
     * Success records PauseDriving, turns tracking off and returns to the request list; a refusal
     * only shows the server text.
     */
    public void PauseService() {
        if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                try {
                    JSONObject object = new JSONObject();
                    JSONObject JSON = new JSONObject();


                    object.put(Constants.PatientRequestId, requestNearMe.getPatientRequestId());
                    // DrivingTime marks the pause moment in getCurrentDateTime format.
                    object.put(Constants.DrivingTime, getCurrentDateTime());
                    object.put(Constants.DrivingStatus, "PauseDriving");
                    object.put(Constants.DrivingLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLatitude, 0L)));
                    object.put(Constants.DrivingLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLongitude, 0L)));
                    object.put(Constants.devicetype, Constants.android + CommonFunctions.getDeviceModel() + CommonFunctions.getDeviceOEMBuildNumber());
                    object.put(Constants.NurseId, CommonFunctions.getPreference(this, Constants.nurseid, ""));
                    JSON.put(Constants.LocationTracking, object);

                    String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverPauseDriving;
                    new WebService(SERVICE_URL, JSON, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                if (!result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    Toast.makeText(ActiveReqestDetailActivity.this, result.getString(Constants.result), Toast.LENGTH_SHORT).show();
                                } else {
                                    CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_status", "PauseDriving");
                                    CommonFunctions.setPreference(getApplicationContext(), Constants.isLocationTracking, false);

                                    isDriving = false;
                                    isUpdate = true;
                                    goBack();

                                }
                            } catch (Exception exp) {
                                exp.printStackTrace();
                                CommonFunctions.destroyProgressBar();
                                Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String msg) {
                            Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }

                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                showGPSSettingsAlertIfRequired(this);
            }

        } else {
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses another request, given by id, before this one starts or resumes; the body matches
     * PauseService except for that id. Only a success goes on, taking a fresh fix for this
     * request. A refusal unchecks both toggles, while a transport failure only closes the progress
     * bar and shows a toast.
     */
    public void multiPause(String PatientRequestid,String status) {
        if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                try {
                    JSONObject object = new JSONObject();
                    JSONObject JSON = new JSONObject();


                    object.put(Constants.PatientRequestId, PatientRequestid);
                    object.put(Constants.DrivingTime, getCurrentDateTime());
                    object.put(Constants.DrivingStatus, "PauseDriving");
                    object.put(Constants.DrivingLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLatitude, 0L)));
                    object.put(Constants.DrivingLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLongitude, 0L)));
                    object.put(Constants.devicetype, Constants.android + CommonFunctions.getDeviceModel() + CommonFunctions.getDeviceOEMBuildNumber());
                    object.put(Constants.NurseId, CommonFunctions.getPreference(this, Constants.nurseid, ""));
                    JSON.put(Constants.LocationTracking, object);

                    String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverPauseDriving;
                    new WebService(SERVICE_URL, JSON, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                if (!result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    btn_start_end_driving.setChecked(false);
                                    manual_entry.setChecked(false);
                                    Toast.makeText(ActiveReqestDetailActivity.this, result.getString(Constants.result), Toast.LENGTH_SHORT).show();
                                    CommonFunctions.destroyProgressBar();
                                } else {
                                    CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_status", "PauseDriving");
                                    CommonFunctions.setPreference(getApplicationContext(), Constants.isLocationTracking, false);
                                    // status is the value checkActiveDriving received: "Resume"
                                    // resumes, any other value starts.
                                    if(status.equals("Resume")) {
                                        get_Current_location("ResumeDriving");
                                    }else {
                                        get_Current_location("StartDriving");
                                    }
                                }
                            } catch (Exception exp) {
                                exp.printStackTrace();
                                CommonFunctions.destroyProgressBar();
                                Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String msg) {
                            CommonFunctions.destroyProgressBar();
                            Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }

                    });


                } catch (JSONException e) {
                    CommonFunctions.destroyProgressBar();
                    e.printStackTrace();
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                showGPSSettingsAlertIfRequired(this);
            }

        } else {
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resumes this request from the last driving fix. Unlike StartService, the body carries no
     * Directions figures. Success matches StartService's success path, while a refusal or failure
     * sets both toggles checked.
     */
    public void ResumeService() {
        if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                try {
                    JSONObject object = new JSONObject();
                    JSONObject JSON = new JSONObject();

                    object.put(Constants.PatientRequestId, requestNearMe.getPatientRequestId());
                    object.put(Constants.DrivingStartTime, getCurrentDateTime());
                    object.put(Constants.devicetype, Constants.android + CommonFunctions.getDeviceModel() + CommonFunctions.getDeviceOEMBuildNumber());

                    object.put(Constants.DrivingStartLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLatitude, 0L)));
                    object.put(Constants.DrivingStartLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLongitude, 0L)));
                    JSON.put(Constants.careGiver, object);


                    String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverResumeDriving;
                    new WebService(SERVICE_URL, JSON, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                if (!result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    btn_start_end_driving.setChecked(true);
                                    manual_entry.setChecked(true);
                                    Toast.makeText(ActiveReqestDetailActivity.this, result.getString(Constants.result), Toast.LENGTH_SHORT).show();
                                    CommonFunctions.destroyProgressBar();
                                } else {
                                    btn_check_in_out_driving.setVisibility(View.GONE);
                                    btn_start_end_driving.setVisibility(View.GONE);
                                    manual_entry.setVisibility(View.GONE);
                                    fabSpeedDial.setVisibility(View.VISIBLE);
                                    CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_status", "ResumeDriving");
                                    CommonFunctions.setPreference(getApplicationContext(), Constants.patientRequestIdKey, requestNearMe.getPatientRequestId());
                                    CommonFunctions.setPreference(getApplicationContext(), Constants.isLocationTracking, true);

                                    isDriving = true;
                                    isUpdate = true;
                                    CommonFunctions.destroyProgressBar();

                                    // As after a start, the directions prompt follows a successful
                                    // resume.
                                    callMap();
                                }
                            } catch (Exception exp) {
                                CommonFunctions.destroyProgressBar();
                                exp.printStackTrace();
                                Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String msg) {
                            btn_start_end_driving.setChecked(true);
                            manual_entry.setChecked(true);
                            Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                            CommonFunctions.destroyProgressBar();
                        }

                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                showGPSSettingsAlertIfRequired(this);
            }

        } else {
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancels the trip with the chosen reason and the last driving fix. Success records
     * CancelDriving, turns tracking off and leaves for the request list; a refusal only hides the
     * check-in toggle and shows no message.
     */
    public void CancelService(String reason) {
        if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                try {
                    JSONObject object = new JSONObject();
                    JSONObject JSON = new JSONObject();


                    object.put(Constants.PatientRequestId, requestNearMe.getPatientRequestId());
                    object.put(Constants.DrivingStopTime, getCurrentDateTime());
                    object.put(Constants.DrivingStopLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLatitude, 0L)));
                    object.put(Constants.DrivingStopLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLongitude, 0L)));
                    // Reason is the text of the chosen list item, not its index.
                    object.put(Constants.Reason, reason);
                    JSON.put(Constants.careGiver, object);


                    String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverCancelDriving;
                    new WebService(SERVICE_URL, JSON, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                if (!result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    btn_check_in_out_driving.setVisibility(View.GONE);
                                } else {
                                    CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_status", "CancelDriving");
                                    CommonFunctions.setPreference(getApplicationContext(), Constants.isLocationTracking, false);
                                    isDriving = false;
                                    goBack();
                                    finish();
                                }
                            } catch (Exception exp) {
                                exp.printStackTrace();
                                Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String msg) {
                            Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }

                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                showGPSSettingsAlertIfRequired(this);
            }

        } else {
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops driving only inside the geofence that checkmile measures; outside it, after a
     * one-second pause, it asks for a force stop instead.
     */
    public void EndService() {
        if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {

                if(checkmile() == false){
                    try {
                        // This pause follows the timestamp get_Current_location set, so a Force
                        // Stop tap comes more than a second later and passes its click throttle.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    showStopDrivingAlert(ActiveReqestDetailActivity.this);
                } else {
                    try {
                        JSONObject object = new JSONObject();
                        JSONObject JSON = new JSONObject();


                        object.put(Constants.PatientRequestId, requestNearMe.getPatientRequestId());
                        object.put(Constants.DrivingStopTime, getCurrentDateTime());
                        // EndService and forceStop post to the same stop endpoint and differ only
                        // in this status value and the geofence check.
                        object.put(Constants.DrivingStatus, "StopDriving");
                        object.put(Constants.DrivingStopLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLatitude, 0L)));
                        object.put(Constants.DrivingStopLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLongitude, 0L)));
                        object.put(Constants.devicetype, Constants.android + CommonFunctions.getDeviceModel() + CommonFunctions.getDeviceOEMBuildNumber());
                        object.put(Constants.NurseId, CommonFunctions.getPreference(this, Constants.nurseid, ""));
                        JSON.put(Constants.LocationTracking, object);
                        String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverStopDriving;
                        new WebService(SERVICE_URL, JSON, this).getData(new WebService.OnResult() {
                            @Override
                            public void OnSuccess(JSONObject result) {
                                try {
                                    // A refused stop unchecks both toggles and keeps the trip
                                    // driving: isDriving and the tracking flag stay as they were.
                                    if (!result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                        btn_start_end_driving.setChecked(false);
                                        manual_entry.setChecked(false);
                                        Toast.makeText(ActiveReqestDetailActivity.this, result.getString(Constants.result), Toast.LENGTH_SHORT).show();
                                    } else {
                                        isDriving = false;
                                        btn_start_end_driving.setVisibility(View.GONE);
                                        manual_entry.setVisibility(View.GONE);
                                        btn_check_in_out_driving.setVisibility(View.VISIBLE);
                                        btn_maps_activity.setVisibility(View.VISIBLE);
                                        fabSpeedDial.setVisibility(View.GONE);
                                        // A successful stop frees the check-in step; own trips
                                        // skip check-in and complete at once through
                                        // comleteReuest.
                                        CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_status", "StopDriving");
                                        CommonFunctions.setPreference(getApplicationContext(), Constants.isLocationTracking, false);

                                        isUpdate = true;

                                        if(requestNearMe.getPatientName().equals("")){
                                            btn_check_in_out_driving.setVisibility(View.GONE);
                                            btn_maps_activity.setVisibility(View.GONE);
                                            comleteReuest();
                                        }
                                    }
                                } catch (Exception exp) {
                                    exp.printStackTrace();
                                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void OnFail(String msg) {
                                Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                            }

                        });


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                showGPSSettingsAlertIfRequired(this);
            }

        } else {
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the same stop as EndService but with status ForceStopDriving and no geofence check; it
     * is reached through get_Current_location from the Force Stop button.
     */
    private void forceStop() {
        if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {

                try {
                    JSONObject object = new JSONObject();
                    JSONObject JSON = new JSONObject();


                    object.put(Constants.PatientRequestId, requestNearMe.getPatientRequestId());
                    object.put(Constants.DrivingStopTime, getCurrentDateTime());
                    object.put(Constants.DrivingStatus, "ForceStopDriving");
                    object.put(Constants.DrivingStopLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLatitude, 0L)));
                    object.put(Constants.DrivingStopLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentDrivingLongitude, 0L)));
                    object.put(Constants.devicetype, Constants.android + CommonFunctions.getDeviceModel() + CommonFunctions.getDeviceOEMBuildNumber());
                    object.put(Constants.NurseId, CommonFunctions.getPreference(this, Constants.nurseid, ""));
                    JSON.put(Constants.LocationTracking, object);
                    String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverStopDriving;
                    new WebService(SERVICE_URL, JSON, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                if (!result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    btn_start_end_driving.setChecked(false);
                                    manual_entry.setChecked(false);
                                    Toast.makeText(ActiveReqestDetailActivity.this, result.getString(Constants.result), Toast.LENGTH_SHORT).show();
                                } else {
                                    isDriving = false;
                                    btn_start_end_driving.setVisibility(View.GONE);
                                    manual_entry.setVisibility(View.GONE);
                                    btn_check_in_out_driving.setVisibility(View.VISIBLE);
                                    btn_maps_activity.setVisibility(View.VISIBLE);
                                    fabSpeedDial.setVisibility(View.GONE);
                                    // Success records StopDriving in des_status even for a force
                                    // stop.
                                    CommonFunctions.setPreference(ActiveReqestDetailActivity.this, "des_status", "StopDriving");
                                    CommonFunctions.setPreference(getApplicationContext(), Constants.isLocationTracking, false);

                                    isUpdate = true;

                                    if(requestNearMe.getPatientName().equals("")){
                                        btn_check_in_out_driving.setVisibility(View.GONE);
                                        btn_maps_activity.setVisibility(View.GONE);
                                        comleteReuest();
                                    }
                                }
                            } catch (Exception exp) {
                                exp.printStackTrace();
                                Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String msg) {
                            Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }

                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                showGPSSettingsAlertIfRequired(this);
            }

        } else {
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks in using the general current coordinates, not the driving fix. A refusal or failure
     * unchecks the toggle so it reads unchecked again; success hides the start, manual and map
     * controls and sets isUpdate.
     */
    public void checkInService() {
        if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                try {


                   JSONObject object = new JSONObject();
                    JSONObject JSON = new JSONObject();


                    object.put(Constants.PatientRequestId, requestNearMe.getPatientRequestId());
                    object.put(Constants.CheckInDateTime, getCurrentDateTime());
                    object.put(Constants.CheckInLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLatitude, 0L)));
                    object.put(Constants.CheckInLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLongitude, 0L)));
                    JSON.put(Constants.careGiver, object);


                    String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverCheckIn;
                    new WebService(SERVICE_URL, JSON, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                if (!result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    btn_check_in_out_driving.setChecked(false);
                                    Toast.makeText(ActiveReqestDetailActivity.this, result.getString(Constants.result), Toast.LENGTH_SHORT).show();
                                } else {
                                    btn_start_end_driving.setVisibility(View.GONE);
                                    manual_entry.setVisibility(View.GONE);
                                    isUpdate=true;
                                    btn_maps_activity.setVisibility(View.GONE);
                                }
                            } catch (Exception exp) {
                                exp.printStackTrace();
                                Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String msg) {
                            btn_check_in_out_driving.setChecked(false);
                            Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }

                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                showGPSSettingsAlertIfRequired(this);
            }

        } else {
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Completes the schedule with an empty signature. It is reached from the Complete button and
     * after stopping an own home/office trip. Only a success opens the dashboard; any other answer
     * is shown and keeps the user here.
     */
    public void comleteReuest() {
        if (CommonFunctions.isNetworkAvailable(this)) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                try {
                    JSONObject object = new JSONObject();
                    // The schedule id, not the request id, names what is completed.
                    object.put(Constants.nurseScheduleId, requestNearMe.getNurseScheduleId());
                    object.put(Constants.signature, "");

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(Constants.schedulePatientRequest, object);
                    String SERVICE_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CompletePatientScheduleRequest;
                    new WebService(SERVICE_URL, jsonObject, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                if (result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    Toast.makeText(ActiveReqestDetailActivity.this, R.string.message_completerequest, Toast.LENGTH_SHORT).show();
                                    gotoDashboard();
                                } else if(result.getString(Constants.result).equalsIgnoreCase(Constants.aLREADYCANCELLED)) {
                                    Toast.makeText(ActiveReqestDetailActivity.this, R.string.appoiment_error, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(ActiveReqestDetailActivity.this, result.getString(Constants.result), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception exp) {
                                exp.printStackTrace();
                                Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+exp, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String msg) {
                            Toast.makeText(ActiveReqestDetailActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ActiveReqestDetailActivity.this, "Error: "+e, Toast.LENGTH_SHORT).show();
                }

            } else {
                showGPSSettingsAlertIfRequired(this);
            }

        } else
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the driving distance from a fresh fix to the destination. The fix is saved as the
     * driving coordinates, the Directions lookup runs on a background thread, and the main-thread
     * handler then closes the progress bar and shows the distance. A null fix falls to
     * get_Current_location("getLocation"), whose dispatch only closes the progress bar, so no
     * distance appears.
     */
    @OnClick(R.id.btn_getcurrent_location)
    public void getData() {
        try{
            CommonFunctions.createProgressBar(this, "please wait");
        if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
            try {

            FusedLocationProviderClient fusedLocationProviderClient;

            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            // The permission request fires only when neither fine nor coarse access is granted;
            // with coarse alone it proceeds. After asking, it returns, and the user must tap
            // again.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                CommonFunctions.destroyProgressBar();
                return;
            }
            // Asks for one new high-accuracy fix with no cancellation token; the listener is tied
            // to this activity and may receive null.
            fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                    .addOnSuccessListener(this, location -> {
                        if (location != null) {
                            // Saved as the driving coordinates, so later pause, stop or cancel
                            // calls also use this fix.
                            CommonFunctions.setPreference(this, Constants.currentDrivingLatitude, CommonFunctions.doubleToLongBits(location.getLatitude()));
                            CommonFunctions.setPreference(this, Constants.currentDrivingLongitude, CommonFunctions.doubleToLongBits(location.getLongitude()));
                            // A new single-thread executor per tap carries the lookup; shutdown
                            // after execute lets that one task finish and then stops the thread.
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            Handler handler = new Handler(Looper.getMainLooper());

                            executor.execute(() -> {
                                //Background work here
                                try {
                                    String destlatt = CommonFunctions.getPreference(getApplicationContext(), "des_lat","");
                                    String destlongg = CommonFunctions.getPreference(getApplicationContext(), "des_long","");
                                    double destlatitude = Double.parseDouble(destlatt);
                                    double destlongitude =  Double.parseDouble(destlongg);
                                    double currentlatittude = location.getLatitude();
                                    double currentlongg = location.getLongitude();

                                    Location locationA = new Location("");

                                    locationA.setLatitude(currentlatittude);
                                    locationA.setLongitude(currentlongg);

                                    Location locationB = new Location("");

                                    locationB.setLatitude(destlatitude);
                                    locationB.setLongitude(destlongitude);

                                    // getDistanceInfo also writes both labels itself; this
                                    // assignment keeps its distance for the handler below.
                                    currentdist = getDistanceInfo(new LatLng(locationA.getLatitude(), locationA.getLongitude()), new LatLng(locationB.getLatitude(), locationB.getLongitude()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Posted even when the lookup threw, so the progress bar closes;
                                // currentdist then keeps its earlier value.
                                handler.post(() -> {
                                    //UI Thread work here
                                    CommonFunctions.destroyProgressBar();
                                    tv_distancefrom_cl.setText(currentdist);
                                });
                            });
                            executor.shutdown();
                        } else {
                            get_Current_location("getLocation");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    } else {
        CommonFunctions.destroyProgressBar();
        showGPSSettingsAlertIfRequired(this);
    }
        }catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Second step of a start: reads the fix get_Current_location just saved, runs the Directions
     * lookup off the main thread, then calls StartService on the main thread so the start carries
     * the fresh distance and time.
     */
    private void getLocationDistance() {
        try{
            CommonFunctions.createProgressBar(this, "please wait");
        if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
            try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            executor.execute(() -> {
                //Background work here
                try {
                    String destlatt = CommonFunctions.getPreference(getApplicationContext(), "des_lat","");
                    String destlongg = CommonFunctions.getPreference(getApplicationContext(), "des_long","");
                    double destlatitude = Double.parseDouble(destlatt);
                    double destlongitude =  Double.parseDouble(destlongg);
                    double currentlatittude = CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(getApplicationContext(), Constants.currentDrivingLatitude, 0L));
                    double currentlongg = CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(getApplicationContext(), Constants.currentDrivingLongitude, 0L));

                    Location locationA = new Location("");

                    locationA.setLatitude(currentlatittude);
                    locationA.setLongitude(currentlongg);

                    Location locationB = new Location("");

                    locationB.setLatitude(destlatitude);
                    locationB.setLongitude(destlongitude);

                    currentdist = getDistanceInfo(new LatLng(locationA.getLatitude(), locationA.getLongitude()), new LatLng(locationB.getLatitude(), locationB.getLongitude()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // StartService runs even if the lookup failed, sending whatever currentdist and
                // currentdisttime hold.
                handler.post(() -> {
                    //UI Thread work here
                    StartService();
                });
            });
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }

    } else {
        showGPSSettingsAlertIfRequired(this);
    }
        }catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Single entry point for driving actions: drops calls within one second of the last, takes a
     * high-accuracy fix, saves it as the driving coordinates and dispatches on the status text,
     * ignoring case. Unknown texts such as getLocation only close the progress bar. Without
     * location permission it asks and stops, and the action does not resume after granting.
     */
    private void get_Current_location(String status) {

        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The progress bar shown here is closed by the service method, the unknown-status branch,
        // or the failure branches below.
        CommonFunctions.createProgressBar(this, "Please wait..");
        if (CommonFunctions.isNetworkAvailable(this)) {
            if (isGPSSettingEnable(ActiveReqestDetailActivity.this)) {
                try {

            FusedLocationProviderClient fusedLocationProviderClient;

            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                CommonFunctions.destroyProgressBar();
                return;
            }
            fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                    .addOnSuccessListener(this, location -> {
                        if (location != null) {
                            // Saved before dispatch, because each service method reads these
                            // preferences rather than the fix itself.
                            CommonFunctions.setPreference(this, Constants.currentDrivingLatitude, CommonFunctions.doubleToLongBits(location.getLatitude()));
                            CommonFunctions.setPreference(this, Constants.currentDrivingLongitude, CommonFunctions.doubleToLongBits(location.getLongitude()));
                                // Start goes through getLocationDistance so the Directions figures
                                // are ready before StartService; the other statuses call their
                                // service directly.
                                if(status.equalsIgnoreCase("StartDriving")) {
                                    getLocationDistance();
                                }else if(status.equalsIgnoreCase("PauseDriving")) {
                                    PauseService();
                                }else if(status.equalsIgnoreCase("ResumeDriving")) {
                                    ResumeService();
                                }else if(status.equalsIgnoreCase("StopDriving")) {
                                    EndService();
                                }else if(status.equalsIgnoreCase("ForceStopDriving")) {
                                    forceStop();
                                }else {
                                    CommonFunctions.destroyProgressBar();
                                }



                        } else {
                            // A null fix retries with the same status, so the action that was
                            // asked for is still sent once a fix arrives.
                            mLastClickTime = 0;
                            get_Current_location(status);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
            } else {
                CommonFunctions.destroyProgressBar();
                showGPSSettingsAlertIfRequired(this);
            }


        } else {
            CommonFunctions.destroyProgressBar();
            Toast.makeText(this, getString(R.string.msg_NO_INTERNET_MSG), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Shows the trip timestamps in a dialog. The four flag checks run in order and each overwrites
     * the rows, so the furthest stage set decides the text. Example: with isStart and isCheckIn
     * both true, start, stop and check-in times are filled and check-out shows as not done. With
     * no flag set, the rows keep their layout text.
     */
    @OnClick(R.id.get_details)
    public void getDetails() {

        Dialog dialog = new Dialog(ActiveReqestDetailActivity.this, R.style.ThemeDialogCustom);
        dialog.setContentView(R.layout.get_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView tv_startdrivedatetimeNormal = (TextView) dialog.findViewById(R.id.tv_startdrivedatetimeNormal);
        TextView tv_stopdrivedatetimeNormal = (TextView) dialog.findViewById(R.id.tv_stopdrivedatetimeNormal);
        TextView tv_checkindatetimeNormal = (TextView) dialog.findViewById(R.id.tv_checkindatetimeNormal);
        TextView tv_CheckOutDateTimeNormal = (TextView) dialog.findViewById(R.id.tv_CheckOutDateTimeNormal);
        if(requestNearMe.isStart()) {
            tv_startdrivedatetimeNormal.setText(requestNearMe.getDriveStartTime());
            tv_stopdrivedatetimeNormal.setText("Not Stoped Yet");
            tv_checkindatetimeNormal.setText("Not CheckedIn Yet");
            tv_CheckOutDateTimeNormal.setText("Not ChekedOut Yet");
        }
        if(requestNearMe.isEnd()) {
            tv_startdrivedatetimeNormal.setText(requestNearMe.getDriveStartTime());
            tv_stopdrivedatetimeNormal.setText(requestNearMe.getDriveEndTime());
            tv_checkindatetimeNormal.setText("Not CheckedIn Yet");
            tv_CheckOutDateTimeNormal.setText("Not ChekedOut Yet");
        }
        if(requestNearMe.isCheckIn()) {
            tv_startdrivedatetimeNormal.setText(requestNearMe.getDriveStartTime());
            tv_stopdrivedatetimeNormal.setText(requestNearMe.getDriveEndTime());
            tv_checkindatetimeNormal.setText(requestNearMe.getCheckInTime());
            tv_CheckOutDateTimeNormal.setText("Not ChekedOut Yet");
        }
        if(requestNearMe.isCheckOut()) {
            tv_startdrivedatetimeNormal.setText(requestNearMe.getDriveStartTime());
            tv_stopdrivedatetimeNormal.setText(requestNearMe.getDriveEndTime());
            tv_checkindatetimeNormal.setText(requestNearMe.getCheckInTime());
            tv_CheckOutDateTimeNormal.setText(requestNearMe.getCheckOutTime());
        }


    }



}
