/*
 * Home screen shown after login. onCreate binds the views and wires each grid tap to the screen
 * class of the tapped tile. It also shows the location popup when the starting intent carries the
 * trackLocation extra. Each onResume reloads the name, photo and tiles from preferences. While the
 * screen is resumed, a local broadcast rebuilds the tiles so the request-near-me count stays
 * current. Logout clears the device token on the server first, and only after that succeeds does
 * it end the chat session and return to login.
 */
package com.developer.pasevascheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.adapter.HomeAdapter;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.contactus.ContactUsMain;
import com.developer.pasevascheduler.finance.FinanceActivity;
import com.developer.pasevascheduler.help.HelpDetails;
import com.developer.pasevascheduler.help.helpdetail.HelpMainActivity;
import com.developer.pasevascheduler.model.HomeModel;
import com.developer.pasevascheduler.quickblox.activity.ChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.GroupChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.PatientChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.developer.pasevascheduler.reports.Reports;

import org.json.JSONObject;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The home screen after login: the caregiver's name and photo, and one tile per screen.
 */
public class DashboardActivity extends TimeOutActivity {

    /**
     * Bound for the layout but hidden in onCreate and not used otherwise.
     */
    @BindView(R.id.retest)
    Button retest;
    @BindView(R.id.ll_dash_logout)
    ImageView ll_dash_logout;
    @BindView(R.id.pb_profileimage)
    ProgressBar pb_profileimage;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_profile)
    CircleImageView iv_profile;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;

    /**
     * Looked up by hand rather than bound, and has to exist before showTiles runs in onResume.
     */
    GridView idGVcourses;
    /**
     * Grid positions index this list, so its order must match the adapter built from it in
     * showTiles.
     */
    ArrayList<HomeModel> homeModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_home);
        getSupportActionBar().hide();
        ButterKnife.bind(this);
        retest.setVisibility(View.GONE);
        idGVcourses = findViewById(R.id.idGVcourses);
        // The tapped position is looked up in the list as it stands at tap time, which is always
        // the list the current adapter shows.
        idGVcourses.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, homeModels.get(position).getScreen())));

        Bundle extras = getIntent().getExtras();
        // The popup appears only when the intent has a trackLocation key; the popup then shows the
        // message extra and applies the flag if OK is pressed.
        if (extras != null && extras.containsKey(Constants.trackLocation)) {
            AppController.showLocationPopup(this, extras.getString(Constants.message), extras.getBoolean(Constants.trackLocation));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so changes saved on other screens show on return.
        tv_name.setText(CommonFunctions.getPreference(this, Constants.name, ""));
        loadProfileImage();
        showTiles();
        // Registered here and unregistered in onPause, so tiles are rebuilt only while this screen
        // is in front.
        LocalBroadcastManager.getInstance(this).registerReceiver(countReceiver, new IntentFilter(Constants.getChatMessage));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(countReceiver);
    }

    /** A push (new patient request) changed a count while the Dashboard shows. */
    private final BroadcastReceiver countReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rebuilding reads AppController.requestNearMeCount afresh; it is the only tile with a
            // live count.
            showTiles();
        }
    };

    private void showTiles() {
        // Cleared first because this runs on every resume and broadcast; without it tiles would
        // pile up.
        homeModels.clear();
        homeModels.add(new HomeModel(getString(R.string.label_profile1), "0", R.drawable.ic_profile_image, ProfileActivity.class));
        homeModels.add(new HomeModel(getString(R.string.label_dashboard1), String.valueOf(AppController.requestNearMeCount), R.drawable.ic_dashboard_requestnearme, RequestNearMeActivity.class));
        homeModels.add(new HomeModel(getString(R.string.label_dashboard2), "0", R.drawable.ic_dashboard_activerequest, ActiveRequestActivity.class));
        homeModels.add(new HomeModel(getString(R.string.label_dashboard3), "0", R.drawable.ic_dashboard_completerequest, CompletedRequestActivity.class));
        homeModels.add(new HomeModel(getString(R.string.label_dashboard6), "0", R.drawable.ic_dashboard_settled, SettledActivity.class));
        homeModels.add(new HomeModel(getString(R.string.label_req_detail18), "0", R.drawable.ic_dashboard_pendingapproval, PendingApprovalsActivity.class));
        homeModels.add(new HomeModel(getString(R.string.lbl_reports), "0", R.drawable.ic_dashboard_reports, Reports.class));
        homeModels.add(new HomeModel(getString(R.string.lbl_finance), "0", R.drawable.ic_dashboard_finance, FinanceActivity.class));
        homeModels.add(new HomeModel(getString(R.string.lbl_contact_us), "0", R.drawable.ic_dashboard_contact_us, ContactUsMain.class));
        homeModels.add(new HomeModel(getString(R.string.lbl_help), "0", R.drawable.ic_dashboard_help, HelpMainActivity.class));
        homeModels.add(new HomeModel(getString(R.string.lbl_help_details), "0", R.drawable.ic_dashboard_help_details, HelpDetails.class));
        // The chat tiles are added only when their flag is stored as true (false when missing).
        // They come after the eleven fixed tiles, so those keep the same positions.
        if (CommonFunctions.getPreference(this, Constants.IsAllowOneToOneChat, false)) {
            homeModels.add(new HomeModel(getString(R.string.lbl_chat), "0", R.drawable.ic_dashboard_chat, ChatDialogListActivity.class));
        }
        if (CommonFunctions.getPreference(this, Constants.IsAllowForPatientChatRoom, false)) {
            homeModels.add(new HomeModel(getString(R.string.lbl_patient_chat), "0", R.drawable.ic_dashboard_patient_chat, PatientChatDialogListActivity.class));
        }
        if (CommonFunctions.getPreference(this, Constants.IsAllowGroupChat, false)) {
            homeModels.add(new HomeModel(getString(R.string.lbl_group_chat), "0", R.drawable.ic_dashboard_group_chat, GroupChatDialogListActivity.class));
        }
        // A new adapter each time, built from the refilled list.
        idGVcourses.setAdapter(new HomeAdapter(this, homeModels));
    }

    private void loadProfileImage() {
        // The spinner stays until Glide reports either the loaded image or a failure; both
        // callbacks hide it.
        pb_profileimage.setVisibility(View.VISIBLE);
        // The application context keeps this load from being tied to the activity's lifecycle; the
        // placeholder shows until the image arrives.
        Glide.with(getApplicationContext()).load(CommonFunctions.getPreference(this, Constants.profileimage, ""))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.ic_profile_image))
                .into(new DrawableImageViewTarget(iv_profile) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        pb_profileimage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        pb_profileimage.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick(R.id.ll_dash_logout)
    void logoutDash() {
        // Offline, nothing is sent and nothing local changes, so the user stays signed in.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            CommonFunctions.ToastMessage(this, getString(R.string.msg_NO_INTERNET_MSG));
            return;
        }
        try {
            JSONObject careGiver = new JSONObject();
            // The userid field carries the stored access token.
            careGiver.put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, ""));
            JSONObject body = new JSONObject();
            body.put(Constants.careGiver, careGiver);
            new WebService(PaSevaConfig.SERVICE_URL + PaSevaConfig.SetDeviceTokenNull, body, this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject response) {
                    // Everything local is cleared only after the server confirms. On failure the
                    // user stays signed in and sees only a toast.
                    ChatHelper.getInstance().clearTemps();
                    ChatHelper.getInstance().logoutFromChat(getApplicationContext());
                    // Autologin is turned off before leaving, so the stored login is not used
                    // again on its own.
                    CommonFunctions.setPreference(DashboardActivity.this, Constants.autologin, false);
                    // Opens LoginActivity by its simple class name and finishes this screen.
                    CommonFunctions.changeActivity(DashboardActivity.this, "LoginActivity");
                }

                @Override
                public void OnFail(String errorMessage) {
                    CommonFunctions.ToastMessage(DashboardActivity.this, getString(R.string.server_error));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_profile)
    void gotoImagePreview() {
        startActivity(new Intent(this, AttachmentImageActivity.class));
    }

    @OnClick(R.id.iv_setting)
    void settingClick() {
        startActivity(new Intent(this, SettingsActivity.class));
    }
}
