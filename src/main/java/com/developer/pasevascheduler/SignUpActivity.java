/*
 * Builds the sign-up form, filling the distance spinner locally and the service and office lists
 * from the server when the device is online. Saving runs a chain of callbacks: isValid checks the
 * fields, places geocodes the address into latitude and longitude, startUploads queues the picked
 * files, uploadNext sends them one at a time, and saveData posts the form once the queue is empty.
 * Picked media arrive through onActivityResult, which stores them as files in the app's external
 * files folder. These file fields and the upload queues are the state shared across the chain.
 */
package com.developer.pasevascheduler;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.FileUpload;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.libmultispinner.MultiSelectionSpinner;
import com.developer.pasevascheduler.utils.ImagePickerActivity;
import com.developer.pasevascheduler.utils.LocationBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers a new caregiver. The twin of EditProfile: the same fields, checks and uploads, plus
 * the office, e-mail and user name. Saving looks the address up, uploads the chosen photo,
 * certificates and video (FileUpload/&lt;type&gt;) one after another, then posts
 * RegisterCareGiver_v5 with the uploaded file names and goes back to the login screen.
 */
public class SignUpActivity extends LocationBaseActivity {

    /**
     * The camera request codes double as permission request codes: choose asks for the camera
     * permission with the camera code, and onRequestPermissionsResult hands that code back to
     * openCamera. The camera codes (1, 4, 101) and gallery codes (5, 100, 102) must stay distinct,
     * since onActivityResult tells profile, certificate and video apart only by them.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_VIDEO = 4;
    public static final int SELECT_FILEVIDEO = 5;
    public static final int REQUEST_IMAGE = 100;
    public static final int REQUEST_CERTIFICATE_CAMERA = 101;
    public static final int REQUEST_CERTIFICATE_IMAGE = 102;

    @BindView(R.id.et_name)
    AutoCompleteTextView et_name;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_phonenumber)
    EditText et_phonenumber;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.et_state)
    EditText et_state;
    @BindView(R.id.et_zipcode)
    EditText et_zipcode;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_retypepassword)
    EditText et_retypepassword;
    @BindView(R.id.et_qualification)
    EditText et_qualification;
    @BindView(R.id.iv_upload_profilepic)
    ImageView iv_upload_profilepic;
    @BindView(R.id.iv_profilepic)
    ImageView iv_profilepic;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.fl_video)
    FrameLayout fl_video;
    @BindView(R.id.iv_videoThumb)
    ImageView iv_videoThumb;
    @BindView(R.id.iv_certificacte)
    ImageView iv_certificacte;
    @BindView(R.id.ll_cerficate)
    LinearLayout ll_cerficate;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.sp_distance)
    Spinner sp_distance;
    @BindView(R.id.msp_service)
    MultiSelectionSpinner msp_service;
    @BindView(R.id.sp_office)
    Spinner sp_office;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;

    /**
     * Filled in initcomponets with 5, 10, up to 75, giving 15 entries. The selected text is sent
     * as the distance.
     */
    List<String> distance_list = new ArrayList<>();
    /**
     * Parallel lists from GetAllServices: index i of the names matches index i of the ids, and
     * both are handed together to the multi-selection spinner.
     */
    ArrayList<String> spinners = new ArrayList<>(), spinnerID = new ArrayList<>();
    /**
     * Parallel lists from the office list. The office spinner shows the names, and saveData uses
     * the spinner's position to pick the id, so both lists must keep the same length and order.
     */
    ArrayList<String> officeNames = new ArrayList<>(), officeIds = new ArrayList<>();
    /**
     * Set from the geocode answer in places before uploads start; 0 until then.
     */
    double latitude = 0, longitude = 0;

    /**
     * Local copies of the picked media, null until something is picked. setVideo sets the video
     * and its thumbnail together, so startUploads can queue both whenever videoFile is set.
     */
    File profileFile, videoFile, videoThumbnailFile;
    /**
     * Holds one file per certificate row shown; a row's delete button removes both the row and its
     * file.
     */
    ArrayList<File> certificateFileList = new ArrayList<>();

