/*
 * Collects a star rating and an optional review and posts them as a check-out request. The request
 * also carries the ids and signature passed in by the launching screen, the current time and the
 * last stored location. onCreate binds the views and copies the intent extras into fields.
 * btn_checkout validates the input, builds the JSON payload from those fields and sends it through
 * WebService. The server's result string picks the next screen: ActiveReqestDetailActivity on
 * success, DashboardActivity when it matches Constants.aLREADYCANCELLED, or a toast otherwise.
 */
package com.developer.pasevascheduler;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.base.TimeOutActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

public class RatingActivity extends TimeOutActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.dialog_rating)
    AppCompatRatingBar dialog_rating;
    @BindView(R.id.review)
    EditText review;
    @BindView(R.id.btn_checkout)
    Button btn_checkout;

    /**
     * The defaults are empty strings, but setdata overwrites them with getStringExtra, which
     * returns null for any extra the intent lacks.
     */
    String NurseId = "";
    String PatientRequestId = "";
    String sign = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        getSupportActionBar().hide();
        ButterKnife.bind(this);
        title_tv.setText("Rating");
        right_arrow_iv.setImageResource(R.drawable.homeicon);
        setdata();
    }

    private void setdata() {
        try {
            Intent intent = getIntent();
            sign = intent.getStringExtra("sign");
            NurseId = intent.getStringExtra("NurseId");
            PatientRequestId = intent.getStringExtra("PatientRequestId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back_iv})
    public void gotohome() {
        try {
            finish();
            CommonFunctions.showActivityAnimation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.right_arrow_iv})
    public void gotoDashboardPage() {
        gotoDashboard();
    }

    @OnClick({R.id.btn_checkout})
    public void btn_checkout() {
        try {
            if (CommonFunctions.isNetworkAvailable(this)) {
                // Traced: a rating above 0 and below 4 (such as 3 or 3.5) with an empty review
                // stops with "Please write review". A rating of 4 or 5 with no review passes. A
                // review with rating 0 stops with "Please Rate". No rating and no review passes
                // and sends neither field.
                if (dialog_rating.getRating() > 0 && dialog_rating.getRating() < 4 && review.getText().toString().equals("")) {
                    Toast.makeText(this, "Please write review", Toast.LENGTH_SHORT).show();
                    return;
                } else if (review.getText().length() > 0 && dialog_rating.getRating() <= 0) {
                    Toast.makeText(this, "Please Rate", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {

                    JSONObject jsonObject = new JSONObject();
                    // Review and Rating are added only when present, so the server sees them as
                    // absent rather than empty or zero.
                    if (review.length() > 0) {
                        jsonObject.put(Constants.Review, review.getText().toString().trim());
                    }
                    if (dialog_rating.getRating() > 0) {
                        jsonObject.put(Constants.Rating, dialog_rating.getRating());
                    }
                    // If an extra was missing, its field is null, and Android's JSONObject.put
                    // with a null value removes the key instead of storing it.
                    jsonObject.put(Constants.nurseScheduleId, NurseId);
                    jsonObject.put(Constants.PatientRequestId, PatientRequestId);
                    jsonObject.put(Constants.CheckOutDateTime, getCurrentDateTime());
                    // The coordinates are read from preferences as long values. When nothing was
                    // saved, the default 0 is what gets converted.
                    jsonObject.put(Constants.CheckOutLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLatitude, (long) 0)));
                    jsonObject.put(Constants.CheckOutLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(this, Constants.currentLongitude, (long) 0)));
                    jsonObject.put(Constants.signature, sign);
                    JSONObject object = new JSONObject();
                    // The whole payload is nested under the Constants.careGiver key rather than
                    // sent flat.
                    object.put(Constants.careGiver, jsonObject);

                    String URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverCheckOut;
                    new WebService(URL, object, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                // The result is compared ignoring case. A response with no result
                                // key throws JSONException, which the catch turns into the
                                // server-error toast.
                                if (result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    Toast.makeText(RatingActivity.this, R.string.message_completerequest, Toast.LENGTH_SHORT).show();
                                    gotoActiveRequest();
                                } else if (result.getString(Constants.result).equalsIgnoreCase(Constants.aLREADYCANCELLED)) {
                                    Toast.makeText(RatingActivity.this, R.string.appoiment_error, Toast.LENGTH_SHORT).show();
                                    gotoDashboard();
                                } else {
                                    Toast.makeText(RatingActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(RatingActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String error) {
                            // A failure only shows a toast. The screen stays open with the rating
                            // and review still filled in, so check-out can be pressed again.
                            Toast.makeText(RatingActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void gotoActiveRequest() {
        try {
            Intent intent = new Intent(this, ActiveReqestDetailActivity.class);
            // CLEAR_TOP together with SINGLE_TOP means an ActiveReqestDetailActivity already in
            // the task is brought forward and the activities above it are removed. It then
            // receives the ids through onNewIntent instead of being recreated.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("NurseId", NurseId);
            intent.putExtra("PatientRequestId", PatientRequestId);
            startActivity(intent);
            // This screen is finished as well, which covers the case where no earlier detail
            // screen existed for CLEAR_TOP to clear down to.
            finish();
            CommonFunctions.showActivityAnimation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void gotoDashboard() {
        try {
            Intent gotodashboard = new Intent(this, DashboardActivity.class);
            // Only CLEAR_TOP is set, so a dashboard already in the task has everything above it
            // removed. No ids are passed along.
            gotodashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotodashboard);
            finish();
            CommonFunctions.showActivityAnimation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Device-local time, day-month-year with a 24-hour clock, in Latin digits (Locale.US).
     */
    public String getCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();
        // A new formatter is built on each call. The pattern zero-pads day, month, hour, minute
        // and second to two digits.
        SimpleDateFormat mdformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        return mdformat.format(calendar.getTime());
    }
}
