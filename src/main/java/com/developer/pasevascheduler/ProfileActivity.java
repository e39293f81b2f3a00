/*
 * Shows a caregiver's profile. On creation it checks connectivity, fetches the caregiver record
 * from the server, parses it with Gson into the careGiverDetailResponse field and copies its
 * values into bound text and image views. That same field is what the edit button hands to
 * EditProfile. An edit that reports an update triggers a fresh fetch, so the fetch, edit and
 * refetch loop all share that one object. Views must be bound by ButterKnife before any fetch
 * starts, because setdata writes to them. Glide loads the profile image and the optional video
 * thumbnail asynchronously.
 */
package com.developer.pasevascheduler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.GlobalVariable;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.CareGiverDetailResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ProfileActivity extends TimeOutActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_phonenumber)
    TextView tv_phonenumber;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.btn_editprofile)
    Button btn_editprofile;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_office)
    TextView tv_office;
    @BindView(R.id.tv_timezone)
    TextView tv_timezone;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.fl_video)
    FrameLayout fl_video;
    @BindView(R.id.iv_videoThumb)
    ImageView iv_videoThumb;

    String videoUrl;
    String videoThumbUrl;
    /**
     * Starts as an empty response so gotoEditProfile has something to pass; each successful parse
     * replaces it.
     */
    CareGiverDetailResponse careGiverDetailResponse = new CareGiverDetailResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        initcomponets();
    }

    private void initcomponets() {
        try {
            getSupportActionBar().hide();
            // ButterKnife.bind must run before any bound field is touched. Until then title_tv,
            // right_arrow_iv and the rest are null.
            ButterKnife.bind(this);
            title_tv.setText(getString(R.string.label_profile1));
            right_arrow_iv.setImageResource(R.drawable.homeicon);
            // Offline at launch, the screen closes at once instead of staying open with empty
            // fields. Nothing retries the fetch when the connection returns.
            if (CommonFunctions.isNetworkAvailable(this)) {
                getNurseData();
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getNurseData() {
        try {
            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetCareGiverByUserId;
            // The request body is an empty JSON object. The outcome comes back through OnSuccess
            // or OnFail below.
            new WebService(url, new JSONObject(), this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        Gson gson = new Gson();
                        // The field is overwritten before setdata runs, so later edits use the
                        // newly parsed response even if filling the views throws. A parse error is
                        // caught before this assignment, which leaves the previous response and
                        // the views unchanged.
                        careGiverDetailResponse = gson.fromJson(result.toString(), CareGiverDetailResponse.class);
                        setdata(careGiverDetailResponse.getCareGiverDetail());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String error) {
                    // A failed fetch only shows a toast. The screen stays open with whatever it
                    // showed before, which is nothing on the first load.
                    Toast.makeText(ProfileActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code RequestForEditProfile must match the check in onActivityResult. The response
     * passed on may still be the empty initial one if the fetch has not finished.
     */
    @OnClick(R.id.btn_editprofile)
    public void gotoEditProfile() {
        try {
            if (CommonFunctions.isNetworkAvailable(this)) {
                Intent intent = new Intent(this, EditProfile.class);
                intent.putExtra(Constants.careGiverdetail, careGiverDetailResponse);
                startActivityForResult(intent, GlobalVariable.RequestForEditProfile);
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit-profile request that ends with RESULT_OK is handled. Cancelling the editor
        // keeps the current data.
        if (resultCode == Activity.RESULT_OK && requestCode == GlobalVariable.RequestForEditProfile) {
            try {
                // A refetch happens only when the extras hold isUpdateCareGiverDetail set to true.
                // A null data intent, or a value that is not a Boolean, throws inside the try and
                // is caught and ignored.
                if (data.getExtras() != null && data.getExtras().containsKey(Constants.isUpdateCareGiverDetail)
                        && (boolean) data.getExtras().get(Constants.isUpdateCareGiverDetail)) {
                    getNurseData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the screen from one parsed caregiver record. If the record is null, the first getter
     * throws, and the catch leaves every view unchanged.
     */
    private void setdata(CareGiverDetailResponse.CareGiverDetail careGiverDetail) {
        try {
            videoUrl = careGiverDetail.getProfileVideo();
            videoThumbUrl = careGiverDetail.getProfileVideoThumbnil();
            Log.e("Video Url", String.valueOf(videoUrl));
            Log.e("Video Thumb", String.valueOf(videoThumbUrl));
            // The video block appears only when both URLs are non-null and contain the substrings
            // .mp4 and .jpeg respectively. For example, a thumbnail ending in .jpg fails the test
            // and hides both the label and the frame.
            if (videoUrl != null && videoThumbUrl != null
                    && videoUrl.indexOf(".mp4") != -1 && videoThumbUrl.indexOf(".jpeg") != -1) {
                tv_video.setVisibility(View.VISIBLE);
                fl_video.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(videoThumbUrl)
                        .apply(RequestOptions.centerCropTransform().centerCrop())
                        .into(new SimpleTarget<Drawable>(1000, 1000) {
                            @Override
                            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                iv_videoThumb.setImageDrawable(resource);
                            }
                        });
                fl_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // videoUrl is read from the field at click time, so after a refetch the
                        // frame opens the newest URL.
                        if (videoUrl != null && !videoUrl.equals("")) {
                            Intent intent = new Intent(ProfileActivity.this, VideoImageActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                tv_video.setVisibility(View.GONE);
                fl_video.setVisibility(View.GONE);
            }
            tv_service.setText(careGiverDetail.getServiceName());
            tv_name.setText(careGiverDetail.getName());
            tv_distance.setText(careGiverDetail.getDistanceFromLocation());
            tv_email.setText(careGiverDetail.getEmail());
            tv_phonenumber.setText(careGiverDetail.getPhone());
            tv_address.setText(careGiverDetail.getAddress());
            tv_timezone.setText(careGiverDetail.getTimezoneId());
            tv_office.setText(careGiverDetail.getOfficeName());
            // The URL is saved before the load starts, so the stored value is updated even when
            // the image fails to load.
            CommonFunctions.setPreference(this, Constants.profileimage, careGiverDetail.getProfileImage());
            // The placeholder shows while the image loads. The progress bar is hidden in both the
            // ready and the failed callback, so it disappears whether Glide succeeds or fails.
            Glide.with(this).load(careGiverDetail.getProfileImage())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.drawable.ic_profile_image))
                    .into(new DrawableImageViewTarget(iv_profile) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The super call is what lets DrawableImageViewTarget put the drawable
                            // into iv_profile. Without it the view would keep the placeholder.
                            super.onResourceReady(resource, transition);
                            progress_bar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            progress_bar.setVisibility(View.GONE);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Both header icons only finish this screen. The home icon set in initcomponets starts no
     * other activity here.
     */
    @OnClick({R.id.back_iv, R.id.right_arrow_iv})
    public void gotohome() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen while offline only warns. Unlike initcomponets, it neither
        // closes the screen nor refetches.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