    // uploads still to send on save, in order, with the type each goes up as
    ArrayList<File> uploadFiles = new ArrayList<>();
    /**
     * Kept the same length as uploadFiles; uploadNext removes index 0 from both together.
     */
    ArrayList<String> uploadTypes = new ArrayList<>();
    /**
     * Server-side names returned by each upload, reset in startUploads. An empty string is sent
     * for any item that was not picked.
     */
    String profileFileName = "", videoFileName = "", videoThumbnailFileName = "";
    ArrayList<String> certificateFileNameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        initcomponets();
    }

    private void initcomponets() {
        try {
            getSupportActionBar().hide();
            ButterKnife.bind(this);
            title_tv.setText(R.string.lbl_sign_up);
            fl_video.setVisibility(View.GONE);
            for (int miles = 5; miles <= 75; miles += 5) {
                distance_list.add(String.valueOf(miles));
            }
            ArrayAdapter<String> aa = new ArrayAdapter<>(this, R.layout.spinnerdistancetextview, distance_list);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_distance.setAdapter(aa);
            // Both lists load only if the device is online when the screen opens. Offline, the
            // office spinner stays empty, so isValid refuses to save with the office message.
            if (CommonFunctions.isNetworkAvailable(this)) {
                getallService();
                getAllOffices();
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an empty body and appends each service's trimmed name and id. A malformed entry
     * throws, which leaves the lists holding only the entries read before it and skips updating
     * the spinner.
     */
    private void getallService() {
        String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllServices;
        new WebService(url, new JSONObject(), this).getData(new WebService.OnResult() {
            @Override
            public void OnSuccess(JSONObject result) {
                try {
                    JSONArray services = result.getJSONArray(Constants.servicesList);
                    for (int i = 0; i < services.length(); i++) {
                        spinners.add(services.getJSONObject(i).getString("ServiceName").trim());
                        spinnerID.add(services.getJSONObject(i).getString("ServiceId").trim());
                    }
                    msp_service.setItems(spinnerID, spinners);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFail(String error) {
                Toast.makeText(SignUpActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts an empty body and collects office ids and names in the same order. The adapter is
     * built only after the whole list has been read.
     */
    private void getAllOffices() {
        String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllOfficeDropDownList;
        new WebService(url, new JSONObject(), this).getData(new WebService.OnResult() {
            @Override
            public void OnSuccess(JSONObject result) {
                try {
                    JSONArray offices = result.getJSONArray(Constants.officesList);
                    for (int i = 0; i < offices.length(); i++) {
                        officeIds.add(offices.getJSONObject(i).getString(Constants.OfficeId));
                        officeNames.add(offices.getJSONObject(i).getString(Constants.OfficeName));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(SignUpActivity.this, R.layout.spinnerdistancetextview, officeNames);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_office.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFail(String error) {
                Toast.makeText(SignUpActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Location updates from the base class are ignored here; the coordinates sent come from
     * geocoding and from stored preferences.
     */
    @Override
    public void getLocation(Location location) {
    }

    @OnClick(R.id.back_iv)
    public void gotohome() {
        finish();
        CommonFunctions.showActivityAnimation(this);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings back an existing DashboardActivity in the task and closes the
     * screens above it, instead of stacking a new one on top.
     */
    @OnClick(R.id.right_arrow_iv)
    public void gotoDashboard() {
        try {
            Intent it_home = new Intent(this, DashboardActivity.class);
            it_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it_home);
            finish();
            CommonFunctions.showActivityAnimation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_upload_profilepic)
    public void setIv_upload_profilepic() {
        choose("Browse your photo", new String[]{"Take Photo", "Choose from Gallery", "Cancel"}, REQUEST_CAMERA, REQUEST_IMAGE);
    }

    @OnClick(R.id.iv_certificacte)
    public void setIv_certificacte() {
        choose("Browse your photo", new String[]{"Take Photo", "Choose from Gallery", "Cancel"},
                REQUEST_CERTIFICATE_CAMERA, REQUEST_CERTIFICATE_IMAGE);
    }

    @OnClick(R.id.iv_video)
    public void setIv_video() {
        choose("Browse your Video", new String[]{"Take Video", "Choose from Gallery", "Cancel"}, REQUEST_VIDEO, SELECT_FILEVIDEO);
    }

    /**
     * Offers the camera or the gallery; the picked item comes back in onActivityResult with the
     * camera's or the gallery's request code.
     */
    private void choose(String title, final String[] items, final int cameraCode, final int galleryCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Item 0 is the camera, which needs the CAMERA permission. When the permission
                // must be asked for, the camera code goes in as the permission request code, so
                // the grant can open the right capture. Item 1 is the gallery; anything else is
                // Cancel.
                if (item == 0) {
                    if (ContextCompat.checkSelfPermission(SignUpActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SignUpActivity.this, new String[]{Manifest.permission.CAMERA}, cameraCode);
                    } else {
                        openCamera(cameraCode);
                    }
                } else if (item == 1) {
                    openGallery(galleryCode);
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the camera only when the first permission was granted; a denial does nothing.
     * requestCode here is the camera code that choose passed, for example 101 for a certificate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera(requestCode);
        }
    }

    private void openCamera(int requestCode) {
        // Videos are capped at 120 seconds through EXTRA_DURATION_LIMIT. Photos use
        // ACTION_IMAGE_CAPTURE without an output file, so the result carries only the small bitmap
        // in the data extra.
        if (requestCode == REQUEST_VIDEO) {
            Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
            startActivityForResult(videoCaptureIntent, REQUEST_VIDEO);
        } else {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        }
    }

    private void openGallery(int requestCode) {
        if (requestCode == SELECT_FILEVIDEO) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, SELECT_FILEVIDEO);
        } else {
            Intent intent = new Intent(this, ImagePickerActivity.class);
            intent.putExtra("image_picker_option", 1);
            intent.putExtra("lock_aspect_ratio", true);
            intent.putExtra("aspect_ratio_x", 1);
            intent.putExtra("aspect_ratio_Y", 1);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or an empty result leaves the current choices unchanged.
        if (resultCode != RESULT_OK || intent == null) {
            return;
        }
        try {
            // Both video codes hand on the content Uri; the four photo codes fall through to
            // bitmap handling.
            if (requestCode == REQUEST_VIDEO || requestCode == SELECT_FILEVIDEO) {
                setVideo(intent.getData());
                return;
            }
            Bitmap b;
            // Camera results carry the bitmap in the data extra. Gallery results carry a Uri under
            // path, which is loaded through the content resolver.
            if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_CERTIFICATE_CAMERA) {
                b = (Bitmap) intent.getExtras().get("data");
            } else {
                Uri uri = intent.getParcelableExtra("path");
                b = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            }
            if (b == null) {
                return;
            }
            // Codes 1 and 100 replace the single profile photo; codes 101 and 102 add one more
            // certificate.
            if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_IMAGE) {
                profileFile = saveImage(b, "Profile");
                iv_profilepic.setImageBitmap(b);
            } else {
                addCertificate(b);
            }
        } catch (Exception e) {
            // Any failure while reading or saving the picked media shows the general error toast,
            // and earlier picks stay as they were.
            e.printStackTrace();
            Toast.makeText(this, R.string.exeption_errormessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Saves the bitmap, adds a thumbnail row with a delete button, and records the file. The
     * delete button removes the row and the same File object together, so the list always matches
     * what is shown.
     */
    private void addCertificate(Bitmap b) {
        final View core = getLayoutInflater().inflate(R.layout.certificatesingleitem, null);
        final File file = saveImage(b, "Certificate");
        ((ImageView) core.findViewById(R.id.certificate_img)).setImageBitmap(b);
        core.findViewById(R.id.certificate_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_cerficate.removeView(core);
                certificateFileList.remove(file);
            }
        });
        ll_cerficate.addView(core);
        ll_cerficate.setVisibility(View.VISIBLE);
        certificateFileList.add(file);
    }

    /**
     * Copies the recorded or picked video into the app's files and makes its thumbnail.
     */
    private void setVideo(Uri uri) throws Exception {
        // Copies the stream in 8 KB chunks into Vedio/VID_<millis>.mp4 under the app's external
        // files directory. try-with-resources closes both streams even when the copy fails.
        File dir = new File(getExternalFilesDir(null), "Vedio");
        dir.mkdirs();
        File file = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
        // Without a thumbnail, neither field is set, so any earlier video stays selected.
        if (thumbnail == null) {
            Toast.makeText(this, R.string.exeption_errormessage, Toast.LENGTH_LONG).show();
            return;
        }
        // The thumbnail is saved before either field is assigned. If saveImage throws, the earlier
        // video choice is left intact.
        videoThumbnailFile = saveImage(thumbnail, "Vedio");
        videoFile = file;
        iv_videoThumb.setImageBitmap(thumbnail);
        fl_video.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the bitmap as JPEG at quality 90 to <folder>/MI_<millis>_<certificate count>.jpg, for
     * example MI_1234_2.jpg when two certificates are already listed. A failed write deletes the
     * partial file and rethrows as IllegalStateException, which onActivityResult catches.
     */
    private File saveImage(Bitmap bitmap, String folder) {
        File dir = new File(getExternalFilesDir(null), folder);
        dir.mkdirs();
        File file = new File(dir, "MI_" + System.currentTimeMillis() + "_" + certificateFileList.size() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                throw new IllegalStateException("Could not write " + file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            throw new IllegalStateException(e);
        }
        return file;
    }

    /**
     * Entry point of the save chain; exceptions thrown here are only logged.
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
     * Shows the message, focuses the field if one is given, and returns false so isValid can
     * return the result directly.
     */
    private boolean refuse(EditText field, int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (field != null) {
            field.requestFocus();
        }
        return false;
    }

    /**
     * Checks run in form order and stop at the first failure, so only one message shows per tap.
     * Allowed ranges: phone 4 to 15 characters after trimming (123 is refused as too short); zip 5
     * to 10 characters, with one message for both bounds; password at least 6 characters and equal
     * to the retyped one, both trimmed.
     */
    private boolean isValid() {
        String name = et_name.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        String phone = et_phonenumber.getText().toString().trim();
        String zip = et_zipcode.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        if (name.length() == 0) return refuse(et_name, R.string.error_signup1);
        if (email.length() == 0) return refuse(et_email, R.string.error_signup2);
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return refuse(et_email, R.string.error_signup3);
        if (phone.length() == 0) return refuse(et_phonenumber, R.string.error_signup6);
        if (phone.length() < 4) return refuse(et_phonenumber, R.string.error_signup7);
        if (phone.length() > 15) return refuse(et_phonenumber, R.string.error_signup8);
        if (et_address.getText().toString().trim().length() == 0) return refuse(et_address, R.string.error_signup17);
        if (et_city.getText().toString().trim().length() == 0) return refuse(et_city, R.string.error_signup20);
        if (et_state.getText().toString().trim().length() == 0) return refuse(et_state, R.string.error_signup21);
        if (zip.length() < 5 || zip.length() > 10) return refuse(et_zipcode, R.string.error_signup9);
        if (et_username.getText().toString().trim().length() == 0) return refuse(et_username, R.string.error_signup4);
        if (password.length() == 0) return refuse(et_password, R.string.error_signup10);
        if (password.length() < 6) return refuse(et_password, R.string.error_signup11);
        if (!et_retypepassword.getText().toString().trim().equals(password)) return refuse(et_retypepassword, R.string.error_signup12);
        // A position below 0 means there is no office to choose, as when the office list never
        // loaded.
        if (sp_office.getSelectedItemPosition() < 0) return refuse(null, R.string.error_signup5);
        return true;
    }

    public void validateData() {
        if (!isValid()) {
            return;
        }
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress bar opened here stays up through geocoding, the uploads and registration,
        // and is closed by the step where the chain stops.
        CommonFunctions.createProgressBar(this, getString(R.string.msg_please_wait));
        places(getString(R.string.concat_address, et_address.getText().toString().trim(),
                et_city.getText().toString().trim(), et_state.getText().toString().trim()));
    }

    /**
     * Looks the address up; an address it doesn't find stops the sign-up.
     */
    public void places(String youraddress) {
        try {
            // The address is URL-encoded and sent with the Maps key from resources. Only the first
            // result's geometry.location is used. With no results, getJSONObject(0) throws and is
            // routed to OnFail like a network failure, so both cases show the address message.
            String url = PaSevaConfig.GEOCODE_URL + URLEncoder.encode(youraddress, "UTF-8")
                    + "&sensor=false&key=" + getString(R.string.google_maps_key);
            new WebService(url, new JSONObject(), false, this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        JSONObject location = result.getJSONArray("results").getJSONObject(0)
                                .getJSONObject("geometry").getJSONObject("location");
                        latitude = location.getDouble("lat");
                        longitude = location.getDouble("lng");
                        // Uploads start only after the coordinates are set, so saveData sends the
                        // geocoded values.
                        startUploads();
                    } catch (Exception e) {
                        OnFail(e.toString());
                    }
                }

                @Override
                public void OnFail(String error) {
                    // The chain stops here, before any file has been uploaded.
                    CommonFunctions.destroyProgressBar();
                    Toast.makeText(SignUpActivity.this, "Please enter valid address.", Toast.LENGTH_SHORT).show();
                    et_address.requestFocus();
                }
            });
        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the queue from scratch on every save, so a retry after a failed upload sends
     * everything again and no names from an earlier attempt carry over. The order is profile,
     * certificates, video, thumbnail; for example, a photo, two certificates and a video give five
     * uploads.
     */
    private void startUploads() {
        uploadFiles.clear();
        uploadTypes.clear();
        certificateFileNameList.clear();
        profileFileName = videoFileName = videoThumbnailFileName = "";
        if (profileFile != null) {
            uploadFiles.add(profileFile);
            uploadTypes.add(Constants.fileUploadTypeProfileImage);
        }
        for (File file : certificateFileList) {
            uploadFiles.add(file);
            uploadTypes.add(Constants.fileUploadTypeCertificate);
        }
        if (videoFile != null) {
            uploadFiles.add(videoFile);
            uploadTypes.add(Constants.fileUploadTypeVideo);
            uploadFiles.add(videoThumbnailFile);
            uploadTypes.add(Constants.fileUploadTypeVideothumbnil);
        }
        uploadNext();
    }

    /**
     * Sends the first pending upload and keeps its file name; when none is left it registers.
     */
    private void uploadNext() {
        // Each successful upload calls uploadNext again, so files go one at a time and saveData
        // runs only after all of them succeeded.
        if (uploadFiles.isEmpty()) {
            saveData();
            return;
        }
        // Type and file are taken from the head together, which keeps the two queues aligned.
        final String type = uploadTypes.remove(0);
        File file = uploadFiles.remove(0);
        String url = PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.FileUpload, type);
        new FileUpload(this, file, url, false, new FileUpload.OnFileUploadListener() {
            @Override
            public void onSucceedToFileUploadListener(String fileName) {
                // The type decides which field keeps the returned name. Any type other than
                // profile, certificate or video is the thumbnail, the only other type queued.
                if (type.equals(Constants.fileUploadTypeProfileImage)) {
                    profileFileName = fileName;
                } else if (type.equals(Constants.fileUploadTypeCertificate)) {
                    certificateFileNameList.add(fileName);
                } else if (type.equals(Constants.fileUploadTypeVideo)) {
                    videoFileName = fileName;
                } else {
                    videoThumbnailFileName = fileName;
                }
                uploadNext();
            }

            @Override
            public void onFaildToFileUploadListener(String error_msg) {
                // A failed upload stops the chain. The rest of the queue is discarded on the next
                // save, when startUploads rebuilds it.
                CommonFunctions.destroyProgressBar();
                Toast.makeText(SignUpActivity.this, error_msg, Toast.LENGTH_SHORT).show();
            }
        }).execute();
    }

    private void saveData() {
        try {
            JSONObject careGiver = new JSONObject();
            // The geocoded coordinates go as strings. The device's stored coordinates are read
            // from long preferences, defaulting to 0L, and passed through
            // CommonFunctions.longBitsToDouble.
            careGiver.put(Constants.latitude, String.valueOf(latitude));
            careGiver.put(Constants.longitude, String.valueOf(longitude));
            careGiver.put(Constants.currentLatitude, CommonFunctions.longBitsToDouble(
                    CommonFunctions.getPreference(this, Constants.currentLatitude, 0L)));
            careGiver.put(Constants.currentLongitude, CommonFunctions.longBitsToDouble(
                    CommonFunctions.getPreference(this, Constants.currentLongitude, 0L)));
            careGiver.put(Constants.education, et_qualification.getText().toString().trim());
            careGiver.put(Constants.devicetoken, CommonFunctions.getPreference(this, Constants.devicetoken, ""));
            careGiver.put(Constants.devicetype, Constants.android);
            careGiver.put(Constants.distanceunit, Constants.miles);
            // Only the selected service ids are sent; the service name field goes empty.
            careGiver.put(Constants.serviceid, msp_service.getSelectedItemIDsAsString());
            careGiver.put(Constants.servicename, "");
            // The office spinner's position indexes officeIds; isValid has already refused a
            // negative position.
            careGiver.put(Constants.OfficeId, officeIds.get(sp_office.getSelectedItemPosition()));
            careGiver.put(Constants.address, getString(R.string.concat_address, et_address.getText().toString().trim(),
                    et_city.getText().toString().trim(), et_state.getText().toString().trim()));
            careGiver.put("Street", et_address.getText().toString().trim());
            careGiver.put("City", et_city.getText().toString().trim());
            careGiver.put("State", et_state.getText().toString().trim());
            // canAdminEdit and hourlyrate are sent as 0 for every new account.
            careGiver.put(Constants.canAdminEdit, 0);
            // Certificate names keep the upload order, which follows certificateFileList.
            careGiver.put(Constants.certificates, new JSONArray(certificateFileNameList));
            careGiver.put(Constants.distancefromlocation, sp_distance.getSelectedItem().toString());
            careGiver.put(Constants.email, et_email.getText().toString().trim());
            careGiver.put(Constants.hourlyrate, 0);
            careGiver.put(Constants.name, et_name.getText().toString().trim());
            careGiver.put(Constants.password, et_password.getText().toString().trim());
            careGiver.put(Constants.phone, et_phonenumber.getText().toString().trim());
            careGiver.put(Constants.username, et_username.getText().toString().trim());
            careGiver.put(Constants.zipcode, et_zipcode.getText().toString().trim());
            careGiver.put(Constants.profileimage, profileFileName);
            careGiver.put(Constants.ProfileVideo, videoFileName);
            careGiver.put(Constants.ProfileVideoThumbnil, videoThumbnailFileName);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(Constants.careGiver, careGiver);

            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.RegisterCareGiver_v5;
            new WebService(url, jsonObject, false, this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    CommonFunctions.destroyProgressBar();
                    try {
                        // Unlike the forgot-password answer, the result sits under status. Success
                        // closes this screen; null or fail gives the generic error; any other text
                        // is shown as the server wrote it.
                        String answer = result.getJSONObject(Constants.status).getString(Constants.result);
                        if (answer.equalsIgnoreCase(Constants.success)) {
                            Toast.makeText(SignUpActivity.this, R.string.message_signup, Toast.LENGTH_SHORT).show();
                            finish();
                            CommonFunctions.showActivityAnimation(SignUpActivity.this);
                        } else if (answer.equalsIgnoreCase("null") || answer.equalsIgnoreCase("fail")) {
                            Toast.makeText(SignUpActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SignUpActivity.this, answer, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String error) {
                    CommonFunctions.destroyProgressBar();
                    Toast.makeText(SignUpActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // A failure while building the body closes the progress bar, since no request was
            // sent.
            CommonFunctions.destroyProgressBar();
            e.printStackTrace();
        }
    }
}
