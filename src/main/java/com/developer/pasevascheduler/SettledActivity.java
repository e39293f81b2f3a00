/*
 * Shows the admin's settled patient requests in a list, with All, Approved and Rejected filters.
 * On creation it checks the network and either fetches the whole list from the web service or
 * shows a toast and closes. The reply callback splits the list by manual status into two sublists,
 * then builds an adapter for the filter held in the shared `type` field. `rbClick` swaps the
 * adapter between the three lists and toggles the empty-state text. The back and home icons, and
 * the system back action, finish the activity with a transition animation.
 */
package com.developer.pasevascheduler;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.developer.pasevascheduler.adapter.SettledRequestAdapter;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SettledActivity extends AppCompatActivity {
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
    @BindView(R.id.rbApproved)
    RadioButton rbApproved;
    @BindView(R.id.rbRejected)
    RadioButton rbRejected;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Rebuilt on each filter change and on each non-empty reply. The reply replaces
     * `settledrequestList` with a new object, while the approved and rejected lists are only
     * appended to.
     */
    SettledRequestAdapter requestNearMeAdapter;
    List<RequestNearMe> settledrequestList = new ArrayList<>();
    List<RequestNearMe> settledrequestListapproved = new ArrayList<>();
    List<RequestNearMe> settledrequestListcancelled = new ArrayList<>();
    /**
     * Filter code: 0 is all, 1 is approved, 2 is rejected. Both `rbClick` and the reply callback
     * read it.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settled);
        initcomponets();
    }

    private void initcomponets() {
        try {
            // Any exception during setup, such as a null action bar, is caught and only printed,
            // which leaves the screen without data.
            getSupportActionBar().hide();
            // Must run before any bound view is touched, because those fields stay null until
            // binding.
            ButterKnife.bind(this);
            title_tv.setText(getString(R.string.label_dashboard6));
            right_arrow_iv.setImageResource(R.drawable.homeicon);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            completedRequest.setLayoutManager(layoutManager);
            completedRequest.setItemAnimator(new DefaultItemAnimator());
            // The fetch starts only here. With no network, the user sees a toast and the activity
            // closes without any request.
            if (CommonFunctions.isNetworkAvailable(this)) {
                getSettledRequestList(type);
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assumes the clicked view is a `RadioButton`. The id picks the list, bolds the chosen button,
     * rebuilds the adapter and shows either the list or a filter-specific empty message.
     */
    public void rbClick(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.rbAll:
                // `type` changes only when the button is checked, but the typefaces and the
                // adapter are switched either way.
                if (checked) type = 0;
                rbAll.setTypeface(null, Typeface.BOLD);
                rbApproved.setTypeface(null, Typeface.NORMAL);
                rbRejected.setTypeface(null, Typeface.NORMAL);
                // Passes whatever object the field holds now. If this runs before the reply, it
                // gets the initial empty list, so the no-data text shows.
                requestNearMeAdapter = new SettledRequestAdapter(SettledActivity.this, settledrequestList);
                completedRequest.setAdapter(requestNearMeAdapter);
                if (settledrequestList.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(getString(R.string.no_request_available));
                    completedRequest.setVisibility(View.GONE);
                } else {
                    completedRequest.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
                break;
            case R.id.rbApproved:
                if (checked) type = 1;
                rbApproved.setTypeface(null, Typeface.BOLD);
                rbAll.setTypeface(null, Typeface.NORMAL);
                rbRejected.setTypeface(null, Typeface.NORMAL);
                requestNearMeAdapter = new SettledRequestAdapter(SettledActivity.this, settledrequestListapproved);
                completedRequest.setAdapter(requestNearMeAdapter);
                if (settledrequestListapproved.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(getString(R.string.no_cancel_request_available));
                    completedRequest.setVisibility(View.GONE);
                } else {
                    completedRequest.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
                break;
            case R.id.rbRejected:
                if (checked) type = 2;
                rbRejected.setTypeface(null, Typeface.BOLD);
                rbAll.setTypeface(null, Typeface.NORMAL);
                rbApproved.setTypeface(null, Typeface.NORMAL);
                requestNearMeAdapter = new SettledRequestAdapter(SettledActivity.this, settledrequestListcancelled);
                completedRequest.setAdapter(requestNearMeAdapter);
                if (settledrequestListcancelled.isEmpty()) {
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
     * The callback reads the field, so the filter in effect when the reply arrives chooses the
     * adapter.
     */
    private void getSettledRequestList(int type) {
        try {
            String URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllCompletePatientRequestsByAdmin;
            WebService service = new WebService(URL, new JSONObject(), this);
            service.getBackgroundData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject res) {
                    try {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<RequestNearMe>>() {
                        }.getType();
                        // Swaps in a new list object. Adapters built earlier keep pointing at the
                        // old one.
                        settledrequestList = gson.fromJson(res.getJSONArray(Constants.completePatientRequestsList).toString(), listType);
                        // Split the settled requests by their manual status
                        for (int i = 0; i < settledrequestList.size(); i++) {
                            if ("Approved".equals(settledrequestList.get(i).getManualStatus())) {
                                settledrequestListapproved.add(settledrequestList.get(i));
                            } else if ("Rejected".equals(settledrequestList.get(i).getManualStatus())) {
                                settledrequestListcancelled.add(settledrequestList.get(i));
                            }
                        }
                        // An empty reply sets no adapter and adds no divider. `showNoDataMessage`
                        // then shows the empty text.
                        if (settledrequestList.size() > 0) {
                            // Reads the field rather than the parameter, so a filter chosen while
                            // the request was in flight still applies.
                            if (SettledActivity.this.type == 1) {
                                requestNearMeAdapter = new SettledRequestAdapter(SettledActivity.this, settledrequestListapproved);
                            } else if (SettledActivity.this.type == 2) {
                                requestNearMeAdapter = new SettledRequestAdapter(SettledActivity.this, settledrequestListcancelled);
                            } else if (SettledActivity.this.type == 0) {
                                requestNearMeAdapter = new SettledRequestAdapter(SettledActivity.this, settledrequestList);
                            }
                            // Added once per non-empty successful reply, using the `divider`
                            // drawable as the separator.
                            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(SettledActivity.this, LinearLayoutManager.VERTICAL);
                            mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider, null));
                            completedRequest.addItemDecoration(mDividerItemDecoration);
                            completedRequest.setAdapter(requestNearMeAdapter);
                            Log.e("pasevaSed-Com", "All List : " + settledrequestList.size());
                            Log.e("pasevaSed-Com", "Rejected List : " + settledrequestListcancelled.size());
                            Log.e("pasevaSed-Com", "Approved List : " + settledrequestListapproved.size());
                        }
                        // Runs after both empty and non-empty replies, so visibility always
                        // reflects the new data.
                        showNoDataMessage();
                    } catch (Exception e) {
                        e.printStackTrace();
                        showNoDataMessage();
                    }
                }

                @Override
                public void OnFail(String result) {
                    // Every failure shows the no-internet message, whatever the cause.
                    Toast.makeText(SettledActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                    showNoDataMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showNoDataMessage();
        }
    }

    /**
     * Decides from the full list only, whatever filter is active. A non-empty full list keeps the
     * recycler visible even when the chosen sublist is empty.
     */
    private void showNoDataMessage() {
        if (settledrequestList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_request_available));
            completedRequest.setVisibility(View.GONE);
        } else {
            completedRequest.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to both toolbar icons, so back and home behave the same way: they finish and then play
     * the transition animation.
     */
    @OnClick({R.id.back_iv, R.id.right_arrow_iv})
    public void gotohome() {
        try {
            finish();
            CommonFunctions.showActivityAnimation(SettledActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Applies the same transition as `gotohome` after the back action.
        CommonFunctions.showActivityAnimation(SettledActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only warns on resume. It does not refetch, so data loaded earlier stays on screen.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
