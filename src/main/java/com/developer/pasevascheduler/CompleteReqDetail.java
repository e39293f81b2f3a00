/*
 * Shows the details of one finished visit request. The activity reads a RequestNearMe from the
 * JSON string extra under Constants.requestDetail, and setdata fills the bound views from it. The
 * request's fields decide which rows are shown. A blank patient name with home or Office in the
 * description hides the patient rows. A CancelDriving status shows the missed banner and the
 * reason, and a Rejected or Approved manual status recolors the banner and shows comments.
 * Durations are turned into day, hour and minute text, distances into two-decimal miles, and the
 * phone row confirms before it places a call.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CompleteReqDetail extends TimeOutActivity {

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
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.txtvw_Patient_request_details_checkin)
    TextView txtvw_Patient_request_details_checkin;
    @BindView(R.id.txtvw_Patient_request_details_Timeslot)
    TextView txtvw_Patient_request_details_Timeslot;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_totalhrs)
    TextView tv_totalhrs;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_checkintime)
    TextView tv_checkintime;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.txtReason)
    TextView txtReason;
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
     * Starts as an empty model, so ratingDetails and the phone row still have an object to read
     * when no extra was passed; initcomponets replaces it with the parsed request.
     */
    RequestNearMe requestNearMe = new RequestNearMe();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initcomponets runs, because the binding looks every view
        // up in this window's decor view.
        setContentView(R.layout.activity_complete_req_detail);

        initcomponets();
    }

    /**
     * The order matters: views are bound before setdata touches them, and setdata runs only when
     * the extra is present, so without it the screen keeps its layout text. Any exception, such as
     * malformed JSON from Gson, is printed and swallowed, which leaves the screen partly filled.
     */
    private void initcomponets() {
        try {
            // If the theme has no action bar, getSupportActionBar returns null and the exception
            // skips bind as well.
            getSupportActionBar().hide();
            ButterKnife.bind(this);
            title_tv.setText("Completed Request Details");
            right_arrow_iv.setImageResource(R.drawable.homeicon);

            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(Constants.requestDetail)) {
                Gson gson = new Gson();
                // If a field that the later equals calls read comes back null, those calls throw,
                // and the outer catch in setdata skips every remaining fill step.
                requestNearMe = gson.fromJson(getIntent().getExtras().getString(Constants.requestDetail), RequestNearMe.class);
                setdata();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the views in a fixed order inside one try, so a failure at any step leaves the later
     * views unfilled. The inner try blocks around the rating, the manual-status banner and the
     * distance keep a failure there from stopping the rest. The phone row is set up after the
     * outer catch, so it is wired even when filling fails.
     */
    private void setdata() {
        try {
            // Collects the check-in duration text; it stays empty when every unit is zero, and
            // that triggers the 0 sec fallback below.
            String afterAddingMins = "";
            tv_patientname.setText(requestNearMe.getPatientName());
            tv_address.setText(requestNearMe.getAddress());
            tv_date.setText(requestNearMe.getDate());
            tv_description.setText(requestNearMe.getDescription());
            tv_totalhrs.setText(requestNearMe.getTotalHours());
            tv_reason.setText(requestNearMe.getReason());
            try {
                // Blank, the literal text null, or 0 all give an empty bar. Anything else is
                // parsed as a float, and a non-numeric value falls into the inner catch with the
                // bar left unchanged.
                if (requestNearMe.getRating().equals("") || requestNearMe.getRating().equals("null") || requestNearMe.getRating() == null || requestNearMe.getRating().equals("0")) {
                    tv_rating.setRating(0);
                } else {
                    tv_rating.setRating(Float.parseFloat(requestNearMe.getRating()));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A blank patient name marks a stop that is not a patient visit, and the description
            // decides the MyHome or MyOffice label. The match is case-sensitive (lower-case home,
            // capitalised Office). A blank name with neither word keeps all patient rows visible.
            if (requestNearMe.getPatientName().equals("")) {

                if (requestNearMe.getDescription().contains("home")) {
                    tv_patientname.setText("MyHome");
                    // Clears the drawables on all four sides of the name view.
                    tv_patientname.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    txtvw_Patient_request_details_name.setVisibility(View.GONE);
                    txtvw_Patient_request_details_checkin.setVisibility(View.GONE);
                    tv_rating.setVisibility(View.GONE);
                    phoneNumber.setVisibility(View.GONE);
                    tv_checkintime.setVisibility(View.GONE);
                    // ButterKnife attached the click listener earlier; making the row
                    // non-clickable afterwards stops taps from reaching ratingDetails.
                    ratinglayout.setClickable(false);
                    txtvw_Patient_request_details_Timeslot.setVisibility(View.GONE);
                    tv_time.setVisibility(View.GONE);
                } else if (requestNearMe.getDescription().contains("Office")) {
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

            // Set even when the row is hidden later, as the check-in and check-out values joined
            // by " - ".
            tv_time.setText(requestNearMe.getCheckInTime() + " - " + requestNearMe.getCheckOutTime());

            // A cancelled drive shows the banner and the reason and hides the time rows, which
            // overrides the visibility set above.
            if (requestNearMe.getStatus().equals("CancelDriving")) {
                txtmised.setVisibility(View.VISIBLE);
                txtReason.setVisibility(View.VISIBLE);
                tv_reason.setVisibility(View.VISIBLE);
                tv_checkintime.setVisibility(View.GONE);
                txtvw_Patient_request_details_Timeslot.setVisibility(View.GONE);
                txtvw_Patient_request_details_checkin.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);


            }

            try {
                // The manual status sets the banner text to the admin name with black text and a
                // status-specific background. Rejected always shows the caregiver comment.
                // Approved shows it only with a non-empty office manager comment. Exceptions here,
                // such as a null status, are ignored so the rest of setdata still runs.
                if (requestNearMe.getManualStatus().equals("Rejected")) {
                    txtmised.setVisibility(View.VISIBLE);
                    txtmised.setText("Rejected By " + requestNearMe.getAdminName());
                    txtmised.setTextColor(Color.parseColor("#000000"));
                    txtmised.setBackgroundColor(Color.parseColor("#FF908E"));
                    caregiverComment.setVisibility(View.VISIBLE);
                    tv_caregiverComment.setVisibility(View.VISIBLE);
                    tv_caregiverComment.setText(requestNearMe.getCaregiversComments());
                    if (!requestNearMe.getOffcManagerComments().equals("") && !requestNearMe.getOffcManagerComments().equals(null)) {
                        txtReason.setVisibility(View.VISIBLE);
                        // Relabels the reason header so the same row carries the manager's comment
                        // instead of the cancel reason.
                        txtReason.setText("Office Manager Comment");
                        tv_reason.setVisibility(View.VISIBLE);
                        tv_reason.setText(requestNearMe.getOffcManagerComments());
                    }
                } else if (requestNearMe.getManualStatus().equals("Approved")) {
                    txtmised.setVisibility(View.VISIBLE);
                    txtmised.setText("Approved By " + requestNearMe.getAdminName());
                    txtmised.setTextColor(Color.parseColor("#000000"));
                    txtmised.setBackgroundColor(Color.parseColor("#47E8B7"));
                    if (!requestNearMe.getOffcManagerComments().equals("") && !requestNearMe.getOffcManagerComments().equals(null)) {
                        txtReason.setVisibility(View.VISIBLE);
                        caregiverComment.setVisibility(View.VISIBLE);
                        tv_caregiverComment.setVisibility(View.VISIBLE);
                        tv_caregiverComment.setText(requestNearMe.getCaregiversComments());
                        txtReason.setText("Office Manager Comment");
                        tv_reason.setVisibility(View.VISIBLE);
                        tv_reason.setText(requestNearMe.getOffcManagerComments());
                    }
                }
            } catch (Exception e) {
            }

            try {
                // A null or non-numeric distance throws from TravelDistance; that is ignored here
                // and the view keeps its layout text.
                tv_totalDrivingDistance.setText(TravelDistance(requestNearMe.getTotalDistance()));
            } catch (Exception e) {
            }


            // Total check-in time is given in seconds
            String checkInTime = requestNearMe.getTotalCheckInTime();
            // Blank, NULL and * mean no check-in duration, and the row keeps its layout text. Any
            // other non-integer throws NumberFormatException into the outer catch.
            if (!checkInTime.equals("") && !checkInTime.equals("NULL") && !checkInTime.equals("*")) {
                int time = Integer.parseInt(checkInTime);
                int days = (int) TimeUnit.SECONDS.toDays(time);
                // Each unit subtracts what the next larger unit already counted. Example: 90061
                // seconds gives days 1, hours 25-24=1, minutes 1501-1500=1, seconds 90061-90060=1,
                // shown as 1 day 1 hrs 1 mins 1 sec.
                long hours = TimeUnit.SECONDS.toHours(time) - (days * 24);
                long minutes = TimeUnit.SECONDS.toMinutes(time) - (TimeUnit.SECONDS.toHours(time) * 60);
                long seconds = TimeUnit.SECONDS.toSeconds(time) - (TimeUnit.SECONDS.toMinutes(time) * 60);

                // Each non-zero unit appends to the text and rewrites the view, so the view ends
                // up showing all non-zero units in order.
                if (days >= 1) {
                    afterAddingMins = days + " day";
                    tv_checkintime.setText(afterAddingMins);
                }
                if (hours >= 1) {
                    afterAddingMins = afterAddingMins + " " + hours + " hrs";
                    tv_checkintime.setText(afterAddingMins);
                }
                if (minutes >= 1) {
                    afterAddingMins = afterAddingMins + " " + minutes + " mins";
                    tv_checkintime.setText(afterAddingMins);
                }

                if (seconds >= 1) {
                    afterAddingMins = afterAddingMins + " " + seconds + " sec";
                    tv_checkintime.setText(afterAddingMins);
                }

                // Reached only when the duration is zero, so the row reads 0 sec instead of
                // staying on its layout text.
                if (afterAddingMins.equals("") || afterAddingMins.equals(null)) {
                    tv_checkintime.setText("0 sec");
                }
            }

            String driveStartTime = requestNearMe.getDriveStartTime();
            String driveEndTime = requestNearMe.getDriveEndTime();
            String drivingTotalTime = requestNearMe.getDrivingTotalTime();
            String afterAddingMinsT = "";
            // Both drive times must fit this pattern, or ParseException goes to the outer catch
            // and the travel time stays unset; the duration itself comes from drivingTotalTime.
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM/dd/yyyy hh:mm", Locale.getDefault());

            // Travel time is computed only when both drive times are present. Otherwise the
            // distance row is forced to 0.00 Miles, which overrides what TravelDistance wrote.
            if (!driveStartTime.equals("NULL") && !driveStartTime.equals("") && !driveStartTime.equals(" ")
                    && !driveEndTime.equals("NULL") && !driveEndTime.equals("")) {
                Date d_driveStartTime = simpleDateFormat1.parse(driveStartTime);
                Date d_driveEndTime = simpleDateFormat1.parse(driveEndTime);
                // Driving total time is given in minutes
                long valueInSec = (Long.parseLong(drivingTotalTime)) * 60;
                // Same split as the check-in block, stopping at minutes. Example: 1505 minutes is
                // 90300 seconds, which gives 1 day, 25-24=1 hrs and 1505-1500=5 mins, shown as 1
                // day 1 hrs 5 mins.
                int days = (int) TimeUnit.SECONDS.toDays(valueInSec);
                long hours = TimeUnit.SECONDS.toHours(valueInSec) - (days * 24);
                long minutes = TimeUnit.SECONDS.toMinutes(valueInSec) - (TimeUnit.SECONDS.toHours(valueInSec) * 60);
                long seconds = TimeUnit.SECONDS.toSeconds(valueInSec);
                long minute = TimeUnit.SECONDS.toMinutes(valueInSec);

                if (days >= 1) {
                    afterAddingMinsT = days + " day";
                    tv_totalTravelTime.setText(afterAddingMinsT);
                }
                if (hours >= 1) {
                    afterAddingMinsT = afterAddingMinsT + " " + hours + " hrs";
                    tv_totalTravelTime.setText(afterAddingMinsT);
                }
                if (minutes >= 1) {
                    afterAddingMinsT = afterAddingMinsT + " " + minutes + " mins";
                    // Trimming removes the leading space left when there are no days or hours.
                    // With zero minutes nothing is written at this step.
                    tv_totalTravelTime.setText(afterAddingMinsT.trim());
                }
            } else {
                tv_totalDrivingDistance.setText("0.00 Miles");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try, so the phone row is wired whatever happened while filling.
        phoneNumber.setText("Call (" + requestNearMe.getPhoneNo() + ")");
        phoneNumber.setOnClickListener(view -> {
            // Without CALL_PHONE the tap only requests the permission with request code 1; the
            // user must tap again after granting it to reach the dialog.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                // Disabled while the non-cancelable dialog is open so repeated taps cannot stack
                // dialogs; each of the two buttons enables it again.
                phoneNumber.setEnabled(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Want to call " + requestNearMe.getPatientName() + " ?").setCancelable(false).setPositiveButton("Call", (dialog, id) -> {

                    // ACTION_CALL dials at once, which is why CALL_PHONE was checked first.
                    // Without a SIM, a second dialog reports that instead.
                    boolean isSimAvailable = new Utils().isSimAvailable(this);
                    if(isSimAvailable){
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        String call = "tel:" + requestNearMe.getPhoneNo();
                        callIntent.setData(Uri.parse(call));
                        startActivity(callIntent);
                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                        builder1.setMessage("Sim Not Available").setCancelable(false).setPositiveButton("Ok", (dialog1, id1) -> {
                            dialog1.dismiss();
                        });
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                    }
                    phoneNumber.setEnabled(true);
                    dialog.dismiss();
                }).setNegativeButton("Cancel", (dialog, id) -> {
                    dialog.dismiss();
                    phoneNumber.setEnabled(true);
                });
                AlertDialog alert11 = builder.create();
                alert11.show();

            }
        });
    }


    /**
     * Opens RatingDetails with the request's medical id, patient name and rating as extras under
     * the keys medicalId, patientname and rating.
     */
    @OnClick(R.id.ratinglayout)
    public void ratingDetails() {
        try {
            Intent intent = new Intent(CompleteReqDetail.this, RatingDetails.class);
            intent.putExtra("medicalId", requestNearMe.getMedicalId());
            intent.putExtra("patientname", requestNearMe.getPatientName());
            intent.putExtra("rating", requestNearMe.getRating());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes this screen, then runs CommonFunctions.showActivityAnimation, the same pair of calls
     * onBackPressed uses.
     */
    @OnClick(R.id.back_iv)
    public void gotohome() {
        try {
            finish();
            CommonFunctions.showActivityAnimation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to a DashboardActivity already in the task by closing the
     * activities above it instead of stacking a new one; finish closes this screen as well.
     */
    @OnClick(R.id.right_arrow_iv)
    public void gotoDashboard() {
        try {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonFunctions.showActivityAnimation(this);
    }


    /**
     * Turns a 12-hour "MM/dd/yyyy hh:mm:ss a" string into 24-hour "MM/dd/yyyy HH:mm" form, so 2:30
     * PM becomes 14:30. The input is read in English, the server's AM/PM marker.
     * Returns null if parsing fails.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "MM/dd/yyyy hh:mm:ss a";
        String outputPattern = "MM/dd/yyyy HH:mm";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        // The output uses the device's default locale. On ParseException str stays null, and a
        // null input makes parse throw NullPointerException, which this catch does not handle.
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only warns with a toast when offline; the screen still shows the data passed in the
        // intent.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Formats a distance string to two decimals with a Miles suffix, so 3.456 becomes 3.46 Miles.
     * Blank, a single space or NULL gives 0.00 Miles. A non-numeric value throws
     * NumberFormatException to the caller. String.format uses the default locale, so the separator
     * may be a comma.
     */
    public String TravelDistance(String dis) {
        if (!dis.equals("NULL") && !dis.equals("") && !dis.equals(" ")) {
            Float distance = Float.parseFloat(dis);
            String value = String.format("%.2f", distance);
            if (distance > 0) {
                dis = value + " Miles";
            } else {
                dis = value + " Miles";
            }
        } else {
            dis = "0.00 Miles";
        }
        return dis;
    }

}
