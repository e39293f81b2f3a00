/*
 * Lets a caregiver view and edit their own profile: the form is filled from a
 * CareGiverDetailResponse passed in the intent, but only after the service list arrives from the
 * server, because service names are mapped to spinner positions. The user can pick a profile
 * photo, certificate images and a video. Each choice is saved to a local file whose field marks it
 * as a pending upload. Save validates the fields, geocodes the address, then chains uploads in a
 * fixed order (profile picture, certificates, video, video thumbnail). Each success callback
 * starts the next step, and the last one calls saveData. The server file names gathered along the
 * way (profileFileName, certificateFileNameList, videoFileName, videothunbnailFileName) go into
 * the update JSON, and the result goes back to the caller through setResult with an
 * isUpdateCareGiverDetail flag.
 */
package com.developer.pasevascheduler;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.developer.pasevascheduler.Config.FileUpload;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.libmultispinner.MultiSelectionSpinner;
import com.developer.pasevascheduler.model.CareGiverDetailResponse;
import com.developer.pasevascheduler.utils.GPSService;
import com.developer.pasevascheduler.utils.ImagePickerActivity;
import com.developer.pasevascheduler.utils.LocationBaseActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The getLocation callback from LocationBaseActivity is overridden as a no-op further down.
 * Coordinates for the save come from geocoding and stored preferences, not from live updates.
 */
public class EditProfile extends LocationBaseActivity {

