/*
 * Shows one pending manual-entry request built from its intent extras and lets the user approve or
 * reject it with a written reason. init binds the views, fills them, and hides the patient and
 * check-in/check-out rows for home or office entries. Both buttons require a non-empty reason.
 * Reject asks for confirmation first, while approve sends at once. manualApproval posts the entry
 * id, an "A" or "R" status and the reason. When the server returns a success flag of "1", it shows
 * the server's message, sets RESULT_OK and closes the screen.
 */
package com.developer.pasevascheduler;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;

import org.json.JSONObject;

public class PendingAprovDetail extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;

    @BindView(R.id.officeName)
    TextView officeName;

    @BindView(R.id.patientName)
    TextView patientName;

    @BindView(R.id.caregiverName)
    TextView caregiverName;

    @BindView(R.id.startDrivingDateTime)
    TextView startDrivingDateTime;

    @BindView(R.id.stopDrivingDateTime)
    TextView stopDrivingDateTime;

    @BindView(R.id.checkInDateTime)
    TextView checkInDateTime;

    @BindView(R.id.checkOutDateTime)
    TextView checkOutDateTime;

    @BindView(R.id.resonForMenualEntry)
    TextView resonForMenualEntry;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.myHome)
    TextView myHome;

    @BindView(R.id.tvv)
    TextView tvv;

    @BindView(R.id.descriptionReason)
   EditText descriptionReason;

    @BindView(R.id.rejectbtn)
    Button rejectbtn;

    @BindView(R.id.approvetbn)
    Button approvetbn;

    @BindView(R.id.llcheckout)
    LinearLayout llcheckout;
    @BindView(R.id.llcheckin)
    LinearLayout llcheckin;
    @BindView(R.id.totaldistanceTravel)
    TextView totaldistanceTravel;

    /**
     * init and the button handlers set these fields, and manualApproval reads them when it builds
     * the request. manualApproval's parameter shadows Flag, so it reads the status from the
     * argument.
     */
    String PatientRequestManualEntryId,ReasonForApproveOrReject,Flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_aprov_detail);
        init();

    }

    void init(){
        getSupportActionBar().hide();
        // Binding must follow setContentView, since the lookups search the window's content. Every
        // view field stays null until this runs.
        ButterKnife.bind(this);

        title_tv.setText("Pending Approvals");
        right_arrow_iv.setVisibility(View.GONE);

        // The OfficeName extra must be present, or equalsIgnoreCase is called on null. "My Home"
        // and "my office" in any case are shown unchanged, while any other name gets " office"
        // appended, e.g. "Downtown" becomes "Downtown office".
        if(getIntent().getStringExtra("OfficeName").equalsIgnoreCase("my home") || getIntent().getStringExtra("OfficeName").equalsIgnoreCase("my office"))
            officeName.setText(getIntent().getStringExtra("OfficeName"));
        else
        officeName.setText(getIntent().getStringExtra("OfficeName") + " office");

       patientName.setText(getIntent().getStringExtra("PatientName"));
       // Uses the same case-sensitive, ordered test as the list card, where "home" takes
       // precedence over "Office". Here both branches also hide the check-in and check-out rows.
       if (getIntent().getStringExtra("Description").contains("home")){
           patientName.setVisibility(View.GONE);
           tvv.setVisibility(View.GONE);
           llcheckin.setVisibility(View.GONE);
           llcheckout.setVisibility(View.GONE);
           myHome.setText("MyHome");
           myHome.setTextColor(0xFF000000);
       }
       else if (getIntent().getStringExtra("Description").contains("Office")){
           patientName.setVisibility(View.GONE);
           tvv.setVisibility(View.GONE);
           llcheckin.setVisibility(View.GONE);
           llcheckout.setVisibility(View.GONE);
           myHome.setText("MyOffice");
           myHome.setTextColor(0xFF000000);
       }
        date.setText(getIntent().getStringExtra("AppointmentDate"));
        caregiverName.setText(getIntent().getStringExtra("Caregiver"));
        startDrivingDateTime.setText(getIntent().getStringExtra("StartDrivingDateTime"));
        stopDrivingDateTime.setText(getIntent().getStringExtra("StopDrivingDateTime"));
        checkInDateTime.setText(getIntent().getStringExtra("CheckInDateTime"));
        checkOutDateTime.setText(getIntent().getStringExtra("CheckOutDateTime"));
        resonForMenualEntry.setText(getIntent().getStringExtra("ReasonForManualEntry"));

        // Held for manualApproval, which sends it as the id of the request being decided.
        PatientRequestManualEntryId = getIntent().getStringExtra("PatientRequestManualEntryId");

        // String concatenation turns a missing extra into the text "null", so a missing Miles
        // value shows as "null Miles".
        totaldistanceTravel.setText( getIntent().getStringExtra("Miles")+" Miles");
       rejectbtn.setOnClickListener(view -> {
           // The reason is not trimmed, so an empty field gets a toast and sends nothing, while
           // spaces alone count as a reason.
           ReasonForApproveOrReject = descriptionReason.getText().toString();
           if (!ReasonForApproveOrReject.equals("") && !ReasonForApproveOrReject.equals(null)) {

               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               builder.setMessage(getString(R.string.rejectManual)).setCancelable(false)
                       .setPositiveButton(getString(R.string.reject), new DialogInterface.OnClickListener() {
                           public void onClick(final DialogInterface dialog, final int id) {

                               // Runs only when the user confirms in the dialog; the cancel button
                               // and the non-cancelable dialog leave nothing sent.
                               Flag = "R";
                               manualApproval(Flag);
                           }

                       })
                       .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                           public void onClick(final DialogInterface dialog, final int id) {
                               dialog.dismiss();
                           }
                       });
               final AlertDialog alert = builder.create();
               alert.show();
           } else Toast.makeText(this, "Please Enter Reason For Rejection", Toast.LENGTH_SHORT).show();
       });
       // Approval skips the confirmation dialog and sends the request at once.
       approvetbn.setOnClickListener(view -> {
           ReasonForApproveOrReject = descriptionReason.getText().toString();
           if (!ReasonForApproveOrReject.equals("") && !ReasonForApproveOrReject.equals(null)){
               Flag = "A";
               manualApproval(Flag);
           }else Toast.makeText(this, "Please Enter Reason For Approve", Toast.LENGTH_SHORT).show();
       });

    }

    @OnClick({R.id.back_iv, R.id.right_arrow_iv})
    public void goToHome() {
        try {
            // If this is the last activity in its task, the dashboard is started before finishing,
            // so the app is not left without a screen.
            if (isTaskRoot()) {
                Intent sendIntent = new Intent(this, DashboardActivity.class);
                startActivity(sendIntent);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*********Manual Approval API********/
    public void manualApproval( String Flag) {
        // Without a network connection no request is built and only a toast is shown.
        if (CommonFunctions.isNetworkAvailable(this)) {
            try {
                JSONObject jsonObjet = new JSONObject();
                // The request body has the shape
                // {"PatientRequestApproval":{"PatientRequestManualEntryId":id,"ApprovalStatus":"A"
                // or "R","Comment":reason}}.
                jsonObjet.put("PatientRequestManualEntryId", PatientRequestManualEntryId);
                jsonObjet.put("ApprovalStatus", Flag);
                jsonObjet.put("Comment", ReasonForApproveOrReject);

                JSONObject dataSet = new JSONObject();
                dataSet.put("PatientRequestApproval", jsonObjet);

                String urlFinal = PaSevaConfig.SERVICE_URL + PaSevaConfig.PatientRequestManualEntryApproval;
                new WebService(urlFinal, dataSet, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {

                            // Success means the result object's success value equals "1", compared
                            // ignoring case. Any other value shows the server's Message and keeps
                            // the screen open so the user can try again.
                            if (result.getJSONObject(Constants.result).getString(Constants.success).equalsIgnoreCase("1")) {
                                JSONObject data = result.getJSONObject(Constants.result);
                                Toast.makeText(PendingAprovDetail.this, data.getString("Message"), Toast.LENGTH_SHORT).show();
                                // RESULT_OK tells a caller that started this screen for a result
                                // that the entry was decided.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(PendingAprovDetail.this, result.getJSONObject(Constants.result).getString("Message"), Toast.LENGTH_SHORT).show();

                            }

                        } catch (Exception e) {
                            // A missing result object, success key or Message key ends up here,
                            // and the exception text is shown to the user.
                            e.printStackTrace();
                            Toast.makeText(PendingAprovDetail.this, "Error: " + e, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void OnFail(String result) {
                        Toast.makeText(PendingAprovDetail.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Please Enter All Valid Details.", Toast.LENGTH_SHORT).show();
            }
        } else Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
    }


}
