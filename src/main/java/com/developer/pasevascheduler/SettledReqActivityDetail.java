/*
 * Shows the full record of one settled visit request. On creation it binds the views, reads a
 * JSON-encoded RequestNearMe from the launching intent's extras and fills the views from it. Which
 * labels are shown depends on the patient name, description, status and manual status. Durations
 * arrive as a count of seconds and a count of minutes and are turned into day/hrs/mins text, and
 * the distance is formatted to two decimals. The phone row places a call after a permission check
 * and a confirmation dialog, and the toolbar and rating row open other screens.
 */
package com.developer.pasevascheduler;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.developer.pasevascheduler.utils.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The bound view fields below are filled by ButterKnife.bind in initcomponets and must not be used
 * before it has run.
 */
public class SettledReqActivityDetail extends TimeOutActivity {
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_totalhrs)
    TextView tv_totalhrs;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.txtmised)
    TextView txtmised;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.tv_patientname)
    TextView tv_patientname;
    @BindView(R.id.txtvw_Patient_request_details_name)
    TextView txtvw_Patient_request_details_name;
    @BindView(R.id.txtvw_Patient_request_details_Timeslot)
    TextView txtvw_Patient_request_details_Timeslot;
    @BindView(R.id.txtvw_Patient_request_details_checkin)
    TextView txtvw_Patient_request_details_checkin;
    @BindView(R.id.tv_checkintime)
    TextView tv_checkintime;
    @BindView(R.id.txtReason)
    TextView txtReason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_caregiverComment)
    TextView tv_caregiverComment;
    @BindView(R.id.caregiverComment)
    TextView caregiverComment;
    @BindView(R.id.tv_phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.tv_totalTravelTime)
    TextView tv_totalTravelTime;
    @BindView(R.id.tv_totalDrivingDistance)
    TextView tv_totalDrivingDistance;
    @BindView(R.id.tv_rating)
    RatingBar tv_rating;
    @BindView(R.id.ratinglayout)
    LinearLayout ratinglayout;


    /**
     * Starts as an empty model so the click handlers have an object to read even when no request
     * detail was passed; it is replaced by the parsed copy when the extra exists.
     */
    RequestNearMe requestNearMe=new RequestNearMe();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initcomponets, because binding looks the views up in it.
        setContentView(R.layout.activity_settled_req);
        initcomponets();
    }

    private void initcomponets() {
        try{
            // Hiding the bar comes first inside the try, so an exception here, such as a missing
            // action bar, skips binding and data loading and leaves the bound fields null.
            getSupportActionBar().hide();
            ButterKnife.bind(this);
            title_tv.setText("Settled Request Details");
            right_arrow_iv.setImageResource(R.drawable.homeicon);

            // With no extras or no request-detail key, setdata is never called: the views keep
            // their layout text and the phone row gets no click listener.
            if(getIntent().getExtras()!=null){
                if(getIntent().getExtras().containsKey(Constants.requestDetail)){
                    // The extra is a JSON string; Gson fills a new RequestNearMe, and any field
                    // absent from the JSON stays null.
                    requestNearMe = new Gson().fromJson(getIntent().getExtras().getString(Constants.requestDetail), RequestNearMe.class);
                    setdata();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the views from requestNearMe in a fixed order, and later blocks override visibility
     * set by earlier ones; for example a CancelDriving status hides the time rows even for a
     * patient visit. An exception in the outer try ends the setup where it occurs, but the phone
     * listener at the end sits outside that try and is still wired.
     */
    private void setdata() {
        try{
            tv_patientname.setText(requestNearMe.getPatientName());
            tv_address.setText(requestNearMe.getAddress());
            tv_date.setText(requestNearMe.getDate());
            tv_description.setText(requestNearMe.getDescription());
            tv_totalhrs.setText(requestNearMe.getTotalHours());
            tv_reason.setText(requestNearMe.getReason());
            try {
                // Empty, "null" and "0" all mean no rating and show an empty bar; "3.5" shows
                // three and a half stars. A non-numeric value throws in parseFloat and is caught
                // here, leaving the bar as it was.
                if(requestNearMe.getRating() != null && !requestNearMe.getRating().equals("") && !requestNearMe.getRating().equals("null") && !requestNearMe.getRating().equals("0")){
                    tv_rating.setRating(Float.parseFloat(requestNearMe.getRating()));
                }else{
                    tv_rating.setRating(0);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // An empty patient name switches to a non-patient label chosen from the description,
            // matching lowercase "home" before capitalised "Office", case-sensitively. If neither
            // matches, the name stays empty and nothing is hidden. A null name throws here and
            // ends the outer try.
            if(requestNearMe.getPatientName().equals("")){
                if(requestNearMe.getDescription().contains("home")){
                    tv_patientname.setText("MyHome");
                    tv_patientname.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    txtvw_Patient_request_details_name.setVisibility(View.GONE);
                    txtvw_Patient_request_details_checkin.setVisibility(View.GONE);
                    tv_rating.setVisibility(View.GONE);
                    phoneNumber.setVisibility(View.GONE);
                    tv_checkintime.setVisibility(View.GONE);
                    // The rating row stays visible but stops taking clicks, so the rating screen
                    // cannot be opened from it.
                    ratinglayout.setClickable(false);
                    txtvw_Patient_request_details_Timeslot.setVisibility(View.GONE);
                    tv_time.setVisibility(View.GONE);
                }else if(requestNearMe.getDescription().contains("Office")){
                    tv_patientname.setText("MyOffice");
                    tv_patientname.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    txtvw_Patient_request_details_name.setVisibility(View.GONE);
                    txtvw_Patient_request_details_checkin.setVisibility(View.GONE);
                    tv_rating.setVisibility(View.GONE);
                    phoneNumber.setVisibility(View.GONE);
                    tv_checkintime.setVisibility(View.GONE);
                    ratinglayout.setClickable(false);
                    txtvw_Patient_request_details_Timeslot.setVisibility(View.GONE);
                    tv_time.setVisibility(View.GONE);

                }
            }

            // The range is set even when the row is hidden afterwards; a null check-in or
            // check-out time prints as "null".
            tv_time.setText(requestNearMe.getCheckInTime()+" - "+requestNearMe.getCheckOutTime());
            // A driving cancellation shows the missed label and reason and hides the check-in and
            // timeslot rows. A null status throws and ends the outer try.
            if(requestNearMe.getStatus().equals("CancelDriving")){
                txtmised.setVisibility(View.VISIBLE);
                txtReason.setVisibility(View.VISIBLE);
                tv_reason.setVisibility(View.VISIBLE);

                tv_checkintime.setVisibility(View.GONE);
                txtvw_Patient_request_details_Timeslot.setVisibility(View.GONE);
                txtvw_Patient_request_details_checkin.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
            }

            try{
                // Manual status chooses the label text and colours. A null value throws into the
                // empty catch below, which skips only this block, so the rest of setdata still
                // runs.
                if(requestNearMe.getManualStatus().equals("Rejected")){
                    txtmised.setVisibility(View.VISIBLE);
                    txtmised.setText("Rejected");
                    txtmised.setTextColor(Color.parseColor("#000000"));
                    txtmised.setBackgroundColor(Color.parseColor("#FF908E"));
                    // A rejection always shows the caregiver comment; the office manager's comment
                    // is shown under "Your Comment" only when it is non-null and non-empty.
                    caregiverComment.setVisibility(View.VISIBLE);
                    tv_caregiverComment.setVisibility(View.VISIBLE);
                    tv_caregiverComment.setText(requestNearMe.getCaregiversComments());


                    if(requestNearMe.getOffcManagerComments() != null
                            && !requestNearMe.getOffcManagerComments().equals("")){
                        txtReason.setVisibility(View.VISIBLE);
                        txtReason.setText("Your Comment");
                        tv_reason.setVisibility(View.VISIBLE);
                        tv_reason.setText(requestNearMe.getOffcManagerComments());
                    }
                }else if (requestNearMe.getManualStatus().equals("Approved")){
                    txtmised.setVisibility(View.VISIBLE);
                    txtmised.setText("Approved");
                    txtmised.setTextColor(Color.parseColor("#000000"));
                    txtmised.setBackgroundColor(Color.parseColor("#47E8B7"));
                    // For an approval, the caregiver comment appears only together with a
                    // non-empty office manager comment.
                    if(requestNearMe.getOffcManagerComments() != null
                            && !requestNearMe.getOffcManagerComments().equals("")){
                        txtReason.setVisibility(View.VISIBLE);
                        caregiverComment.setVisibility(View.VISIBLE);
                        tv_caregiverComment.setVisibility(View.VISIBLE);
                        tv_caregiverComment.setText(requestNearMe.getCaregiversComments());
                        txtReason.setText("Your Comment");
                        tv_reason.setVisibility(View.VISIBLE);
                        tv_reason.setText(requestNearMe.getOffcManagerComments());
                    }

                }
            }catch (Exception e){
            }



            try{
                // A value TravelDistance cannot parse throws into this empty catch, so the
                // distance view keeps its previous text.
                tv_totalDrivingDistance.setText(TravelDistance(requestNearMe.getTotalDistance()));
            }catch (Exception e){
            }

            // Total check-in time is a count of seconds. Empty, "NULL" and "*" skip the block, so
            // the view keeps its layout text; a null value throws and ends the outer try.
            String checkin=requestNearMe.getTotalCheckInTime();
            if(!checkin.equals("")&& !checkin.equals("NULL") && !checkin.equals("*")){
                // parseInt limits the count to int range; larger or non-numeric values throw and
                // end the outer try.
                long s = Integer.parseInt(checkin);
                int day = (int)TimeUnit.SECONDS.toDays(s);
                // Each unit is the total in that unit minus the part the next larger unit already
                // covers. For 3725 seconds this gives 0 days, 1 hour, 62 − 60 = 2 minutes and 3725
                // − 3720 = 5 seconds.
                long hours = TimeUnit.SECONDS.toHours(s) - (day *24);
                long minute = TimeUnit.SECONDS.toMinutes(s) - (TimeUnit.SECONDS.toHours(s)* 60);
                long second = TimeUnit.SECONDS.toSeconds(s) - (TimeUnit.SECONDS.toMinutes(s) *60);


                // Zero units are left out; each nonzero unit is appended after a space, and the
                // view is rewritten with the text so far. For 3725 the view shows " 1 hrs 2 mins 5
                // sec", with a leading space because days were zero, and a total of 0 shows "0
                // sec".
                String result = "";
                if (day >= 1) {
                    result = (day) + " day";
                    tv_checkintime.setText(result);
                }
                if (hours >= 1) {
                    result = (result + " " + hours) + " hrs";
                    tv_checkintime.setText(result);
                }
                if (minute >= 1) {
                    result = (result + " " + minute) + " mins";
                    tv_checkintime.setText(result);
                }
                if (second >= 1) {
                    result = (result + " " + second) + " sec";
                    tv_checkintime.setText(result);
                }
                if(result.equals("")||result.equals(null)){
                    tv_checkintime.setText("0 sec");
                }
            }
            /*setting drive Time*/
            try {
                String startdatevalue = requestNearMe.getDriveStartTime();
                String enddatevalue = requestNearMe.getDriveEndTime();
                String diff = requestNearMe.getDrivingTotalTime();
                // The pattern uses hh, the 1–12 hour field, and has no seconds. Text that does not
                // match throws ParseException into the catch below and skips the travel time.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm", Locale.getDefault());
                // Both ends of the drive must be present. "NULL" and empty count as absent for
                // both, and a single space also counts as absent for the start.
                if (!startdatevalue.equals("NULL")&& !startdatevalue.equals("") && !startdatevalue.equals(" ") && !enddatevalue.equals("NULL") && !enddatevalue.equals("")) {
                    // parsed only to reject badly formatted drive times
                    dateFormat.parse(startdatevalue);
                    dateFormat.parse(enddatevalue);

                    String result = "";
                    // The driving total arrives in minutes and is turned into seconds so the same
                    // day/hour/minute split can be used. For "90" this gives 5400 s, shown as "1
                    // hrs 30 mins" after trim.
                    long s = Long.parseLong(diff)*60;
                    /*seconds*/

                    int day = (int)TimeUnit.SECONDS.toDays(s);
                    long hours = TimeUnit.SECONDS.toHours(s) - (day *24);
                    long minute = TimeUnit.SECONDS.toMinutes(s) - (TimeUnit.SECONDS.toHours(s)* 60);
                    long second = TimeUnit.SECONDS.toSeconds(s) - (TimeUnit.SECONDS.toMinutes(s) *60);

                    // Only days, hours and minutes are shown, and trim is applied only once
                    // minutes are appended. For "120" the text is " 2 hrs", and a total under one
                    // minute sets no text.
                    if (day >= 1) {
                        result = (day) + " day";
                        tv_totalTravelTime.setText(result);
                    }
                    if (hours >= 1) {
                        result = (result + " " + hours) + " hrs";
                        tv_totalTravelTime.setText(result);
                    }
                    if (minute >= 1) {
                        result = (result + " " + minute) + " mins";
                        tv_totalTravelTime.setText(result.trim());
                    }
                } else {
                    // When either drive time is absent, the distance view is set to zero and the
                    // travel time view is left unchanged.
                    tv_totalDrivingDistance.setText("0.00 Miles");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // The number appears in the label and is used again for the tel: URI below.
        phoneNumber.setText("Call (" + requestNearMe.getPhoneNo() + ")");
        phoneNumber.setOnClickListener(v -> {
            // Without the CALL_PHONE permission, this tap only asks for it with request code 1 and
            // returns, so no dialog or call follows from it.
            if (ActivityCompat.checkSelfPermission(SettledReqActivityDetail.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(SettledReqActivityDetail.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return;

            } else {
                // The row is disabled while the confirmation dialog is open, so repeated taps
                // cannot stack dialogs; both the Call and the Cancel paths enable it again.
                phoneNumber.setEnabled(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(SettledReqActivityDetail.this);
                builder.setMessage("Want to call " + requestNearMe.getPatientName() + " ?").setCancelable(false)
                        .setPositiveButton("Call", (dialogInterface, i) -> {
                            // ACTION_CALL starts the call directly and needs the permission
                            // checked above. Without a SIM, only a notice dialog is shown.
                            if (new Utils().isSimAvailable(SettledReqActivityDetail.this)) {
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel:" + requestNearMe.getPhoneNo()));
                                startActivity(callIntent);
                            } else {
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(SettledReqActivityDetail.this)
                                        .setMessage("Sim Not Available")
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", (dialog, which) -> {
                                            dialog.dismiss();

                                        });
                                builder1.create().show();
                            }
                            phoneNumber.setEnabled(true);

                            dialogInterface.dismiss();
                        }).setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                    phoneNumber.setEnabled(true);
                });

                builder.create().show();
            }


        });
    }

    /**
     * Opens the rating screen with the medical id, patient name and raw rating string as extras.
     * If no request detail was passed, these come from the empty model and may be null.
     */
    @OnClick(R.id.ratinglayout)
    public void ratingDetails(){
        try{
            Intent intent = new Intent(this, RatingDetails.class);
            intent.putExtra("medicalId",requestNearMe.getMedicalId());
            intent.putExtra("patientname",requestNearMe.getPatientName());
            intent.putExtra("rating",requestNearMe.getRating());
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the same exit as the system back key in onBackPressed: the screen is finished and then
     * the shared transition animation is applied.
     */
    @OnClick(R.id.back_iv)
    public void gotohome(){
        try{
            finish();
            CommonFunctions.showActivityAnimation(SettledReqActivityDetail.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @OnClick(R.id.right_arrow_iv)
    public void gotoDashboard(){
        try{
            Intent intent = new Intent(this, DashboardActivity.class);
            // CLEAR_TOP closes any activities above an existing dashboard in the task, and finish
            // then removes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonFunctions.showActivityAnimation(SettledReqActivityDetail.this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only warns when offline; the screen still shows whatever data the intent carried.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Formats a distance string as two decimals plus " Miles": "2.5" gives "2.50 Miles", and
     * "NULL", empty or a single space give "0.00 Miles". String.format uses the default locale, so
     * the decimal separator can be a comma. Non-numeric text throws NumberFormatException to the
     * caller, and a null argument throws NullPointerException.
     */
    public String TravelDistance(String TDistance){

        String val = "";
        if (TDistance.equals("NULL") || TDistance.equals("") || TDistance.equals(" ")){
            return "0.00 Miles";
        }
        Float Distance = Float.parseFloat(TDistance);
        val = String.format("%.2f", Distance);

        if (Distance > 0) {
            return val+" Miles";
        }else{
            return val+" Miles";
        }
    }
}
