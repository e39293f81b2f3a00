/*
 * Shows the rating and review list for one record: onCreate reads the name, overall rating and id
 * passed in the launching Intent, fills the header, then calls getRequestDetail to fetch the
 * reviews. The fetch runs through WebService with a shared progress dialog from CommonFunctions.
 * Its success callback turns each JSON entry into a RatingModel, collects them in arrayList and
 * hands them to a RatingDetailAdapter on a vertical RecyclerView. Toolbar clicks arrive through
 * the generated binding class, and each exit path dismisses the progress dialog before finishing.
 */
package com.developer.pasevascheduler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.adapter.RatingDetailAdapter;
import com.developer.pasevascheduler.model.RatingModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RatingDetails extends AppCompatActivity {
    /**
     * Looked up by findViewById in onCreate; these stay null until that runs.
     */
    RecyclerView ratinglistview;
    TextView nodata,ratingcount,patientName;
    RatingBar ratingBar;
    RatingDetailAdapter adapter;
    /**
     * Filled only by the success callback and never cleared, so each fetch appends to what is
     * already there.
     */
    ArrayList<RatingModel> arrayList = new ArrayList<>();
    /**
     * Assigned by ButterKnife.bind through RatingDetails_ViewBinding, which writes these fields
     * directly, so they must stay non-private.
     */
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must be set before ButterKnife.bind and the findViewById calls, otherwise
            // the required views are not found and the binding throws.
            setContentView(R.layout.activity_rating_details);
            getSupportActionBar().hide();
            ButterKnife.bind(this);
            ratinglistview = (RecyclerView) findViewById(R.id.ratingdetailistview);
            nodata = findViewById(R.id.tv_no_data);
            ratingcount = findViewById(R.id.ratingcount);
            patientName = findViewById(R.id.patientName);
            ratingBar = findViewById(R.id.ratingBar);
            title_tv.setText("Rating Details");
            right_arrow_iv.setImageResource(R.drawable.homeicon);

            // Any failure in this block is only printed; the screen stays up with whatever was set
            // before the failure.
            try {
                String medicalId = getIntent().getStringExtra("medicalId");
                String rating = getIntent().getStringExtra("rating");
                String patientname = getIntent().getStringExtra("patientname");
                patientName.setText(patientname);
                // Parsing comes before the request, so a missing or non-numeric "rating" extra
                // throws here and getRequestDetail is never called.
                ratingBar.setRating(Float.parseFloat(rating));
                // The "medicalId" extra is what gets passed in as PatientId and appended to the
                // URL.
                getRequestDetail(medicalId);
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    private void getRequestDetail(String PatientId) {
        try {
            // With no network only a toast is shown; the list stays empty and the no-data text is
            // not switched on.
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            } else {
                CommonFunctions.createProgressBar(this, "Please wait...");
                // The id is concatenated directly onto the endpoint path, for example base +
                // endpoint + "42".
                String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllPatientDetailsWithRatingAndReview + PatientId;
                WebService ws = new WebService(url, new JSONObject(), this);
                ws.getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject json) {
                        try {
                            // Throws if the key is absent, which sends control to the catch below.
                            JSONArray ratingdetails = json.getJSONArray("PatientDetailsWithRatingAndReview");
                            if(ratingdetails.length()>0) {
                                // Example: a response with three entries gives the text " (3
                                // Reviews) ".
                                ratingcount.setText(" ("+ratingdetails.length()+" Reviews) ");
                                for (int i = 0; i < ratingdetails.length(); i++) {
                                    RatingModel ratingModel = new RatingModel();
                                    // Each element is read as a string and parsed again, which
                                    // works when the element is itself a JSON object.
                                    String ratingdetailobj = ratingdetails.getString(i);
                                    JSONObject ratingdetailobject = new JSONObject(ratingdetailobj);
                                    // org.json returns the text "null" for a JSON null, so that
                                    // case is stored as an empty review.
                                    if (ratingdetailobject.getString("Review").equals("null")) {
                                        ratingModel.setReview("");
                                    } else {
                                        ratingModel.setReview(ratingdetailobject.getString("Review"));
                                    }
                                    ratingModel.setRating(ratingdetailobject.getString("Rating"));
                                    ratingModel.setDatetime(ratingdetailobject.getString("Date"));
                                    ratingModel.setCaregiverName(ratingdetailobject.getString("CaregiverName"));
                                    arrayList.add(ratingModel);
                                }
                                // The adapter and layout manager are created once per successful
                                // response, after the whole list is built.
                                adapter = new RatingDetailAdapter(RatingDetails.this, arrayList);
                                ratinglistview.setLayoutManager(new LinearLayoutManager(RatingDetails.this, LinearLayoutManager.VERTICAL, false));
                                ratinglistview.setAdapter(adapter);
                            }
                            else {
                                // An empty array swaps the list for the no-data message.
                                nodata.setVisibility(View.VISIBLE);
                                ratinglistview.setVisibility(View.GONE);
                            }
                            CommonFunctions.destroyProgressBar();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(RatingDetails.this,
                                    "Error: " + ex, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void OnFail(String error) {
                        // The failure path shows a generic server error rather than the message
                        // passed in.
                        Toast.makeText(RatingDetails.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        CommonFunctions.destroyProgressBar();
                    }
                });
            }
        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            Logger.debugE(e.getMessage());
            Toast.makeText(this, "Error: " + e, Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick(R.id.back_iv)
    public void gotohome() {
        try {
            CommonFunctions.destroyProgressBar();
            finish();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @OnClick(R.id.right_arrow_iv)
    public void gotoDashboard() {
        try {
            Intent in = new Intent(this, DashboardActivity.class);
            // CLEAR_TOP removes activities above an existing DashboardActivity in the task; this
            // screen is then finished as well.
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        CommonFunctions.destroyProgressBar();
        finish();
    }
}
