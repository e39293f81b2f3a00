/*
 * Collects a signature for a patient request on a signature pad and passes it to RatingActivity.
 * Patient name, nurse id and request id come from launch-intent extras and are held in fields. The
 * pad's listener keeps a Base64 copy of the drawing in sign and turns the reset control on and
 * off. Pressing done sends that string on, or, when nothing is drawn, opens a one-option
 * certification dialog and sends its text instead. A broadcast receiver is registered during setup
 * and removed in onDestroy; it closes the screen when a matching request is cancelled elsewhere.
 */
package com.developer.pasevascheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Signature.views.SignaturePad;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.google.gson.Gson;

public class PatientCmpReqtActivty extends TimeOutActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.tv_patientname)
    TextView tv_patientname;
    @BindView(R.id.tv_resetsign)
    TextView tv_resetsign;
    @BindView(R.id.signature_pad)
    SignaturePad signature_pad;
    @BindView(R.id.btn_done)
    Button btn_done;

    /**
     * Mirrors whether the pad holds a drawing: true after onSigned, false after onClear.
     */
    Boolean touchflag = false;
    /**
     * Base64 text of the current signature, or empty when the pad is blank; comleteReuest treats
     * the empty string as no signature and opens the certification popup.
     */
    String sign = "";

    /**
     * Replaced with a Gson-parsed copy when the launch intent carries the requestDetail extra;
     * otherwise it stays a default-constructed object.
     */
    RequestNearMe requestNearMe = new RequestNearMe();

    /**
     * Index of the chosen popup option. It starts at 0, so SUBMIT without a tap still sends the
     * first option, and the field keeps its value between popups.
     */
    int checkedItem = 0;

    /**
     * Filled from the NurseID extra by setdata and forwarded under the key NurseId by Checkout.
     */
    String NurseId = "";

    /**
     * Compared case-insensitively with the id carried by cancellation broadcasts, and forwarded to
     * RatingActivity.
     */
    String PatientRequestId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_request_activty);
        initcomponets();
    }

    private void initcomponets() {
        try {
            getSupportActionBar().hide();
            // Must come after setContentView, since the bound views are looked up in the inflated
            // layout; every @BindView field is null until this runs.
            ButterKnife.bind(this);

            title_tv.setText("Signature");
            right_arrow_iv.setImageResource(R.drawable.homeicon);
            // Reset starts greyed and disabled because the pad is empty; onSigned enables it.
            tv_resetsign.setBackgroundColor(getResources().getColor(R.color.bg_gray));
            tv_resetsign.setEnabled(false);

            signature_pad.setOnSignedListener(new SignaturePad.OnSignedListener() {
                @Override
                public void onSigned() {
                    tv_resetsign.setEnabled(true);
                    touchflag = true;
                    // Encodes the current bitmap, so sign reflects the drawing as of the latest
                    // onSigned callback.
                    Bitmap signatureBitmap = signature_pad.getSignatureBitmap();
                    sign = CommonFunctions.encodeTobase64(signatureBitmap);
                }

                @Override
                public void onClear() {
                    tv_resetsign.setEnabled(false);
                    touchflag = false;
                    sign = "";
                }
            });


            // setdata runs here only when requestDetail is present, and again below in every case,
            // so the name and ids are read from extras even without that extra.
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey(Constants.requestDetail)) {
                    requestNearMe = new Gson().fromJson(getIntent().getExtras().getString(Constants.requestDetail), RequestNearMe.class);
                    setdata();
                }
            }

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Constants.patientScheduleCancelled);
            // Registered during setup so cancellations are caught while the screen is open;
            // onDestroy removes it.
            registerReceiver(receiver, intentFilter);

            setdata();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Example: a broadcast with this action and id "ABC" closes the screen when
                // PatientRequestId is "abc", because the match ignores case; any other id leaves
                // it open.
                if (intent.getAction().equals(Constants.patientScheduleCancelled)) {
                    Logger.debugV("onReceive " + Constants.patientScheduleCancelled);
                    if (getIntent().getExtras() != null) {
                        Bundle bun = intent.getExtras();
                        if (bun.containsKey(Constants.id)) {
                            String id = bun.getString(Constants.id);
                            if (PatientRequestId.equalsIgnoreCase(id)) {
                                Toast.makeText(PatientCmpReqtActivty.this, R.string.appoiment_error, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.debugE(e + "");
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in try because unregisterReceiver throws IllegalArgumentException for a
            // receiver that was never registered, which happens if initcomponets failed before
            // reaching registerReceiver.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.debugE(e.toString());
        }
    }

    private void setdata() {

        try {
            Intent getdata = getIntent();
            // A missing extra gives null. setText(null) shows an empty name, and null ids are
            // passed on to Checkout as they are.
            String patient_name = getdata.getStringExtra("PatientName");
            NurseId = getdata.getStringExtra("NurseID");
            PatientRequestId = getdata.getStringExtra("PatientRequestId");
            tv_patientname.setText(patient_name);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back_iv)
    public void gotoBacck() {
        try {
            finish();
            CommonFunctions.showActivityAnimation(PatientCmpReqtActivty.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.right_arrow_iv)
    public void gotohome() {
        try {
            gotoDashboard();
            finish();
            CommonFunctions.showActivityAnimation(PatientCmpReqtActivty.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_resetsign)
    public void resetSignature() {
        try {
            signature_pad.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_done)
    public void comleteReuest() {
        try {
            // Network is checked first: with no connection only a toast appears, whether or not a
            // signature exists.
            if (CommonFunctions.isNetworkAvailable(PatientCmpReqtActivty.this)) {
                // No drawing means the user must confirm the certification text, which is then
                // sent in the sign extra instead of image data.
                if (sign.equals("")) {
                    openPopup();
                } else {
                    Checkout(sign);
                }
            } else {
                Toast.makeText(PatientCmpReqtActivty.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void gotoDashboard() {
        try {
            Intent intent = new Intent(PatientCmpReqtActivty.this, DashboardActivity.class);
            // With CLEAR_TOP, if a DashboardActivity is already in the task, the activities above
            // it are closed instead of a new dashboard being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            CommonFunctions.showActivityAnimation(PatientCmpReqtActivty.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonFunctions.showActivityAnimation(PatientCmpReqtActivty.this);
    }

    public void openPopup() {
        // The text of this single option is what Checkout receives as sign when the pad is empty.
        final String[] listItems = new String[]{"I hereby certify that the patient/POA/family unable to sign"};
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PatientCmpReqtActivty.this);

        TextView titleView = new TextView(this);
        titleView.setText("FEEDBACK");
        titleView.setBackgroundColor(Color.DKGRAY);
        titleView.setPadding(20, 20, 20, 20);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);

        mBuilder.setCustomTitle(titleView);

        mBuilder.setSingleChoiceItems(listItems, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                checkedItem = i;

            }
        });
        mBuilder.setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // checkedItem can only be set to an index of this one-item array, so it is
                    // always 0 here.
                    Checkout(listItems[checkedItem]);
                } catch (Exception e) {
                    System.out.print(e);
                    Toast.makeText(PatientCmpReqtActivty.this, "Error: " + e, Toast.LENGTH_SHORT).show();
                }
                dialogInterface.dismiss();

            }
        });

        AlertDialog dialog = mBuilder.create();
        dialog.show();

        // getButton returns the button only once the dialog is shown, so this styling has to
        // follow dialog.show().
        Button buttonbackground = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonbackground.getLayoutParams();

        //  |= مخفف or
        buttonbackground.setTextColor(Color.WHITE);
        buttonbackground.setBackgroundColor(Color.DKGRAY);
        // MATCH_PARENT is -1, with all bits set, so OR-ing gives -1 whatever the old width was,
        // and the button fills its parent's width.
        params.width |= params.MATCH_PARENT;

        buttonbackground.setLayoutParams(params);
    }


    /**
     * The parameter shadows the field: callers pass either the Base64 signature or the
     * certification text.
     */
    public void Checkout(String sign) {
          Intent intent= new Intent(PatientCmpReqtActivty.this,RatingActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
          // RatingActivity has to read these exact keys: sign, NurseId and PatientRequestId.
          intent.putExtra("sign",sign);
          intent.putExtra("NurseId",NurseId);
          intent.putExtra("PatientRequestId",PatientRequestId);
          startActivity(intent);
    }

}