    /**
     * REQUEST_CAMERA and SELECT_FILE serve both as activity request codes and as permission
     * request codes, so onRequestPermissionsResult and onActivityResult switch on the same
     * numbers.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int SELECT_FILE = 2;
    public static final int REQUEST_MAP = 3;
    public static final int REQUEST_VIDEO = 4;
    public static final int SELECT_FILEVIDEO = 5;
    /**
     * Distance choices are stored as strings. setdata compares them with the server's distance
     * value by exact string equality to preselect the spinner.
     */
    List<String> distance_list = new ArrayList<>();
    @BindView(R.id.iv_upload_profile)
    ImageView iv_upload_profile;
    @BindView(R.id.iv_profilepic)
    ImageView iv_profilepic;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phonenumber)
    EditText et_phonenumber;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_retypepassword)
    EditText et_retypepassword;
    @BindView(R.id.msp_service)
    MultiSelectionSpinner msp_service;
    @BindView(R.id.et_qualification)
    EditText et_qualification;
    @BindView(R.id.iv_certificacte)
    ImageView iv_certificacte;

    @BindView(R.id.et_city)
    EditText et_city;

    @BindView(R.id.et_state)
    EditText et_state;

    @BindView(R.id.et_zipcode)
    EditText et_zipcode;

    @BindView(R.id.sp_distance)
    Spinner sp_distance;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.ll_cerficate)
    LinearLayout ll_cerficate;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.iv_videoThumb)
    ImageView iv_videoThumb;
    @BindView(R.id.fl_video)
    FrameLayout fl_video;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tvOffice)
    TextView tvOffice;
    ImageView uploadprofpic;
    TextView testvw;
    /**
     * Routes the next picked bitmap. 1 means profile picture and 2 means certificate; the click
     * handlers set it before opening the chooser and onActivityResult reads it.
     */
    int forprofileimg = 0;
    /**
     * Base64 of the most recently chosen profile bitmap, set in onActivityResult's profile branch.
     */
    String ecodeProfileImgString = "";
    /**
     * Kept parallel to the rows in ll_cerficate, so index i here is child i there. Existing
     * certificates hold their server file name, newly picked ones hold a base64 string.
     */
    ArrayList<String> encodeCertificateImg = new ArrayList<>();
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    String imagename;
    /**
     * Goes up by one on each row deletion and down by one, not below zero, on each new
     * certificate. setdata resets it to zero.
     */
    int totalDeleteCertificate = 0;
    /**
     * videoUrl holds either the existing server video's file name (from setdata) or the local path
     * of a newly chosen video. saveData sends it only when no new videoFile is pending.
     */
    String videoBase64 = "", videoThumbnailBase64 = "", videoUrl = "";
    /**
     * Filled by places() from the first geocoding result before any upload or save starts. Both
     * stay 0 until then.
     */
    double latitude = 0, longitude = 0;
    /**
     * Selected distance text from sp_distance. It stays null until the spinner's selection
     * listener runs.
     */
    String totmiles;
    CareGiverDetailResponse careGiverDetailResponse = new CareGiverDetailResponse();
    /**
     * Sent as the certificates array. It starts with the existing certificate file names from
     * setdata, and each successful certificate upload appends its returned URL.
     */
    ArrayList<String> certificateFileNameList = new ArrayList<>();
    /**
     * Counts the certificateFileList entries uploaded in the current chain. It is also the index
     * of the next file to send, and after a failure it tells uploadCertificates how many names to
     * pop.
     */
    int certificateUploadCounter = 0;
    /**
     * Parallel lists: spinners[i] is a service name and spinnerID[i] is its id, filled together in
     * getallService.
     */
    ArrayList<String> spinners = new ArrayList<>(), spinnerID = new ArrayList<>();
    /**
     * These share values with REQUEST_CAMERA and SELECT_FILE.
     */
    public static final int ZBAR_CAMERA_PERMISSION = 1;
    public static final int ZBAR_GALLERY_PERMISSION = 2;
    /**
     * Reassigned by every getOutputMedia* call. After initcomponets it points at the Certificate
     * directory, because that one is created last.
     */
    File mediaStorageDir;
    /**
     * Local certificate images waiting for upload. Their order matches the newly added rows, which
     * sit after the existing certificate rows in ll_cerficate.
     */
    ArrayList<File> certificateFileList = new ArrayList<>();
    File videoFile;
    File videoThubnailFile;
    File profileFile;
    /**
     * Holds the most recent upload task; each chain step replaces it.
     */
    FileUpload fileUpload;
    /**
     * Server file names returned by the uploads. profileFileName starts as the existing image's
     * file name so an unchanged picture is resent as is.
     */
    String profileFileName, videothunbnailFileName, videoFileName;
    String temp_hourrate;
    String videoThumbUrl;
    /**
     * Request code for ImagePickerActivity, which returns its result as a Uri in the "path" extra.
     */
    public static final int REQUEST_IMAGE = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // View binding and all setup happen in initcomponets. Any exception there is only printed,
        // so the activity can stay open with a partly set up form.
        initcomponets();
    }

    private void initcomponets() {

        try {
            getSupportActionBar().hide();
            // Binding must happen before any @BindView field is used; every view field below is
            // null until this line runs.
            ButterKnife.bind(this);
            title_tv.setText(getString(R.string.label_edit_profile1));
            right_arrow_iv.setImageResource(R.drawable.homeicon);
            // The distance adapter is filled before the service request starts, so its items exist
            // when setdata later looks for the saved distance.
            serDisatceData();
            // These three calls create the Profile, Vedio and Certificate directories if missing.
            // The returned files are discarded, and mediaStorageDir is left pointing at the
            // Certificate directory.
            getOutputMediaFile();
            getOutputMediaFileVedio();
            getOutputMediaCertificate();
            // If the extra is missing, careGiverDetailResponse keeps the empty instance from its
            // field initializer.
            if (getIntent().getExtras() != null&&getIntent().getExtras().containsKey(Constants.careGiverdetail)) {
                careGiverDetailResponse = (CareGiverDetailResponse) getIntent().getExtras()
                        .getSerializable(Constants.careGiverdetail);
            }
            // The form is filled only from the service callback, so without a network connection
            // it stays empty.
            if (CommonFunctions.isNetworkAvailable(EditProfile.this)) {
                getallService();
            } else {
                Toast.makeText(EditProfile.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches all services, builds the parallel name and id lists, then calls setdata. setItems
     * must come first because setdata looks up each of the caregiver's service names in spinners.
     */
    private void getallService() {
        try {
            final String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllServices;

            WebService webService = new WebService(url, new JSONObject(), EditProfile.this);
            webService.getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        JSONArray jsonArrayResult = new JSONArray();

                        // A missing servicesList key throws a JSONException, which the catch below
                        // only logs, so the form is then not filled.
                        jsonArrayResult = result.getJSONArray(Constants.servicesList);
                        for (int i = 0; i < jsonArrayResult.length(); i++) {
                            JSONObject jsonObject = jsonArrayResult.getJSONObject(i);
                            spinners.add(jsonObject.getString("ServiceName").trim());
                            spinnerID.add(jsonObject.getString("ServiceId").trim());

                        }
                        // Multiple spinner
                        msp_service.setItems(spinnerID, spinners);
                        // Runs only after the lists are complete. A failure inside setdata is
                        // caught there.
                        setdata(careGiverDetailResponse.getCareGiverDetail());

                    } catch (Exception e) {
                        Logger.debugE(e.toString());
                    }
                }

                @Override
                public void OnFail(String error) {
                    Toast.makeText(EditProfile.this, R.string.server_error,
                            Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Logger.debugE(e.toString());
        }
    }


    /**
     * Stops the GPS service and removes the temporary storage folder. File.delete on a directory
     * succeeds only when it is empty, so its files are deleted first and the folder last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            stopService(new Intent(this, GPSService.class));
            File f = new File(Constants.tempStoragePath);
            if (f.exists()) {
                // Only one level is cleared; subfolders are deleted only if they are already
                // empty.
                String fileNames[] = f.list();
                for (int i = 0; i < fileNames.length; i++) {
                    String fName = fileNames[i];
                    File delFile = new File(f, fName);
                    delFile.delete();
                }
                f.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back navigation uses the same path as the back arrow: RESULT_OK with the reload flag false.
     */
    @Override
    public void onBackPressed() {
        // Passing false tells the caller that nothing was saved and no reload is needed.
        gotoProfilePage(false);
    }

    /**
     * Back arrow in the custom title bar; same behaviour as the system back button.
     */
    @OnClick(R.id.back_iv)
    public void gotohome() {
        try {
            gotoProfilePage(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save button. All validation and the upload/save chain start from validateData.
     */
    @OnClick(R.id.btn_save)
    public void setBtn_save() {
        try {
            validateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Home icon. Leaves the edit screen without returning a result and opens the dashboard.
     */
    @OnClick(R.id.right_arrow_iv)
    public void gotoDashboard() {
        try {
            Intent it_home = new Intent(this, DashboardActivity.class);
            // CLEAR_TOP brings an existing DashboardActivity in the task to the front and removes
            // the activities above it.
            it_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it_home);
            finish();
            CommonFunctions.showActivityAnimation(EditProfile.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Profile picture button. It marks the next picked image as a profile picture through
     * forprofileimg and the button's tag.
     */
    @OnClick(R.id.iv_upload_profile)
    public void setIv_upload_profilepic() {
        try {
            progress.setVisibility(View.GONE);
            // Both this value and the "1" tag are checked in onActivityResult before a bitmap is
            // treated as the profile picture.
            forprofileimg = 1;
            selectImage(uploadprofpic, testvw);
            // Set right after the dialog is shown. The dialog is asynchronous, so the tag is
            // already "1" before any result comes back.
            iv_upload_profile.setTag("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Certificate button. forprofileimg 2 sends the next bitmap to the certificate branch of
     * onActivityResult.
     */
    @OnClick(R.id.iv_certificacte)
    public void setIv_certificacte() {
        try {
            forprofileimg = 2;
            selectImageCerti(iv_certificacte, testvw);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Video button. Opens the video source chooser.
     */
    @OnClick(R.id.iv_video)
    public void setIv_video() {
        try {
            selectVideo(testvw);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers recording or picking a video. Recording reports to REQUEST_VIDEO and picking to
     * SELECT_FILEVIDEO, where handleCameraVideo or handleGalleryVideo take over.
     */
    private void selectVideo(final TextView tv) {
        final CharSequence[] items = {"Take Video", "Choose from Gallery",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfile.this);
        builder.setTitle("Browse your Video");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their label text, so changing a label in items requires
                // changing these comparisons too.
                if (items[item].equals("Take Video")) {
                    Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // The duration limit is in seconds, so 120 caps recording at two minutes.
                    videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
                    videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
                    startActivityForResult(videoCaptureIntent, REQUEST_VIDEO);
                } else if (items[item].equals("Choose from Gallery")) {
                    // Below API 19 an ACTION_PICK with mixed image and video types is used. From
                    // 19 on, ACTION_GET_CONTENT restricted to video is used. Both report to
                    // SELECT_FILEVIDEO.
                    if (Build.VERSION.SDK_INT < 19) {
                        Intent intent = new Intent();
                        intent.setType("image/* video/*");
                        intent.setAction(Intent.ACTION_PICK);
                        startActivityForResult(intent, SELECT_FILEVIDEO);
                    } else {
                        //for Android 4.4 and above
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                        startActivityForResult(intent, SELECT_FILEVIDEO);
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Geocodes the entered address. On success it stores the coordinates and starts the first
     * pending step of the upload chain, or saveData if nothing is pending. Every failure path
     * hides the progress dialog opened in validateData.
     */
    public void places(final String youraddress) {
        try {
            // Builds the query tail appended to GEOCODE_URL: the URL-encoded address, then the
            // sensor and key parameters. URLEncoder turns spaces into '+'.
            final String url = URLEncoder.encode(youraddress, "UTF-8") + "&sensor=false&key="+getString(R.string.google_maps_key);

            WebService webService = new WebService(PaSevaConfig.GEOCODE_URL + url, new JSONObject(), false, EditProfile.this);
            webService.getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        // Only a ZERO_RESULTS status is treated as an invalid address. Other
                        // statuses go on to read results[0], and if that read throws, the catch
                        // just hides the progress.
                        if (!result.get("status").equals("ZERO_RESULTS")) {
                            double longitude = ((JSONArray) result.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject
                                    ("location").getDouble("lng");
                            double latitude = ((JSONArray) result.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject
                                    ("location").getDouble("lat");
                            // The locals shadow the fields, so the explicit EditProfile.this is
                            // what writes the fields that saveData reads.
                            EditProfile.this.latitude = latitude;
                            EditProfile.this.longitude = longitude;
                            Log.d("latitude", String.valueOf(latitude));
                            Log.d("longitude", String.valueOf(longitude));
                            // With no pending profile file, video, thumbnail or certificates, the
                            // profile is saved straight away with the existing file names.
                            if (profileFile == null && videoFile == null && videoThubnailFile == null && certificateFileList
                                    .size() == 0) {
                                saveData();
                            } else {
                                // The chain starts at the first pending item in the order profile
                                // picture, certificates, video. Each upload's success callback
                                // moves to the next one.
                                if (profileFile != null) {
                                    uploadProfilePic();
                                } else {
                                    if (certificateFileList.size() > 0) {
                                        uploadCertificates();
                                    } else {
                                        if (videoFile != null) {
                                            uploadVideoFile();
                                        } else {
                                            // Reached only when videoThubnailFile alone is set.
                                            // Here the chain only hides the progress and saveData
                                            // is not called.
                                            CommonFunctions.destroyProgressBar();
                                        }
                                    }
                                }
                            }

                        } else {
                            // The address field gets focus so the user can correct it.
                            CommonFunctions.destroyProgressBar();
                            Toast.makeText(EditProfile.this,
                                    "Please enter valid address.", Toast.LENGTH_SHORT).show();
                            et_address.requestFocus();
                        }
                    } catch (Exception e) {
                        CommonFunctions.destroyProgressBar();
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String error) {
                    Toast.makeText(EditProfile.this,
                            "Please enter valid address.", Toast.LENGTH_SHORT).show();
                    et_address.requestFocus();
                    CommonFunctions.destroyProgressBar();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CommonFunctions.destroyProgressBar();
        }

    }

    /**
     * Uploads the chosen video. On success it stores the returned name and continues with the
     * thumbnail; a failure stops the chain with a toast.
     */
    private void uploadVideoFile() {
        try {
            if (CommonFunctions.isNetworkAvailable(EditProfile.this)) {
                videoFileName = "";
                // The upload URL comes from formatting the FileUpload template with the upload
                // type, here the video type.
                final String notificationUrl = PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.FileUpload, Constants.fileUploadTypeVideo);
                fileUpload = new FileUpload(EditProfile.this, videoFile, notificationUrl, false,
                        new FileUpload.OnFileUploadListener() {
                            @Override
                            public void onSucceedToFileUploadListener(String fileURL) {
                                try {
                                    // The returned URL is kept in videoFileName, which saveData
                                    // sends instead of videoUrl because videoFile is non-null.
                                    videoFileName = fileURL;
                                    uploadVideoThumbnail();
                                } catch (Exception e) {
                                    CommonFunctions.destroyProgressBar();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFaildToFileUploadListener(String error_msg) {
                                CommonFunctions.destroyProgressBar();
                                Toast.makeText(EditProfile.this, error_msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                // Starts the upload; the listener above receives the server's file URL or an error
                // message.
                fileUpload.execute();
            } else {
                CommonFunctions.destroyProgressBar();
                Toast.makeText(EditProfile.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            CommonFunctions.destroyProgressBar();
            ex.printStackTrace();
        }
    }


    /**
     * Uploads the video thumbnail, which is the last upload before saveData whenever a video was
     * chosen.
     */
    private void uploadVideoThumbnail() {
        try {
            if (CommonFunctions.isNetworkAvailable(EditProfile.this)) {
                videothunbnailFileName = "";
                final String notificationUrl = PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.FileUpload, Constants.fileUploadTypeVideothumbnil);
                fileUpload = new FileUpload(EditProfile.this, videoThubnailFile, notificationUrl, false,
                        new FileUpload.OnFileUploadListener() {
                            @Override
                            public void onSucceedToFileUploadListener(String fileURL) {
                                try {
                                    // The thumbnail name is set before saveData builds the JSON,
                                    // so the request includes it.
                                    videothunbnailFileName = fileURL;
                                    saveData();
                                } catch (Exception e) {
                                    CommonFunctions.destroyProgressBar();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFaildToFileUploadListener(String error_msg) {
                                CommonFunctions.destroyProgressBar();
                                Toast.makeText(EditProfile.this, error_msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                fileUpload.execute();
            } else {
                CommonFunctions.destroyProgressBar();
                Toast.makeText(EditProfile.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            CommonFunctions.destroyProgressBar();
            ex.printStackTrace();
        }
    }


    /**
     * Restarts the certificate uploads from the first local file. It first drops the names that an
     * earlier, interrupted attempt appended to certificateFileNameList.
     */
    private void uploadCertificates() {
        try {
            if (CommonFunctions.isNetworkAvailable(EditProfile.this)) {
                // Example: three pending files, two uploaded, then a failure leaves the counter at
                // 2 with two extra names. This loop pops those two, brings the counter to 0, and
                // all three files are sent again. The same happens after a full upload whose save
                // failed.
                while (certificateUploadCounter > 0) {
                    certificateFileNameList.remove(certificateFileNameList.size() - 1);
                    certificateUploadCounter--;
                }
                // The counter is zero here either way, so uploadSingleCertificateFile starts with
                // index 0.
                certificateUploadCounter = 0;
                uploadSingleCertificateFile();
            } else {
                CommonFunctions.destroyProgressBar();
                Toast.makeText(EditProfile.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            CommonFunctions.destroyProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Sends certificateFileList[certificateUploadCounter] with the shared onFileUploadListener.
     * That listener advances the counter and calls this method again until every file has been
     * sent.
     */
    private void uploadSingleCertificateFile() {
        try {
            String notificationUrl = PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.FileUpload, Constants.fileUploadTypeCertificate);
            // The index must be below certificateFileList.size(); the listener checks this before
            // calling back in.
            fileUpload = new FileUpload(EditProfile.this, certificateFileList.get(certificateUploadCounter), notificationUrl, false, onFileUploadListener);
            fileUpload.execute();
        } catch (Exception ex) {
            CommonFunctions.destroyProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * First step of the chain when a new profile picture is pending. Its success callback skips
     * straight to video or save when there are no certificates.
     */
    private void uploadProfilePic() {
        try {
            if (CommonFunctions.isNetworkAvailable(EditProfile.this)) {
                profileFileName = "";
                final String notificationUrl = PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.FileUpload,
                        Constants.fileUploadTypeProfileImage);
                fileUpload = new FileUpload(EditProfile.this, profileFile, notificationUrl, false,
                        new FileUpload.OnFileUploadListener() {
                            @Override
                            public void onSucceedToFileUploadListener(String fileURL) {
                                try {
                                    profileFileName = fileURL;
                                    // Same order as in places: certificates, then video, then
                                    // save.
                                    if (certificateFileList.size() > 0) {
                                        uploadCertificates();
                                    } else {
                                        if (videoFile != null) {
                                            uploadVideoFile();
                                        } else {
                                            saveData();
                                        }
                                    }
                                } catch (Exception e) {
                                    CommonFunctions.destroyProgressBar();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFaildToFileUploadListener(String error_msg) {
                                CommonFunctions.destroyProgressBar();
                                Toast.makeText(EditProfile.this, error_msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                fileUpload.execute();
            } else {
                CommonFunctions.destroyProgressBar();
                Toast.makeText(EditProfile.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            CommonFunctions.destroyProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Shared by every certificate upload in a chain. Each success appends the returned URL,
     * advances the counter, and either sends the next file or moves on to the video or to
     * saveData.
     */
    FileUpload.OnFileUploadListener onFileUploadListener = new FileUpload.OnFileUploadListener() {
        @Override
        public void onSucceedToFileUploadListener(String fileURL) {
            try {
                // The name is appended before the counter is increased, which keeps the counter
                // equal to the number of names added in this chain. uploadCertificates relies on
                // that to undo them.
                certificateFileNameList.add(fileURL);
                certificateUploadCounter++;
                Logger.debugE("upload file count", certificateUploadCounter + " totla size of photo item is " + certificateFileList.size());
                // Example with two files: after the first success the counter is 1, which is below
                // 2, so index 1 is sent. After the second success the counter is 2 and the chain
                // moves on.
                if (certificateUploadCounter < certificateFileList.size())
                    uploadSingleCertificateFile();
                else {
                    if (videoFile != null) {
                        uploadVideoFile();
                    } else {
                        saveData();
                    }
                }
            } catch (Exception e) {
                CommonFunctions.destroyProgressBar();
                e.printStackTrace();
            }
        }

        @Override
        public void onFaildToFileUploadListener(String error_msg) {
            // The counter keeps the count of names already appended, so the next attempt can
            // remove them before uploading again.
            CommonFunctions.destroyProgressBar();
            Toast.makeText(EditProfile.this, error_msg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Builds the careGiver JSON from the form, the geocoded coordinates and the collected file
     * names, then posts it. On success it stores the new name and password in preferences and
     * returns to the caller asking it to reload.
     */
    private void saveData() {
        try {
            final String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.UpdateCareGiver_v4;
            final JSONObject jsonObject = new JSONObject();

            JSONObject careGiver = new JSONObject();

            // Coordinates go as strings and come from the last places() result.
            careGiver.putOpt(Constants.latitude, String.valueOf(latitude));
            careGiver.putOpt(Constants.longitude, String.valueOf(longitude));
            // The current position is stored in preferences as long bits and decoded with
            // longBitsToDouble. The default 0L goes through the same conversion.
            careGiver.put(Constants.currentLatitude, CommonFunctions.longBitsToDouble(CommonFunctions.
                    getPreference(EditProfile.this, Constants.currentLatitude, 0L)));
            careGiver.put(Constants.currentLongitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference
                    (EditProfile.this, Constants.currentLongitude, 0L)));
            careGiver.put(Constants.education, et_qualification.getText().toString());
            careGiver.put(Constants.devicetoken, CommonFunctions.getPreference(EditProfile.this, Constants.devicetoken, ""));
            careGiver.put(Constants.devicetype, Constants.android);
            careGiver.put(Constants.distanceunit, Constants.miles);
            careGiver.put(Constants.oldpassword, CommonFunctions.getPreference(EditProfile.this, Constants.password, ""));
            careGiver.put(Constants.serviceid, 0);
            careGiver.put(Constants.servicename, "");
            careGiver.put(Constants.nurseid, careGiverDetailResponse.getCareGiverDetail().getNurseId());
            // Street, city and state are joined with the concat_address format, the same format
            // validateData passes to the geocoder. Separate Street, City and State keys follow.
            careGiver.put(Constants.address,getString(R.string.concat_address, et_address.getText().toString().trim(),et_city.getText().toString().trim(),et_state.getText().toString().trim()));
            careGiver.put("Street", et_address.getText().toString().trim());
            careGiver.put("City", et_city.getText().toString().trim());
            careGiver.put("State", et_state.getText().toString().trim());
            careGiver.put(Constants.canAdminEdit, 0);

            // The selected service ids, as a string produced by the multi-select spinner.
            careGiver.put(Constants.serviceid, msp_service.getSelectedItemIDsAsString());

            // Contains the existing certificate names still shown plus the URLs from this chain's
            // uploads. Deleted existing certificates were already removed from the list.
            final JSONArray jsonArray2 = new JSONArray(certificateFileNameList);
            careGiver.put(Constants.certificates, jsonArray2);

            // If totmiles is still null, put removes the key, so the distance is left out of the
            // request.
            careGiver.put(Constants.distancefromlocation, totmiles);
            careGiver.put(Constants.email, tv_email.getText().toString().trim());
            careGiver.put(Constants.hourlyrate, 0);
            careGiver.put(Constants.name, et_name.getText().toString().trim());
            careGiver.put(Constants.password, et_password.getText().toString().trim());

            careGiver.put(Constants.phone, et_phonenumber.getText().toString().trim());
            careGiver.put(Constants.username, tv_username.getText().toString().trim());
            careGiver.put(Constants.zipcode,et_zipcode.getText().toString().trim());
            // Either the existing image's file name from setdata or the URL returned by
            // uploadProfilePic.
            careGiver.put(Constants.profileimage, profileFileName);
            // A new video sends the uploaded names. Otherwise the existing names that setdata took
            // from the server URLs are sent back unchanged.
            if (videoFile != null) {
                careGiver.put(Constants.ProfileVideo, videoFileName);
                careGiver.put(Constants.ProfileVideoThumbnil, videothunbnailFileName);
            } else {
                careGiver.put(Constants.ProfileVideo, videoUrl);
                careGiver.put(Constants.ProfileVideoThumbnil, videoThumbUrl);
            }
            jsonObject.put(Constants.careGiver, careGiver);

            WebService webService = new WebService(url, jsonObject, false, EditProfile.this);
            webService.getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    // The progress is hidden before the result is read, so every branch below ends
                    // with it hidden.
                    CommonFunctions.destroyProgressBar();
                    try {

                        // The status result is compared case-insensitively: "success" saves
                        // locally and leaves, "null" and "fail" show a generic server error, and
                        // any other text is shown as the message.
                        if (result.getJSONObject(Constants.status).getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                            Toast.makeText(EditProfile.this, R.string.message_editprofile,
                                    Toast.LENGTH_SHORT).show();
                            CommonFunctions.setPreference(EditProfile.this, Constants.name, et_name.getText().toString().trim());
                            // The typed password becomes the stored one that the next save sends
                            // as oldpassword.
                            CommonFunctions.setPreference(EditProfile.this, Constants.password, et_password.getText().toString().trim());
                            gotoProfilePage(true);
                        } else if(result.getJSONObject(Constants.status).getString(Constants.result).equalsIgnoreCase("null")){
                            Toast.makeText(EditProfile.this, R.string.server_error,Toast.LENGTH_SHORT).show();

                        }
                        else if(result.getJSONObject(Constants.status).getString(Constants.result).equalsIgnoreCase("fail")){
                            Toast.makeText(EditProfile.this, R.string.server_error,Toast.LENGTH_SHORT).show();

                        }
                        else {
                            // Any result text not handled above is shown to the user as is.
                            Toast.makeText(EditProfile.this, result.getJSONObject(Constants.status).getString(Constants.result), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        CommonFunctions.destroyProgressBar();
                    }
                }

                @Override
                public void OnFail(String error) {
                    CommonFunctions.destroyProgressBar();
                    Toast.makeText(EditProfile.this, R.string.server_error,
                            Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Returns RESULT_OK in every case and closes the screen. The caller tells a save from a cancel
     * by the isUpdateCareGiverDetail boolean.
     */
    public void gotoProfilePage(boolean needloadUpdatedData) {
        try {
            final Intent in_editProfile = new Intent();
            in_editProfile.putExtra(Constants.isUpdateCareGiverDetail, needloadUpdatedData);
            // The result must be set before finish() so the calling activity receives it.
            setResult(RESULT_OK, in_editProfile);
            finish();
            CommonFunctions.showActivityAnimation(EditProfile.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks fields in order on trimmed text. The first failure shows its toast, focuses that
     * field and stops. When all checks pass and the network is up, it opens the progress and
     * starts geocoding, which leads into the upload/save chain.
     */
    public void validateData() {
        try {
            if (et_name.getText().toString().trim().length() == 0) {
                Toast.makeText(EditProfile.this, R.string.error_signup1, Toast.LENGTH_SHORT).show();
                et_name.requestFocus();
            } else if (et_phonenumber.getText().toString().trim().length() == 0) {
                Toast.makeText(EditProfile.this, R.string.error_signup6, Toast.LENGTH_SHORT).show();
                et_phonenumber.requestFocus();
            } else if (et_phonenumber.getText().toString().trim().length() < 4) {
                Toast.makeText(EditProfile.this, R.string.error_signup7, Toast.LENGTH_SHORT).show();
                et_phonenumber.requestFocus();
            } else if (et_phonenumber.getText().toString().trim().length() > 15) {
                Toast.makeText(EditProfile.this, R.string.error_signup8, Toast.LENGTH_SHORT).show();
                et_phonenumber.requestFocus();
            } else if (et_address.getText().toString().trim().length() == 0) {
                Toast.makeText(EditProfile.this, R.string.error_signup17, Toast.LENGTH_SHORT).show();
                et_address.requestFocus();
            } else if(et_city.getText().toString().trim().length() ==0) {
                Toast.makeText(EditProfile.this, R.string.error_signup20, Toast.LENGTH_SHORT).show();
                et_city.requestFocus();
            } else if(et_state.getText().toString().trim().length() ==0) {
                Toast.makeText(EditProfile.this, R.string.error_signup21, Toast.LENGTH_SHORT).show();
                et_state.requestFocus();
            }else if (et_zipcode.getText().toString().trim().length() == 0 ||
                        et_zipcode.getText().toString().trim().length() < 5 ||
                        et_zipcode.getText().toString().trim().length() > 10) {
                    // Reached when the trimmed zip code is shorter than 5 or longer than 10
                    // characters; for example "1234" lands here.
                    Toast.makeText(EditProfile.this, R.string.error_signup9, Toast.LENGTH_SHORT).show();
                    et_zipcode.requestFocus();
                }     else if (et_password.getText().toString().trim().length() == 0) {
                Toast.makeText(EditProfile.this, R.string.error_signup10, Toast.LENGTH_SHORT).show();
                et_password.requestFocus();
            } else if (et_password.getText().toString().trim().length() < 6) {
                Toast.makeText(EditProfile.this, R.string.error_signup11, Toast.LENGTH_SHORT).show();
                et_password.requestFocus();
            } else if (!et_retypepassword.getText().toString().trim().equals(et_password.getText().toString().trim())) {
                Toast.makeText(EditProfile.this, R.string.error_signup12, Toast.LENGTH_SHORT).show();
                et_retypepassword.requestFocus();
            } else if (et_retypepassword.getText().toString().trim().length() < 6) {
                Toast.makeText(EditProfile.this, R.string.error_signup13, Toast.LENGTH_SHORT).show();
                et_retypepassword.requestFocus();
            }
            else if (ecodeProfileImgString.length() < 0) {
                Toast.makeText(EditProfile.this, R.string.error_signup14, Toast.LENGTH_SHORT).show();
            } else {
                // The network is checked again here; the upload steps each repeat the check before
                // sending.
                if (CommonFunctions.isNetworkAvailable(EditProfile.this)) {
                    // This progress dialog stays open across the geocoding and all uploads. Every
                    // success end and every failure branch of the chain calls destroyProgressBar.
                    CommonFunctions.createProgressBar(this, getString(R.string.msg_please_wait));

                    // Unlike saveData, the street is passed untrimmed here.
                    places(getString(R.string.concat_address,et_address.getText().toString(),et_city.getText().toString().trim(),et_state.getText().toString().trim()));

                } else {
                    Toast.makeText(EditProfile.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Profile photo chooser. Camera needs the CAMERA permission and gallery needs
     * WRITE_EXTERNAL_STORAGE. When a permission is missing, it is requested with the matching
     * request code and onRequestPermissionsResult opens the source once it is granted.
     */
    private void selectImage(final ImageView imageView, final TextView textView) {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfile.this);
        builder.setTitle("Browse your photo");
        // Each new view is replaced on the next line by the passed reference, so only the
        // parameter values remain in the fields.
        uploadprofpic = new ImageView(EditProfile.this);
        uploadprofpic = imageView;
        testvw = new TextView(EditProfile.this);
        testvw = textView;
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by label text, as in selectVideo.
                if (items[item].equals("Take Photo")) {
                    if (ContextCompat.checkSelfPermission(EditProfile.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EditProfile.this, new String[]{Manifest.permission.CAMERA},
                                REQUEST_CAMERA);
                    } else {
                        openCamera();
                    }
                } else if (items[item].equals("Choose from Gallery")) {
                    // Gallery access here goes through ImagePickerActivity, which returns a Uri
                    // under REQUEST_IMAGE rather than SELECT_FILE.
                    if (ContextCompat.checkSelfPermission(EditProfile.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EditProfile.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                SELECT_FILE);
                    } else {
                        openGallery();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Resumes the camera or gallery choice once the permission is granted. Only the first grant
     * result is checked because each request asks for a single permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Posting defers opening the camera until this callback has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            openCamera();
                        }
                    });
                } else {
                    Toast.makeText(getApplicationContext(), "PaSeva scheduler would like to use your camera take photos and set in your profile", Toast.LENGTH_SHORT).show();
                }
                break;
            case SELECT_FILE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            openGallery();
                        }
                    });


                } else {
                    Toast.makeText(getApplicationContext(), "PaSeva scheduler would like to use your photos library to save photos", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void openCamera() {
        // Without EXTRA_OUTPUT the camera app returns a small bitmap in the "data" extra, which
        // onActivityResult reads and scales.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    private void openGallery() {
        launchGalleryIntent();
    }

    private void launchGalleryIntent() {
        Intent intent = new Intent(EditProfile.this, ImagePickerActivity.class);
        // Option 1 together with the aspect ratio extras below asks the picker for a square image.
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);


        // The result comes back as REQUEST_IMAGE with the picked image's Uri in the "path" extra.
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    /**
     * Shows the picked image from its local Uri through Glide and sets a transparent color filter
     * on the view.
     */
    private void loadProfile(String url) {
        Glide.with(this).load(url).into(iv_profilepic);

        iv_profilepic.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
    }


    /**
     * Clears stale media files when nothing is pending, then turns each kind of result into a
     * bitmap or a video selection. A bitmap goes to the profile picture when forprofileimg and the
     * tag say so, otherwise it becomes a new certificate row. Any exception is only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            Bitmap b = null;
            // -1 is the value of RESULT_OK, so this whole block runs only for successful results.
            if (resultCode == -1) {
                // Computed once, before any branch below can set a new profile, thumbnail or
                // certificate file. videoFile is not part of this test.
                boolean noPendingFiles = profileFile == null && videoThubnailFile == null && certificateFileList.isEmpty();
                // The three blocks each recheck mediaStorageDir.exists(). Once one delete
                // succeeds, the blocks after it are skipped.
                if (noPendingFiles && mediaStorageDir.exists()) {
                    File dir = new File(Environment.getExternalStorageDirectory() + "/Profile/");

                    if (dir.isDirectory()) {
                        String[] children = dir.list();
                        for (int i = 0; i < children.length; i++) {
                            new File(dir, children[i]).delete();
                        }
                    }
                    mediaStorageDir.delete();
                }

                if (noPendingFiles && mediaStorageDir.exists()) {
                    File dir = new File(Environment.getExternalStorageDirectory() + "/Vedio/");

                    if (dir.isDirectory()) {
                        String[] children = dir.list();
                        for (int i = 0; i < children.length; i++) {
                            new File(dir, children[i]).delete();
                        }
                    }
                    mediaStorageDir.delete();
                }

                if (noPendingFiles && mediaStorageDir.exists()) {
                    File dir = new File(Environment.getExternalStorageDirectory() + "/Certificate/");

                    if (dir.isDirectory()) {
                        String[] children = dir.list();
                        for (int i = 0; i < children.length; i++) {
                            new File(dir, children[i]).delete();
                        }
                    }
                    mediaStorageDir.delete();
                }
                // Camera result, used for both the profile photo and certificates. The small
                // "data" bitmap is scaled to exactly 250x250 whatever its aspect ratio.
                if (requestCode == REQUEST_CAMERA && intent != null) {

                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        b = extras.getParcelable("data");
                    }
                    b = Bitmap.createScaledBitmap(b, 250, 250, true);
                    // Only the profile picture gets a preview here; the certificate preview is the
                    // new row built further down.
                    if (forprofileimg == 1) {
                        iv_profilepic.setImageBitmap(b);
                        iv_profilepic.setVisibility(View.VISIBLE);
                    }

                } else if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && intent != null) {
                    // ImagePickerActivity result. The full-size bitmap is read for saving, while
                    // the preview is loaded by Glide from the same Uri.
                    Uri uri = intent.getParcelableExtra("path");
                    try {
                        b = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

                        // show the picked image from its local uri
                        loadProfile(uri.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (requestCode == SELECT_FILE && resultCode == RESULT_OK && intent != null) {
                    // Gallery result from the certificate chooser. The file path comes from the
                    // MediaStore DATA column of the picked image.
                    Uri selectedImageUri = intent.getData();
                    String[] projection = {MediaStore.MediaColumns.DATA};
                    Cursor cursor = getContentResolver().query(selectedImageUri, projection, null,
                            null, null);
                    String selectedImagePath;
                    try {
                        cursor.moveToFirst();
                        selectedImagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                    } finally {
                        cursor.close();
                    }
                    //Have the path for the image. Load the image at a given size and return
                    BitmapFactory.decodeFile(selectedImagePath);
                    // Decodes the file subsampled toward 250x250, which keeps large gallery images
                    // small in memory.
                    b = CommonFunctions.decodeSampledBitmap(selectedImagePath, 250, 250);
                    if (forprofileimg == 1) {
                        iv_profilepic.setImageBitmap(b);
                        iv_profilepic.setVisibility(View.VISIBLE);
                    }
                } else if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {


                } else if (requestCode == REQUEST_VIDEO && intent != null) {
                    // Recorded video. The path is looked up through MediaStore in
                    // handleCameraVideo.
                    handleCameraVideo(intent);
                } else if (requestCode == SELECT_FILEVIDEO && resultCode == RESULT_OK && intent != null) {
                    try {
                        Uri selectedImageUri = intent.getData();
                        Log.e("Video Uri", selectedImageUri + "...");
                        // Gallery video. CommonFunctions.getPath turns the content Uri into a file
                        // path for handleGalleryVideo.
                        String server_video_url = CommonFunctions.getPath(this, selectedImageUri);
                        Log.e("Video Path", server_video_url + "...new");
                        handleGalleryVideo(server_video_url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // All image branches above meet here with b. Video results leave b null and skip this.
            if (b != null) {
                // Both conditions are needed. After a profile pick the tag becomes "0", so a later
                // image is treated as a certificate until the profile button is tapped again.
                if (forprofileimg == 1 && iv_upload_profile.getTag().equals("1")) {

                    // The saved file marks the profile picture as pending, so places() starts the
                    // chain with uploadProfilePic.
                    profileFile = saveImageFile(b);
                    ecodeProfileImgString = CommonFunctions.encodeTobase64(b);

                    uploadprofpic.setTag("Uploaded");
                    // Resets the tag so the next image result is not taken as a profile picture by
                    // mistake.
                    iv_upload_profile.setTag("0");

                } else {
                    // Saves the bitmap to the Certificate directory and builds a row with a
                    // preview and a delete button. The row is added to the same layout as the
                    // existing certificates.
                    final File file2Upload = saveImageFileCertificate(b);
                    View core = getLayoutInflater().inflate(R.layout.certificatesingleitem, null);
                    ImageView image = (ImageView) core.findViewById(R.id.certificate_img);
                    ImageView ic_cross = (ImageView) core.findViewById(R.id.certificate_delete);
                    ic_cross.setId(encodeCertificateImg.size());
                    // Adding a certificate undoes one counted deletion, but the count does not go
                    // below zero.
                    if (totalDeleteCertificate > 0)
                        totalDeleteCertificate = totalDeleteCertificate - 1;

                    ic_cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = v.getId();
                            // The row's current position is looked up at click time, because
                            // earlier deletions shift the indices. The id read on the line above
                            // is not used.
                            index = ll_cerficate.indexOfChild(core);
                            if (index < 0)
                                return;
                            // Existing rows come first, so their count is
                            // encodeCertificateImg.size() minus certificateFileList.size().
                            // Example: 2 existing and 3 new rows give sizes 5 and 3 and an offset
                            // of 2, so tapping row 3 removes certificateFileList[1].
                            int fileIndex = index - (encodeCertificateImg.size() - certificateFileList.size());
                            // The view and both lists are trimmed together so that row index,
                            // encodeCertificateImg index and the offset formula stay consistent.
                            ll_cerficate.removeViewAt(index);
                            encodeCertificateImg.remove(index);
                            certificateFileList.remove(fileIndex);
                            totalDeleteCertificate = totalDeleteCertificate + 1;
                        }
                    });

                    image.setImageBitmap(b);
                    ll_cerficate.addView(core);
                    encodeCertificateImg.add(CommonFunctions.encodeTobase64(b));
                    ll_cerficate.setVisibility(View.VISIBLE);
                    // The view, its base64 and its file are appended together at the end, which
                    // keeps new rows after existing ones.
                    certificateFileList.add(file2Upload);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes a gallery video path, marks it as the pending videoFile, and builds a thumbnail that
     * is shown and saved as the pending videoThubnailFile. Tapping the preview plays the local
     * file in VideoImageActivity.
     */
    private void handleGalleryVideo(String selectedVideoPath) {
        try {
            Log.e("Gallery Video File", selectedVideoPath);
            // Setting videoFile makes places() include the video and thumbnail uploads and makes
            // saveData send the uploaded names.
            videoFile = new File(selectedVideoPath);
            Log.e("File", videoFile.toString());
            readByte(videoFile);
            videoBase64 = "";
            Log.e("Gal Encoded Video", videoBase64);
            // videoUrl now holds the local path that the preview click hands to
            // VideoImageActivity.
            videoUrl = selectedVideoPath;
            fl_video.setVisibility(View.VISIBLE);
            fl_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it_img = new Intent(EditProfile.this, VideoImageActivity.class);
                    it_img.putExtra("videoUrl", videoUrl);
                    startActivity(it_img);
                }
            });
            // MINI_KIND asks the platform for a reduced-size frame taken from the video at this
            // path.
            Bitmap b1 = ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Video.Thumbnails.MINI_KIND);
            iv_videoThumb.setImageBitmap(b1);
            videoThumbnailBase64 = CommonFunctions.encodeTobase64(b1);
            // Written as a PNG into the Vedio directory; this file is what uploadVideoThumbnail
            // sends.
            videoThubnailFile = saveImageFileVedio(b1);
            Log.e("Cam Encoded Video Thumb", videoThumbnailBase64);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(EditProfile.this, R.string.exeption_errormessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads a file into a byte array of at most 10 MB. IO errors are printed and the buffer is
     * returned with whatever was read, or still zeroed.
     */
    private byte[] readByte(File file) throws IOException {
        byte[] buffer = null;
        BufferedInputStream stream = null;
        try {
            // read at most 10 MB of the file
            int nSize = (int) file.length();
            // Integer division rounds down. A 10.9 MB file gives 10 and gets a full-size buffer,
            // while an 11 MB file gives 11 and gets a buffer of 10,485,760 bytes.
            if (nSize / 1024 / 1024 <= 10)
                buffer = new byte[nSize];
            else
                buffer = new byte[1024 * 1024 * 10];
            try {
                stream = new BufferedInputStream(new FileInputStream(file));
                // A single read call fills from offset 0 up to the buffer's length.
                stream.read(buffer, 0, buffer.length);
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(EditProfile.this, R.string.exeption_errormessage, Toast.LENGTH_LONG).show();
        } finally {
            // The stream can already be closed by the inner block; closing it a second time is
            // harmless for BufferedInputStream.
            if (stream != null)
                stream.close();
        }

        return buffer;
    }


    /**
     * Looks up the DATA column for a content Uri through managedQuery and returns that column from
     * the first row as a file path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        // managedQuery ties the cursor's lifecycle to this activity, so it is not closed here.
        Cursor cursor = managedQuery(contentUri, proj, // Which columns to return
                null, // WHERE clause; which rows to return (all rows)
                null, // WHERE clause selection arguments (none)
                null); // Order-by clause (ascending by name)
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void handleCameraVideo(Intent intent) {
        try {
            // The capture intent's data Uri is turned into a file path through MediaStore.
            String server_video_url = getRealPathFromURI(intent.getData());
            Log.e("Video File", server_video_url);
            // From here on the flow matches handleGalleryVideo: pending video, local preview, and
            // a saved thumbnail file.
            videoFile = new File(server_video_url);
            Log.e("File", videoFile.toString());
            readByte(videoFile);
            Log.e("Cam Encoded Video", videoBase64);
            videoUrl = server_video_url;
            fl_video.setVisibility(View.VISIBLE);
            fl_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it_img = new Intent(EditProfile.this, VideoImageActivity.class);
                    it_img.putExtra("videoUrl", videoUrl);
                    startActivity(it_img);
                }
            });
            Bitmap b1 = ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Video.Thumbnails.MINI_KIND);
            iv_videoThumb.setImageBitmap(b1);
            videoThumbnailBase64 = CommonFunctions.encodeTobase64(b1);
            videoThubnailFile = saveImageFileVedio(b1);
            Log.e("Cam Encoded Video Thumb", videoThumbnailBase64);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(EditProfile.this, R.string.exeption_errormessage, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Certificate chooser. Unlike selectImage it checks no permissions. Camera and gallery results
     * come back under REQUEST_CAMERA and SELECT_FILE, and forprofileimg 2 routes them to the
     * certificate branch.
     */
    private void selectImageCerti(final ImageView imageView, final TextView textView) {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfile.this);
        builder.setTitle("Browse your photo");
        iv_certificacte = new ImageView(EditProfile.this);
        iv_certificacte = imageView;
        testvw = new TextView(EditProfile.this);
        testvw = textView;
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

                // Same camera request code as the profile photo, so onActivityResult tells them
                // apart only by forprofileimg and the tag.
                if (items[item].equals("Take Photo")) {
                    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, REQUEST_CAMERA);
                } else if (items[item].equals("Choose from Gallery")) {
                    // ACTION_PICK on external images returns a content Uri, which onActivityResult
                    // resolves to a file path through the DATA column.
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, SELECT_FILE);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Fills the distance spinner with 15 values from 5 to 75 in steps of 5, and keeps totmiles in
     * step with the selected item.
     */
    public void serDisatceData() {
        try {
            distance_list.add("5");
            distance_list.add("10");
            distance_list.add("15");
            distance_list.add("20");
            distance_list.add("25");
            distance_list.add("30");
            distance_list.add("35");
            distance_list.add("40");
            distance_list.add("45");
            distance_list.add("50");
            distance_list.add("55");
            distance_list.add("60");
            distance_list.add("65");
            distance_list.add("70");
            distance_list.add("75");


            // The selected value is shown with a custom layout, and the dropdown uses the
            // platform's simple item layout.
            ArrayAdapter aa = new ArrayAdapter(this, R.layout.spinnerdistancetextview, distance_list);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //Setting the ArrayAdapter data on the Spinner
            sp_distance.setAdapter(aa);
            sp_distance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int arg2, long arg3) {

                    // Called again when setdata picks the saved distance, so totmiles follows
                    // programmatic selections as well.
                    totmiles = sp_distance.getSelectedItem().toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills the form from the server record. It sets the video preview, distance, services,
     * contact and address fields, profile image and password. It also builds one row per existing
     * certificate, with a confirmed delete that also calls the server.
     */
    private void setdata(final CareGiverDetailResponse.CareGiverDetail caregiverdetail) {
        try {
            String profileVideo = String.valueOf(caregiverdetail.getProfileVideo());
            String profileVideoThumbnil = String.valueOf(caregiverdetail.getProfileVideoThumbnil());
            // Only the last path segment is kept; for example ".../abc.mp4" becomes "abc.mp4". A
            // null value becomes the string "null" through String.valueOf and fails the check
            // below.
            videoUrl = profileVideo.substring(profileVideo.lastIndexOf('/') + 1);
            videoThumbUrl = profileVideoThumbnil.substring(profileVideoThumbnil.lastIndexOf('/') + 1);

            Log.e("Video Url", profileVideo);
            Log.e("Video Thumb", profileVideoThumbnil);

            // The preview is shown only when the video name contains ".mp4" and the thumbnail name
            // contains ".jpeg".
            if (videoUrl.indexOf(".mp4") != -1 && videoThumbUrl.indexOf(".jpeg") != -1) {
                fl_video.setVisibility(View.VISIBLE);
                // The thumbnail is requested at 1000x1000, center-cropped, and set on
                // iv_videoThumb when ready.
                Glide.with(this).load(caregiverdetail.getProfileVideoThumbnil())
                        .apply(RequestOptions.centerCropTransform() .centerCrop())
                        .into(new SimpleTarget<Drawable>(1000,1000) {

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                iv_videoThumb.setImageDrawable(resource);
                            }
                        });
                fl_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Playback gets the full server URL, while videoUrl only holds its file
                        // name.
                        if (videoUrl != null && !videoUrl.equals("")) {
                            Intent it_video = new Intent(EditProfile.this, VideoImageActivity.class);
                            // The detail object is captured by the listener, so later taps still
                            // use the original server URL.
                            it_video.putExtra("videoUrl", caregiverdetail.getProfileVideo());
                            startActivity(it_video);
                        }
                    }
                });
            } else {
                fl_video.setVisibility(View.GONE);
            }

            // Deletion counting starts again for this screen's data.
            totalDeleteCertificate = 0;
            Constants.certificates.length();
            et_name.setText(caregiverdetail.getName());
            /*just to put a distance selection*/
            for (int i = 0; i < distance_list.size(); i++) {
                // Exact string match; for example a saved "10" selects index 1. Without a match
                // the spinner keeps its first item.
                if (distance_list.get(i).equals(caregiverdetail.getDistanceFromLocation())) {
                    sp_distance.setSelection(i);
                }
            }

            String specilizations = caregiverdetail.getServiceName();
            // The comma-separated names are trimmed and mapped to indices in spinners. For example
            // "A, B" gives ["A","B"]; a name missing from the list maps to -1.
            String[] String_array = specilizations.split(",");
            int[] position_array = new int[String_array.length];
            for (int i = 0; i < String_array.length; i++) {
                String_array[i] = String_array[i].trim();
                int myWeek = spinners.indexOf(String_array[i]);
                position_array[i] = myWeek;
            }
            // Indices refer to the lists given to setItems, so this must run after getallService
            // has filled them.
            msp_service.setSelection(position_array);
            tv_email.setText(caregiverdetail.getEmail());
            // Email and username are shown but not editable, and saveData sends them back from
            // these views.
            tv_email.setEnabled(false);

            et_qualification.setText(caregiverdetail.getEducation());
            et_phonenumber.setText(caregiverdetail.getPhone());
            tvOffice.setText(caregiverdetail.getOfficeName());
            // The separate street field is preferred, and the combined address is the fallback
            // when street is null or empty.
            if (caregiverdetail.getStreet() != null && !caregiverdetail.getStreet().isEmpty()) {
                et_address.setText(caregiverdetail.getStreet());
            } else {
                et_address.setText(caregiverdetail.getAddress());
            }
            if (caregiverdetail.getCity() != null) {
                et_city.setText(caregiverdetail.getCity());
            }
            if (caregiverdetail.getState() != null) {
                et_state.setText(caregiverdetail.getState());
            }
            // Loads the profile image with automatic disk caching and hides the progress whether
            // the load succeeds or fails.
            Glide.with(this)
                    .load(caregiverdetail.getProfileImage())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                  .into(new DrawableImageViewTarget(iv_profilepic) {
                      @Override
                      public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                          super.onResourceReady(resource, transition);
                          progress.setVisibility(View.GONE);
                      }

                      @Override
                      public void onLoadFailed(Drawable errorDrawable) {
                          super.onLoadFailed(errorDrawable);
                          progress.setVisibility(View.GONE);
                      }
                  });
            et_zipcode.setText(caregiverdetail.getZipCode());
            tv_username.setText(caregiverdetail.getUserName());

            tv_username.setEnabled(false);
            et_name.setText(caregiverdetail.getName());
            // Both password fields get the stored password so validation passes when the user does
            // not change it.
            et_password.setText(caregiverdetail.getPassword());
            et_retypepassword.setText(caregiverdetail.getPassword());


            String str = caregiverdetail.getProfileImage();
            // Keeps only the file name. For example ".../img.png" becomes "img.png", which
            // saveData resends when no new picture was chosen.
            imagename = str.substring(str.lastIndexOf('/') + 1);

            profileFileName = imagename;
            // One row per stored certificate. Entries whose URL ends in '/' have an empty last
            // segment and are skipped.
            String[] all_certi_names = new String[caregiverdetail.getCertificates().size()];
            for (int i = 0; i < caregiverdetail.getCertificates().size(); i++) {
                if (!caregiverdetail.getCertificates().get(i).substring(caregiverdetail.getCertificates().get(i).lastIndexOf('/') + 1).equalsIgnoreCase("")) {
                    all_certi_names[i] = caregiverdetail.getCertificates().get(i).substring(caregiverdetail.getCertificates().get(i).lastIndexOf('/') + 1);
                    // The same name goes into both lists at the same index, so the delete handler
                    // below can remove it from both by row position.
                    certificateFileNameList.add(all_certi_names[i]);
                    encodeCertificateImg.add(all_certi_names[i]);
                    final View core = getLayoutInflater().inflate(R.layout.certificatesingleitem, null);
                    ImageView imageView1 = (core.findViewById(R.id.certificate_img));
                    ImageView ic_cross = (core.findViewById(R.id.certificate_delete));
                    // The id is the server list index; the delete handler below works from the
                    // row's layout position instead.
                    ic_cross.setId(i);
                    ic_cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditProfile.this);
                            alertDialogBuilder.setMessage("Are you sure,You want to delete ?");
                            alertDialogBuilder.setPositiveButton("yes",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            // Existing rows come first in ll_cerficate and their
                                            // names come first in both lists, so one row index
                                            // matches all three.
                                            int index = ll_cerficate.indexOfChild(core);
                                            if (index < 0)
                                                return;
                                            ll_cerficate.removeViewAt(index);
                                            // The removed entry is the certificate's file name,
                                            // which deleteCertificate sends to the server.
                                            String url = encodeCertificateImg.remove(index);
                                            certificateFileNameList.remove(index);
                                            totalDeleteCertificate = totalDeleteCertificate + 1;
                                            // The server delete runs as soon as the user confirms,
                                            // independent of Save.
                                            deleteCertificate(url);
                                        }
                                    });

                            alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                    });

                    // The row preview loads the full certificate URL, while the lists keep only
                    // its file name.
                    final String url = caregiverdetail.getCertificates().get(i);

                    Glide
                            .with(this)
                            .load(url)
                            .into(imageView1);

                    // Gives the image view the certificate's server index as its id.
                    imageView1.setId(i);

                    ll_cerficate.addView(core);
                    loadBitmapFromView(imageView1);
                    // If the first stored entry is empty, all rows and entries are dropped and the
                    // container is hidden; otherwise the container is shown.
                    if (encodeCertificateImg.size() == 0 || encodeCertificateImg.get(0).equals("")) {
                        encodeCertificateImg.clear();
                        ll_cerficate.removeAllViews();
                        ll_cerficate.setVisibility(View.GONE);
                    } else {
                        ll_cerficate.setVisibility(View.VISIBLE);
                    }
                }
            }
            String nurseidnumber = caregiverdetail.getNurseId();
            // The nurse id is stored in preferences whenever the form is filled.
            CommonFunctions.setPreference(EditProfile.this, Constants.nurseid, nurseidnumber);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // draws the view into a 230x230 bitmap

    public static Bitmap loadBitmapFromView(View v) {
        // ARGB_8888 uses 4 bytes per pixel, so the bitmap takes 230 x 230 x 4 = 211,600 bytes
        // whatever the view's size.
        Bitmap returnedBitmap = Bitmap.createBitmap(230, 230, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);
        // The bounds come straight from the layout params. This needs explicit pixel sizes;
        // MATCH_PARENT (-1) or WRAP_CONTENT (-2) would give negative bounds.
        v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
        v.draw(c);
        return returnedBitmap;
    }

    /**
     * Asks the server to delete one certificate. The index parameter carries the certificate's
     * file name, taken from encodeCertificateImg, and success is reported by toast.
     */
    public void deleteCertificate(final String index) {
        // The file name is formatted into the DeleteNurseCertificate path template.
        final String url = PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.DeleteNurseCertificate, index);
        WebService webService = new WebService(url, new JSONObject(), EditProfile.this);
        webService.getData(new WebService.OnResult() {
            @Override
            public void OnSuccess(JSONObject result) {
                try {
                    if (result.toString().equals("")) {
                        Toast.makeText(EditProfile.this, R.string.server_error,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // Success is read from a top-level "Result" key compared
                            // case-sensitively with "Success", unlike saveData's nested status
                            // check.
                            if (result.getString("Result").equals("Success")) {
                                Toast.makeText(EditProfile.this, "Certificate Deleted Successfully!!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(EditProfile.this, "Please check server",Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void OnFail(String error) {
                Toast.makeText(EditProfile.this, R.string.server_error,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Location updates from the base activity are ignored on this screen.
     */
    @Override
    public void getLocation(Location location) {
    }

    /**
     * Ensures the Profile directory exists and returns a new timestamped file path in it. From API
     * 29 the directory is under the app's external files folder; before that it is under the
     * external storage root.
     */
    private File getOutputMediaFile() {
        //make a new file directory inside the external storage


        if (Build.VERSION.SDK_INT >= 29) {
            // The app-specific folder needs no storage permission on these versions.
            mediaStorageDir = new File(this.getExternalFilesDir(null) + "/Profile/");
        } else {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Profile/");
        }

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        //take the current timeStamp
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm", Locale.getDefault()).format(new Date());
        //and make a media file:
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "MI_" + timeStamp + ".jpg");
        // Names follow MI_ddMMyyyy_HHmm.jpg, which resolves only to the minute.
        return mediaFile;
    }

    /**
     * Same as getOutputMediaFile but for the Vedio directory, used for video thumbnails.
     */
    private File getOutputMediaFileVedio() {
        //make a new file directory inside the external storage

        if (Build.VERSION.SDK_INT >= 29) {
            mediaStorageDir = new File(this.getExternalFilesDir(null) + "/Vedio/");
        } else {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Vedio/");

        }
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        //take the current timeStamp
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm", Locale.getDefault()).format(new Date());
        //and make a media file:
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "MI_" + timeStamp + ".jpg");
        return mediaFile;
    }

    /**
     * Same as getOutputMediaFile but for the Certificate directory, used for new certificate
     * images.
     */
    private File getOutputMediaCertificate() {
        //make a new file directory inside the external storage
        if (Build.VERSION.SDK_INT >= 29) {
            mediaStorageDir = new File(this.getExternalFilesDir(null) + "/Certificate/");
        } else {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Certificate/");

        }

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        //take the current timeStamp
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm", Locale.getDefault()).format(new Date());
        //and make a media file:
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "MI_" + timeStamp + ".jpg");
        return mediaFile;
    }

    /**
     * Writes the bitmap into a new file in the Profile directory and returns it. On any failure
     * the partial file is deleted and an IllegalStateException is thrown, which onActivityResult's
     * catch absorbs.
     */
    public File saveImageFile(Bitmap mBitmap) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            return null;
        }
        // try-with-resources closes the stream before the catch runs, so the delete below can
        // remove the file.
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            // The quality argument 100 has no effect for PNG, which is lossless.
            if (!mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IllegalStateException("Could not write " + pictureFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Removing the partial file leaves no half-written image behind.
            pictureFile.delete();
            throw new IllegalStateException(e);
        }
        return pictureFile;
    }

    /**
     * Same write and cleanup rules as saveImageFile, but the target is the Certificate directory.
     */
    public File saveImageFileCertificate(Bitmap mBitmap) {
        File pictureFile = getOutputMediaCertificate();
        if (pictureFile == null) {
            return null;
        }
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            if (!mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IllegalStateException("Could not write " + pictureFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            pictureFile.delete();
            throw new IllegalStateException(e);
        }
        return pictureFile;
    }

    /**
     * Same write and cleanup rules as saveImageFile, but the target is the Vedio directory, for
     * video thumbnails.
     */
    public File saveImageFileVedio(Bitmap mBitmap) {
        File pictureFile = getOutputMediaFileVedio();
        if (pictureFile == null) {
            return null;
        }
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            if (!mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IllegalStateException("Could not write " + pictureFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            pictureFile.delete();
            throw new IllegalStateException(e);
        }
        return pictureFile;
    }
}
