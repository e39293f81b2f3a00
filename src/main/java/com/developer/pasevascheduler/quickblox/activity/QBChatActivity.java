/*
 * Hosts one QuickBlox chat dialog screen: it loads the dialog's history, shows incoming messages
 * live, sends text, photos, videos and documents, and tracks read receipts. init() reads the
 * launching extras to choose among several paths: register the opponent with QuickBlox first,
 * create a new dialog, open a known dialog id, or resolve a group from a notification. Each path
 * leads to loadMessages(), then to joining the dialog and to getMessage(), whose pages come back
 * through messageRetriveSuccess(). For chatType 2 the screen also builds supply and rescheduling
 * forms, renders them to a PDF, sends that PDF as a chat attachment and uploads it with its form
 * data to the backend. State is shared through static fields (mContext, qbChatDialoglist,
 * opponent_name, opponent_qbid, groupSubject, arrMemberListTag) and through the QbDialogHolder and
 * ChatHelper singletons.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.EditTextLinesLimiter;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.DashboardActivity;
import com.developer.pasevascheduler.MapTracking.ChatDialogCallBack;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.GroupMemberDetailModel;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.quickblox.Utils.State;
import com.developer.pasevascheduler.quickblox.adapters.ChatMessageAdapter;
import com.developer.pasevascheduler.quickblox.adapters.PatientMemberListAdapterTag;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.developer.pasevascheduler.quickblox.helpers.QbChatDialogMessageListenerImp;
import com.developer.pasevascheduler.quickblox.helpers.RegisterOpponentUserTOQB;
import com.developer.pasevascheduler.quickblox.models.RescheduleFormModel;
import com.developer.pasevascheduler.retrofit.NetworkClient;
import com.developer.pasevascheduler.retrofit.UploadAPIs;
import com.developer.pasevascheduler.service.PushNotification;
import com.developer.pasevascheduler.utils.Debugger;
import com.developer.pasevascheduler.utils.NotificationUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBMessageStatusesManager;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.content.QBContent;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.messages.QBPushNotifications;
import com.quickblox.messages.model.QBEnvironment;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBNotificationType;
import com.quickblox.users.model.QBUser;
import com.tbruyelle.rxpermissions.RxPermissions;

import droidninja.filepicker.FilePickerBuilder;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.json.JSONArray;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

/**
 * The activity is its own listener for ChatHelper dialog setup (onServiceProcessSuccess/Failed),
 * for ChatHelper message paging (messageRetriveSuccess/Failed), for swipe-to-refresh and for
 * opponent registration, so those helpers call back into the methods below once their network work
 * finishes.
 */
public class QBChatActivity extends AppCompatActivity implements ChatHelper.OnQBChatServicesListener, ChatHelper.OnQBChatMeesageListener,
        SwipeRefreshLayout.OnRefreshListener, RegisterOpponentUserTOQB.OnQBRegisterOpponentUserListener, ChatDialogCallBack {

    /**
     * Set to the current instance in onCreate and returned by getInstance(); the form dialogs also
     * use it to inflate layouts and adapters and to show toasts, so it points at the most recently
     * created chat screen.
     */
    public static QBChatActivity mContext;
    /**
     * Request code for camera photos: passed to EasyImage.openCamera and matched again in
     * onImagePicked to mark the result as an image.
     */
    public static final int Image_Request = 1001;
    /**
     * Used both for the video capture intent and for picking a video from the gallery;
     * onActivityResult treats both results the same and resolves a file path from the returned
     * Uri.
     */
    public static final int Video_Request = 1002;
    /**
     * Passed to EasyImage.openGallery; onImagePicked maps it to Constants.image exactly like a
     * camera photo.
     */
    public static final int Image_Gallery_Request = 1003;
    /**
     * Matched in onImagePicked, where it marks the picked file as a document.
     */
    public static final int Document_Request = 1005;
    /**
     * Property key set to "1" on the messages built in this class, in both the text and the
     * attachment paths.
     */
    private static final String PROPERTY_SAVE_TO_HISTORY = "save_to_history";
    /**
     * Static list of dialogs used when the open dialog is the blind-copy group: sendMessage sends
     * the same text to each entry. loadMessages seeds it with the current dialog, getChats appends
     * the matched dialogs, releaseChat sets it to null and init recreates it.
     */
    public static ArrayList<QBChatDialog> qbChatDialoglist = new ArrayList<>();
    private static final String KEY_RECYCLER_STATE = "State Adapter Data";
    /**
     * Display name of the other side; shown in the title and reset to "" in onCreate, since a
     * static value survives from a previous chat screen.
     */
    public static String opponent_name = "";
    /**
     * QuickBlox id of the opponent, or the group id for groups. QbPush turns it into an Integer
     * for one-to-one pushes, so it must hold digits whenever chatType is 1.
     */
    public static String opponent_qbid = "";
    /**
     * Subject line shown under the title for chatType 3; filled from extras or from getGroupInfo
     * and re-applied in onResume.
     */
    public static String groupSubject = "";
    private static final String TAG = "QBChatActivity";
    /**
     * Request code shared by both storage requests in fn_permission and checked in
     * onRequestPermissionsResult.
     */
    public static int REQUEST_PERMISSIONS = 1;
    /**
     * Reset to a new list each time the rescheduling form opens.
     */
    private static ArrayList<RescheduleFormModel> arrayList;
    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.sendMessage)
    ImageView send;
    @BindView(R.id.chat_message_list)
    RecyclerView chat_message_list;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.title_subject_tv)
    TextView title_subject_tv;
    @BindView(R.id.et_message)
    EditText et_message;
    /**
     * Id of the open QuickBlox dialog. It starts as null, so init sets it to "" before the
     * equals() calls that compare it with BlindCopyGroupID; later it is set from extras, from
     * onNewIntent or from the first dialog ChatHelper returns.
     */
    String dialogId;
    /**
     * These three hold the activity itself under its listener interfaces and are the references
     * handed to RegisterOpponentUserTOQB and ChatHelper.
     */
    RegisterOpponentUserTOQB.OnQBRegisterOpponentUserListener onQBRegisterOpponentUserListener;
    ChatHelper.OnQBChatServicesListener onQBChatServicesListener;
    ChatHelper.OnQBChatMeesageListener onQBChatMeesageListener;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.attachment)
    ImageView attachment;
    @BindView(R.id.reveal_cardView_inner)
    CardView revealCardViewInner;
    @BindView(R.id.reveal_cardView)
    CardView revealCardView;
    @BindView(R.id.reveal_cardView_list)
    CardView revealCardViewList;
    @BindView(R.id.layout_attachment)
    FrameLayout layoutAttachment;
    @BindView(R.id.layout_attach_video)
    FrameLayout layoutAttachVideo;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.vv_video)
    VideoView vvVideo;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.formdata)
    ImageView formdata;
    @BindView(R.id.rescheduleformdata)
    ImageView rescheduleformdata;
    /**
     * alert holds the supply form and reschedulealert the rescheduling form. After an upload,
     * sendChatAttachment checks which of them is still showing before it dismisses it and starts
     * the matching server upload.
     */
    AlertDialog alert;
    AlertDialog reschedulealert;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.layout_userlist)
    RecyclerView layout_userlist;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_title_view)
    LinearLayout ll_title_view;
    @BindView(R.id.ll_chat_message_list)
    LinearLayout ll_chat_message_list;
    @BindView(R.id.ll_message_permission)
    TextView ll_message_permission;
    /**
     * Chooses between photo and video for the camera and gallery buttons: true after the photo
     * icon, false after the video icon.
     */
    boolean isCamera;
    /**
     * Reveal state for the two attachment cards: true means the card is hidden, so the next
     * makeEffect/makeEffectInner call reveals it and flips the flag, and the following call hides
     * it again.
     */
    boolean hidden = true, hiddenInner = true;
    /**
     * Set by onRefresh so that the next message result keeps the current scroll position (older
     * messages were prepended) instead of jumping to the bottom; the result handlers then set it
     * back to false.
     */
    boolean isRefresh = false;
    /**
     * Static member list behind the "@" tag picker; loaded by getMemberListTag, with the user's
     * own entry removed by filterlist.
     */
    public static ArrayList<GroupMemberDetailModel.Result> arrMemberListTag;

    Bundle bundle;
    /**
     * Chat category read from the ChatType extra. Values 1, 2 and 3 select different unread
     * counters in QbDialogHolder; 2 also turns on the form buttons and 3 shows the group subject
     * and can reveal the add-member icon.
     */
    int chatType = 1;
    String groupName = "";
    boolean isOfficeGroup = false;
    boolean isGroupAdmin = false;
    String groupId = "";
    /**
     * From the Permission extra: 1 hides the whole input bar and stretches the list to full
     * height, 2 hides only the attachment button, and other values change nothing.
     */
    int permission = 0;
    String userType = "";
    boolean isAddChatMember = false;
    /**
     * Dialog id read from preferences; when the open dialog matches it, sending fans the text out
     * to every dialog in qbChatDialoglist and attachments are refused.
     */
    public String BlindCopyGroupID = "";
    String patientName = "";
    /**
     * Snapshot of the form layout taken at submit time; createPdf uses its width and height as the
     * PDF page size.
     */
    Bitmap bitmap;
    ArrayList<String> photoPaths;
    QBChatDialog qbChatDialog;
    QBChatMessage qbChatMessage;
    ChatMessageAdapter chatMessageAdapter;
    /**
     * Messages shown by the adapter, oldest first. The adapter holds this same list, so changes
     * show after notifyDataSetChanged; the first element's send date is the cursor for loading
     * older pages.
     */
    ArrayList<QBChatMessage> qbChatMessages = new ArrayList<>();
    LinearLayoutManager layoutManager;
    private ChatQBMessageListener chatMessageListener;
    PatientMemberListAdapterTag adapter;
    private QBMessageStatusListener messageStatusListener;
    private QBMessageStatusesManager messageStatusesManager;
    /**
     * Pending attachment. While it is non-null, the send button uploads this file instead of
     * sending text; the pickers clear it before choosing a new file.
     */
    File selectedFile = null;

    ProgressDialog progressDialog;
    /**
     * Holds the file extension after attachment() validates it, then manageAttachment overwrites
     * it with "photo" or "video"; the overwritten value is what later reaches
     * QBAttachment.setType.
     */
    String extension = "";
    String fileType;
    /**
     * Free-text answers of the supply form, copied at submit and read later by
     * SaveSupplyFormtoServer, after the PDF upload has returned.
     */
    String et1 = "", et2 = "", et3 = "", et4 = "", et5 = "";
    /**
     * Row data of the two forms, built at submit and sent to the backend only after the PDF upload
     * returns a file name, so they must live in fields rather than locals.
     */
    JSONArray supplyformdatalist, rescheduledatalist;
    /**
     * Blocking progress dialog created on each form submit; it is dismissed on validation failure
     * or in sendChatAttachment once the PDF message has been handled.
     */
    AlertDialog progressDialogp;
    /**
     * Gate for form submission: set by fn_permission when both storage permissions are already
     * held, or by onRequestPermissionsResult on a grant.
     */
    boolean boolean_permission;
    boolean boolean_save;
    String day, str_date;
    /**
     * Counter appended to the log line for each status broadcast received.
     */
    int i = 0;

    /**
     * Returns the last instance stored in onCreate; it is still null if no chat screen has been
     * created in this process.
     */
    public static QBChatActivity getInstance() {
        return mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qbchat);
        ButterKnife.bind(this);
        // The screen draws its own toolbar (back_iv, title_tv, right_arrow_iv), so the action bar
        // is hidden.
        getSupportActionBar().hide();
        right_arrow_iv.setVisibility(View.GONE);
        mContext = this;
        // Keeps the display awake while this window is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Debugger.debugE("onCreate ", "onCreate called ");
        // Send starts inactive; getMessage activates it once a dialog is available and its history
        // is being loaded.
        send.setActivated(false);
        // Static fields survive the previous chat screen, so they are cleared before init reads
        // the new extras.
        opponent_name = "";
        opponent_qbid = "";
        groupSubject = "";
        // Without a network the blocking dialog offers a way back to the dashboard and init never
        // runs, so no listeners, receivers or dialog are set up for this instance.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            showNoInternetConnection();
        } else {
            showProgress();
            init();
        }
    }

    /**
     * Reads the launching extras and starts one of several dialog-opening paths, then wires the
     * form buttons, the tag list, the input field and the permission-based layout. Any exception
     * is printed and ends the method, so later steps (for example the permission layout) are
     * skipped if an earlier one throws.
     */
    private void init() {
        try {
            NotificationUtils.clearNotifications(this);
            // Both calls register the same receiver, once for "updateMessage" and once for
            // "notify"; onReceive tells them apart by action, and the single unregister in
            // onDestroy removes both registrations.
            registerBroadcasts();
            registerNotifyBroadcasts();
            swipe_refresh.setOnRefreshListener(this);
            // The listener must exist before initDialogForChat attaches it to a dialog and before
            // releaseChat or onDestroy remove it.
            chatMessageListener = new ChatQBMessageListener();
            onQBChatServicesListener = (ChatHelper.OnQBChatServicesListener) this;
            onQBChatMeesageListener = (ChatHelper.OnQBChatMeesageListener) this;
            onQBRegisterOpponentUserListener = this;
            layoutManager = new LinearLayoutManager(this);

            // releaseChat sets the static list to null when a previous screen closed, so a fresh
            // list is created here before loadMessages or getChats adds to it.
            if (qbChatDialoglist == null)
                qbChatDialoglist = new ArrayList<>();

            et_message.setText("");

            // The extras are dereferenced right away, so this screen must be started with a
            // non-null extras bundle.
            bundle = getIntent().getExtras();
            if (dialogId == null) {
                dialogId = "";
            }

            if (bundle.containsKey(Constants.UserType)) {
                userType = bundle.getString(Constants.UserType);
            } else {
                userType = "";
            }

            BlindCopyGroupID = CommonFunctions.getPreference(getApplicationContext(), Constants.RestrictedGroupIdBlindCopy, "");

            // Only the key's presence matters; when present, onBackPressed opens
            // ChatDialogListActivity.
            isAddChatMember = bundle.containsKey(Constants.IsAddChatMember);

            if (bundle.containsKey("userName"))
                opponent_name = bundle.getString("userName");

            // A chatType 3 chat shows the subject line and uses the add-member icon for the
            // toolbar arrow.
            if (bundle.containsKey(Constants.ChatType)) {
                chatType = bundle.getInt(Constants.ChatType);
                if (chatType == 3) {
                    title_subject_tv.setVisibility(View.VISIBLE);
                    right_arrow_iv.setImageResource(R.drawable.add_member);
                }
            }

            // This path is taken only when all six keys are present; chats opened from a
            // notification or from a group list without them get their dialog further down.
            if (bundle.containsKey("opponentID")
                    && bundle.containsKey(Constants.userid)
                    && bundle.containsKey(Constants.email)
                    && bundle.containsKey("userName")
                    && bundle.containsKey(Constants.qbdialogid)
                    && bundle.containsKey(Constants.schedulerid)) {

                // An empty id or the literal text "null" means the opponent has no QuickBlox
                // account yet; RegisterOpponentUserTOQB sets one up and continues in
                // onRegisterOpponentUserSuccess, or in onRegisterOpponentUserFailed.
                if (bundle.getString("opponentID").isEmpty()
                        || bundle.getString("opponentID").length() == 0
                        || bundle.getString("opponentID").equalsIgnoreCase("null")) {
                    RegisterOpponentUserTOQB.getInstance().setUpQBUser(this, bundle.getString(Constants.userid), bundle.getString(Constants.email),
                            opponent_name, onQBRegisterOpponentUserListener);
                } else {
                    // With a known id the dialog is created or opened directly; getIntFromString
                    // throws on non-numeric text, which the outer catch swallows, ending init at
                    // this point.
                    opponent_qbid = bundle.getString("opponentID");
                    if (generateDialogEligible(bundle.getString("opponentID")))
                        createOrUpdateChatDialog(getIntFromString(bundle.getString("opponentID")), bundle.getString(Constants.qbdialogid));
                    else
                        onBackPressed();
                }
            }

            // Group launches carry their flags in extras; the group id is taken from the same
            // opponentID extra used for people.
            if (bundle.containsKey(Constants.groupName)) {
                groupName = bundle.getString(Constants.groupName, "");
                isOfficeGroup = bundle.getBoolean(Constants.IsOfficeGroup, false);
                isGroupAdmin = bundle.getBoolean(Constants.IsGroupAdmin, false);
                groupSubject = bundle.getString(Constants.GroupSubject);
                groupId = bundle.getString("opponentID");
            } else {
                groupName = "";
            }

            // Notification launch: the dialog id comes straight from extras and ChatHelper is
            // asked to fetch the dialog when QbDialogHolder does not have it.
            if (bundle.containsKey(Constants.IsNotification) && bundle.getBoolean(Constants.IsNotification)
                    && bundle.getString(Constants.qbdialogid) != null) {
                // When the app-wide material dialog is showing, the AppController.isAppBackground
                // flag is set to true before the chat loads.
                if (AppController.materialDialog != null && AppController.materialDialog.isShowing()) {
                    AppController.isAppBackground = true;
                }

                showProgress();
                dialogId = bundle.getString(Constants.qbdialogid);

                // For chatType 3 the office/admin flags and subject are not in the notification
                // extras, so getGroupInfo fetches them and calls loadMessages itself.
                if (chatType == 3) {
                    getGroupInfo(dialogId);
                } else {
                    // Marks this dialog as the one on screen in QbDialogHolder; onBackPressed
                    // clears it again with null.
                    QbDialogHolder.getInstance().setCurrentChatDialogId(dialogId);
                    loadMessages();
                    scrollMessageListDown();
                    NotificationUtils.clearNotifications(this);
                }
            } else {
                // Group opened from the list: the subject line is hidden when empty, and the
                // add-member arrow appears only for an admin of a group that is not an office
                // group.
                if (chatType == 3) {
                    if (groupSubject.isEmpty() || groupSubject.equals(""))
                        title_subject_tv.setVisibility(View.GONE);
                    else
                        title_subject_tv.setText(groupSubject.trim());

                    if (isOfficeGroup) {
                        right_arrow_iv.setVisibility(View.GONE);
                    } else {
                        if (isGroupAdmin) {
                            right_arrow_iv.setVisibility(View.VISIBLE);
                        } else {
                            right_arrow_iv.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // chatType 2 adds the add-member arrow and the two form buttons, and asks for storage
            // permission, which form submission requires.
            if (chatType == 2) {
                right_arrow_iv.setVisibility(View.VISIBLE);
                right_arrow_iv.setImageResource(R.drawable.add_member);
                formdata.setVisibility(View.VISIBLE);
                rescheduleformdata.setVisibility(View.VISIBLE);
                fn_permission();
                // Patient name is the group name up to the first "(": for "Patient A (Office)" the
                // split gives "Patient A ". Names of one character or less are left blank.
                if (groupName.length() > 1)
                    patientName = groupName.split(Pattern.quote("("))[0];

                // Opens the supply form dialog; the data entered there becomes a PDF, a chat
                // attachment and a SaveSupplyFormData request, in that order.
                formdata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CommonFunctions.avoidDoubleClicks(v);
                            // Starts a join if needed so that the upload after submit can send
                            // into a joined dialog; qbChatDialog must be non-null here, otherwise
                            // the exception lands in the catch below and no form opens.
                            checkDialog(qbChatDialog);
                            AlertDialog.Builder builder = new AlertDialog.Builder(QBChatActivity.this);
                            LayoutInflater inflater = QBChatActivity.mContext.getLayoutInflater();
                            View convertView = (View) inflater.inflate(R.layout.formlayout, null);
                            builder.setView(convertView);
                            builder.setCancelable(true);
                            final LinearLayout ll_pdflayout = convertView.findViewById(R.id.ll_pdflayout);
                            Button submit_btn = convertView.findViewById(R.id.btn_submit);
                            Button cancel_btn = convertView.findViewById(R.id.btn_Cancel);
                            TextView empName = convertView.findViewById(R.id.empName);
                            TextView patientNametxt = convertView.findViewById(R.id.patientName);
                            TextView officeName = convertView.findViewById(R.id.officeName);
                            TextView todayDate = convertView.findViewById(R.id.todayDate);

                          EditText  etone = convertView.findViewById(R.id.etone);
                          EditText  ettwo = convertView.findViewById(R.id.ettwo);
                          EditText  etthree = convertView.findViewById(R.id.etthree);
                           EditText etfour = convertView.findViewById(R.id.etfour);
                            EditText etfive = convertView.findViewById(R.id.etfive);

                            EditText nameone = convertView.findViewById(R.id.nameone);
                            EditText qtyone = convertView.findViewById(R.id.qtyone);
                            EditText desone = convertView.findViewById(R.id.desone);

                            EditText nametwo = convertView.findViewById(R.id.nametwo);
                            EditText qtytwo = convertView.findViewById(R.id.qtytwo);
                            EditText destwo = convertView.findViewById(R.id.destwo);

                            EditText namethree = convertView.findViewById(R.id.namethree);
                            EditText qtythree = convertView.findViewById(R.id.qtythree);
                            EditText desthree = convertView.findViewById(R.id.desthree);

                            EditText namefour = convertView.findViewById(R.id.namefour);
                            EditText qtyfour = convertView.findViewById(R.id.qtyfour);
                            EditText desfour = convertView.findViewById(R.id.desfour);

                            EditText namefive = convertView.findViewById(R.id.namefive);
                            EditText qtyfive = convertView.findViewById(R.id.qtyfive);
                            EditText desfive = convertView.findViewById(R.id.desfive);

                            // Header fields come from preferences saved elsewhere: the user's name
                            // and office.
                            empName.setText(CommonFunctions.getPreference(QBChatActivity.this, Constants.name, ""));
                            patientNametxt.setText(patientName + "");
                            officeName.setText(CommonFunctions.getPreference(QBChatActivity.this, "OfficeName", ""));
                            Date c = Calendar.getInstance().getTime();
                            System.out.println("Current time => " + c);
                            // Month abbreviation, day and year separated by slashes, in the device
                            // locale.
                            SimpleDateFormat df = new SimpleDateFormat("MMM/dd/yyyy", Locale.getDefault());
                            String formattedDate = df.format(c);
                            todayDate.setText(formattedDate);


                            // Name and description fields get plain-text input with a 3-line
                            // limit, and Next/Done keyboard actions; quantity fields only get a
                            // Next action and keep the input type set in the layout.
                            nameone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            nameone.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            nameone.addTextChangedListener(new EditTextLinesLimiter(nameone, 3));

                            qtyone.setImeOptions(EditorInfo.IME_ACTION_NEXT);


                            desone.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            desone.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            desone.addTextChangedListener(new EditTextLinesLimiter(desone, 3));

                            nametwo.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            nametwo.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            nametwo.addTextChangedListener(new EditTextLinesLimiter(nametwo, 3));

                            qtytwo.setImeOptions(EditorInfo.IME_ACTION_NEXT);


                            destwo.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            destwo.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            destwo.addTextChangedListener(new EditTextLinesLimiter(destwo, 3));

                            namethree.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            namethree.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            namethree.addTextChangedListener(new EditTextLinesLimiter(namethree, 3));

                            qtythree.setImeOptions(EditorInfo.IME_ACTION_NEXT);


                            desthree.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            desthree.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            desthree.addTextChangedListener(new EditTextLinesLimiter(desthree, 3));

                            namefour.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            namefour.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            namefour.addTextChangedListener(new EditTextLinesLimiter(namefour, 3));

                            qtyfour.setImeOptions(EditorInfo.IME_ACTION_NEXT);


                            desfour.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            desfour.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            desfour.addTextChangedListener(new EditTextLinesLimiter(desfour, 3));

                            namefive.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            namefive.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            namefive.addTextChangedListener(new EditTextLinesLimiter(namefive, 3));

                            qtyfive.setImeOptions(EditorInfo.IME_ACTION_NEXT);


                            desfive.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            desfive.setRawInputType(InputType.TYPE_CLASS_TEXT);
                            desfive.addTextChangedListener(new EditTextLinesLimiter(desfive, 3));




                            // alert is assigned at the end of this click handler, before the
                            // dialog is shown, so it is set by the time this button can be tapped.
                            cancel_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                }
                            });
                            // Submit shows a non-cancelable progress dialog first; the failure
                            // branches dismiss it, while on success it stays up until
                            // sendChatAttachment dismisses it after the upload.
                            submit_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonFunctions.avoidDoubleClicks(view);
                                    progressDialogp = CommonFunctions.getDialogProgressBar(QBChatActivity.this).create();
                                    progressDialogp.setCancelable(false);
                                    progressDialogp.setCanceledOnTouchOutside(false);
                                    progressDialogp.show();
                                    // The first row's product name and quantity are required; rows
                                    // two to five are optional.
                                    if (nameone.getText().length() > 0 && qtyone.getText().length() > 0) {

                                        if (boolean_permission) {
                                            // Captures the form at its current on-screen width and
                                            // height; this bitmap becomes the single PDF page, so
                                            // the layout must already be measured (a zero size
                                            // makes createBitmap throw).
                                            bitmap = QBChatActivity.loadBitmapFromView(ll_pdflayout, ll_pdflayout.getWidth(), ll_pdflayout.getHeight());
                                            try {
                                                // Free-text answers are copied to fields because
                                                // SaveSupplyFormtoServer reads them only after the
                                                // PDF upload completes.
                                                et1 = etone.getText().toString();
                                                et2 = ettwo.getText().toString();
                                                et3 = etthree.getText().toString();
                                                et4 = etfour.getText().toString();
                                                et5 = etfive.getText().toString();

                                                supplyformdatalist = new JSONArray();

                                                // Row one is added without further checks, since the
                                                // check above has already required its name and
                                                // quantity.
                                                JSONObject object = new JSONObject();
                                                object.put("Description", desone.getText());
                                                object.put("ProductName", nameone.getText().toString());
                                                object.put("Quantity", qtyone.getText().toString());
                                                supplyformdatalist.put(object);

                                                // An optional row is included as soon as any one of
                                                // its three fields has text; a row with only a
                                                // quantity of "4" becomes an object with that
                                                // quantity and empty name and description.
                                                if (nametwo.getText().length() > 0 || qtytwo.getText().length() > 0 || destwo.getText().length() > 0) {
                                                    JSONObject object3 = new JSONObject();
                                                    object3.put("Description", destwo.getText().toString());
                                                    object3.put("ProductName", nametwo.getText().toString());
                                                    object3.put("Quantity", qtytwo.getText().toString());
                                                    supplyformdatalist.put(object3);
                                                }
                                                if (namethree.getText().length() > 0 || qtythree.getText().length() > 0 || desthree.getText().length() > 0) {
                                                    JSONObject object2 = new JSONObject();
                                                    object2.put("Description", desthree.getText().toString());
                                                    object2.put("ProductName", namethree.getText().toString());
                                                    object2.put("Quantity", qtythree.getText().toString());
                                                    supplyformdatalist.put(object2);
                                                }
                                                if (namefour.getText().length() > 0 || qtyfour.getText().length() > 0 || desfour.getText().length() > 0) {
                                                    JSONObject object5 = new JSONObject();
                                                    object5.put("Description", desfour.getText().toString());
                                                    object5.put("ProductName", namefour.getText().toString());
                                                    object5.put("Quantity", qtyfour.getText().toString());
                                                    supplyformdatalist.put(object5);
                                                }
                                                if (namefive.getText().length() > 0 || qtyfive.getText().length() > 0 || desfive.getText().length() > 0) {
                                                    JSONObject object6 = new JSONObject();
                                                    object6.put("Description", desfive.getText().toString());
                                                    object6.put("ProductName", namefive.getText().toString());
                                                    object6.put("Quantity", qtyfive.getText().toString());
                                                    supplyformdatalist.put(object6);
                                                }

                                                // The file name starts with "supplyIntake_" followed
                                                // by the user's name and the current milliseconds;
                                                // because it does not contain "Rescheduling",
                                                // sendChatAttachment routes it to SendPDFtoServer.
                                                createPdf("supplyIntake_" + CommonFunctions.getPreference(QBChatActivity.this, Constants.name, "") + "_" +
                                                        System.currentTimeMillis());
                                            } catch (Exception e) {
                                                System.out.println(e);
                                            }
                                        } else {
                                            progressDialogp.dismiss();
                                            Toast.makeText(QBChatActivity.this, "Please allow the permission", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        progressDialogp.dismiss();
                                        Toast.makeText(QBChatActivity.this, "Please fill details", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // The dialog fills the screen and resizes when the keyboard opens, so
                            // lower rows stay reachable.
                            alert = builder.create();
                            Window window = alert.getWindow();
                            alert.getWindow().setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            alert.show();
                        } catch (Exception e) {
                            System.out.println(e);
                        }
                    }
                });

                // Opens the rescheduling form, with up to three schedule/reschedule rows; like the
                // supply form, it ends in a PDF attachment and a SaveReschedulingFormData request.
                rescheduleformdata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CommonFunctions.avoidDoubleClicks(v);
                            checkDialog(qbChatDialog);
                            AlertDialog.Builder builder = new AlertDialog.Builder(QBChatActivity.this);
                            LayoutInflater inflater = QBChatActivity.mContext.getLayoutInflater();
                            View convertView = (View) inflater.inflate(R.layout.rescheduleformlayout, null);
                            builder.setView(convertView);
                            builder.setCancelable(true);
                            final LinearLayout ll_pdflayoutReschedule = convertView.findViewById(R.id.ll_pdflayoutReschedule);
                            final Button submit_reschedule_btn = convertView.findViewById(R.id.btn_submit);
                            Button cancel_reschedule_btn = convertView.findViewById(R.id.btn_Cancel);
                            arrayList = new ArrayList<>();
                            TextView empNameReschedule = convertView.findViewById(R.id.empName);
                            TextView officeNametxt = convertView.findViewById(R.id.officeName);
                            TextView todayDateReschedule = convertView.findViewById(R.id.todayDate);
                            empNameReschedule.setText(CommonFunctions.getPreference(QBChatActivity.this, Constants.name, ""));
                            officeNametxt.setText(CommonFunctions.getPreference(QBChatActivity.this, "OfficeName", ""));
                            Date c = Calendar.getInstance().getTime();
                            System.out.println("Current time => " + c);
                            SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
                            String formattedDate = df.format(c);
                            todayDateReschedule.setText(formattedDate);

                            // Rows two and three start hidden and are revealed one at a time by
                            // the add-row button.
                            final LinearLayout reschedulelayouttwo = convertView.findViewById(R.id.reschedulelayouttwo);
                            reschedulelayouttwo.setVisibility(View.GONE);

                            LinearLayout reschedulelayoutthree = convertView.findViewById(R.id.reschedulelayoutthree);
                            reschedulelayoutthree.setVisibility(View.GONE);

                            final TextView scheduledateone = convertView.findViewById(R.id.scheduledateone);
                            Spinner reschedulefromtimeone = convertView.findViewById(R.id.reschedulefromtimeone);
                            EditText rescheduleresonlay = convertView.findViewById(R.id.rescheduleresonlay);
                            LinearLayout scheduledatelayone = convertView.findViewById(R.id.scheduledatelayone);
                            Spinner schedulefromtimeone = convertView.findViewById(R.id.schedulefromtimeone);
                            final TextView rescheduledateone = convertView.findViewById(R.id.rescheduledateone);
                            LinearLayout rescheduledatelayone = convertView.findViewById(R.id.rescheduledatelayone);
                            Spinner rescheduletypeone = convertView.findViewById(R.id.rescheduletypeone);
                            TextView patientnameone = convertView.findViewById(R.id.patientnameone);
                            Button clear_btn_one = convertView.findViewById(R.id.btn_clear_one);


                            final TextView scheduledatetwo = convertView.findViewById(R.id.scheduledatetwo);
                            Spinner reschedulefromtimetwo = convertView.findViewById(R.id.reschedulefromtimetwo);
                            EditText rescheduleresonlaytwo = convertView.findViewById(R.id.rescheduleresonlaytwo);
                            LinearLayout scheduledatelaytwo = convertView.findViewById(R.id.scheduledatelaytwo);
                            Spinner schedulefromtimetwo = convertView.findViewById(R.id.schedulefromtimetwo);
                            final TextView rescheduledatetwo = convertView.findViewById(R.id.rescheduledatetwo);
                            LinearLayout rescheduledatelaytwo = convertView.findViewById(R.id.rescheduledatelaytwo);
                            Spinner rescheduletypetwo = convertView.findViewById(R.id.rescheduletypetwo);
                            TextView patientnametwo = convertView.findViewById(R.id.patientnametwo);
                            Button clear_btn_two = convertView.findViewById(R.id.btn_clear_two);

                            final TextView scheduledatethree = convertView.findViewById(R.id.scheduledatethree);
                            Spinner reschedulefromtimethree = convertView.findViewById(R.id.reschedulefromtimethree);
                            EditText rescheduleresonlaythree = convertView.findViewById(R.id.rescheduleresonlaythree);
                            LinearLayout scheduledatelaythree = convertView.findViewById(R.id.scheduledatelaythree);
                            Spinner schedulefromtimethree = convertView.findViewById(R.id.schedulefromtimethree);
                            final TextView rescheduledatethree = convertView.findViewById(R.id.rescheduledatethree);
                            LinearLayout rescheduledatelaythree = convertView.findViewById(R.id.rescheduledatelaythree);
                            Spinner rescheduletypethree = convertView.findViewById(R.id.rescheduletypethree);
                            TextView patientnamethree = convertView.findViewById(R.id.patientnamethree);
                            Button clear_btn_three = convertView.findViewById(R.id.btn_clear_three);




                            // The schedule date for row one can be any date; the picker opens on
                            // today.
                            scheduledatelayone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final Calendar myCalendar = Calendar.getInstance();
                                    DatePickerDialog datePickerDialog = new DatePickerDialog(QBChatActivity.this, new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                              int dayOfMonth) {
                                            myCalendar.set(Calendar.YEAR, year);
                                            myCalendar.set(Calendar.MONTH, monthOfYear);
                                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                            scheduledateone.setText(Constants.displayDateFormat.format(myCalendar.getTime()));
                                        }
                                    }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
                                    );
                                    datePickerDialog.setTitle("Select Schedule Date");
                                    datePickerDialog.show();
                                }
                            });

                            // A reschedule date needs a schedule date in the row first, and it is
                            // accepted only if it is not earlier than today.
                            rescheduledatelayone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (scheduledateone.getText().length() < 1) {
                                        Toast.makeText(QBChatActivity.this, "Please select schedule date first", Toast.LENGTH_SHORT).show();
                                    } else {
                                        final Calendar myCalendar = Calendar.getInstance();

                                        DatePickerDialog datePickerDialog = new DatePickerDialog(QBChatActivity.this, new DatePickerDialog.OnDateSetListener() {
                                            @Override
                                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                                  int dayOfMonth) {
                                                myCalendar.set(Calendar.YEAR, year);
                                                myCalendar.set(Calendar.MONTH, monthOfYear);
                                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                                try {

                                                    // Formatting then parsing both values with
                                                    // displayDateFormat keeps only what that format
                                                    // holds, so the comparison uses that precision; a
                                                    // value equal to today's formatted value passes
                                                    // because the test is <=.
                                                    Date myDateF = Constants.displayDateFormat.parse(Constants.displayDateFormat.format(System.currentTimeMillis()));
                                                    Date myDateT = Constants.displayDateFormat.parse(Constants.displayDateFormat.format(myCalendar.getTime()));

                                                    if (myDateF.getTime() <= myDateT.getTime()) {
                                                        rescheduledateone.setText(Constants.displayDateFormat.format(myCalendar.getTime()));
                                                    } else {
                                                        Toast.makeText(QBChatActivity.this, "Please select valid date", Toast.LENGTH_SHORT).show();
                                                    }

                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
                                        );
                                        datePickerDialog.setTitle("Select Reschedule Date");
                                        datePickerDialog.show();
                                    }
                                }
                            });

                            // Row two repeats row one's schedule-date picker.
                            scheduledatelaytwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final Calendar myCalendar = Calendar.getInstance();
                                    DatePickerDialog datePickerDialog = new DatePickerDialog(QBChatActivity.this, new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                              int dayOfMonth) {
                                            myCalendar.set(Calendar.YEAR, year);
                                            myCalendar.set(Calendar.MONTH, monthOfYear);
                                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                            scheduledatetwo.setText(Constants.displayDateFormat.format(myCalendar.getTime()));
                                        }
                                    }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
                                    );
                                    datePickerDialog.setTitle("Select Schedule Date");
                                    datePickerDialog.show();
                                }
                            });

                            // Row two repeats row one's rule: a schedule date must be chosen
                            // first, and a reschedule date before today is refused.
                            rescheduledatelaytwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (scheduledatetwo.getText().length() < 1) {
                                        Toast.makeText(QBChatActivity.this, "Please select schedule date first", Toast.LENGTH_SHORT).show();
                                    } else {
                                        final Calendar myCalendar = Calendar.getInstance();
                                        DatePickerDialog datePickerDialog = new DatePickerDialog(QBChatActivity.this, new DatePickerDialog.OnDateSetListener() {
                                            @Override
                                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                                  int dayOfMonth) {
                                                myCalendar.set(Calendar.YEAR, year);
                                                myCalendar.set(Calendar.MONTH, monthOfYear);
                                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                                try {

                                                    Date myDateF = Constants.displayDateFormat.parse(Constants.displayDateFormat.format(System.currentTimeMillis()));
                                                    Date myDateT = Constants.displayDateFormat.parse(Constants.displayDateFormat.format(myCalendar.getTime()));

                                                    if (myDateF.getTime() <= myDateT.getTime()) {
                                                        rescheduledatetwo.setText(Constants.displayDateFormat.format(myCalendar.getTime()));
                                                    } else {
                                                        Toast.makeText(QBChatActivity.this, "Please select valid date", Toast.LENGTH_SHORT).show();
                                                    }

                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
                                        );
                                        datePickerDialog.setTitle("Select Reschedule Date");
                                        datePickerDialog.show();
                                    }
                                }
                            });

                            // Row three repeats row one's schedule-date picker.
                            scheduledatelaythree.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final Calendar myCalendar = Calendar.getInstance();
                                    DatePickerDialog datePickerDialog = new DatePickerDialog(QBChatActivity.this, new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                              int dayOfMonth) {
                                            myCalendar.set(Calendar.YEAR, year);
                                            myCalendar.set(Calendar.MONTH, monthOfYear);
                                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                            scheduledatethree.setText(Constants.displayDateFormat.format(myCalendar.getTime()));
                                        }
                                    }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
                                    );
                                    datePickerDialog.setTitle("Select Schedule Date");
                                    datePickerDialog.show();
                                }
                            });

                            // Row three repeats the reschedule-date rule with its own fields.
                            rescheduledatelaythree.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (scheduledatethree.getText().length() < 1) {
                                        Toast.makeText(QBChatActivity.this, "Please select schedule date first", Toast.LENGTH_SHORT).show();
                                    } else {
                                        final Calendar myCalendar = Calendar.getInstance();
                                        DatePickerDialog datePickerDialog = new DatePickerDialog(QBChatActivity.this, new DatePickerDialog.OnDateSetListener() {
                                            @Override
                                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                                  int dayOfMonth) {
                                                myCalendar.set(Calendar.YEAR, year);
                                                myCalendar.set(Calendar.MONTH, monthOfYear);
                                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                                try {

                                                    Date myDateF = Constants.displayDateFormat.parse(Constants.displayDateFormat.format(System.currentTimeMillis()));
                                                    Date myDateT = Constants.displayDateFormat.parse(Constants.displayDateFormat.format(myCalendar.getTime()));

                                                    if (myDateF.getTime() <= myDateT.getTime()) {
                                                        rescheduledatethree.setText(Constants.displayDateFormat.format(myCalendar.getTime()));
                                                    } else {
                                                        Toast.makeText(QBChatActivity.this, "Please select valid date", Toast.LENGTH_SHORT).show();
                                                    }

                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
                                        );
                                        datePickerDialog.setTitle("Select Reschedule Date");
                                        datePickerDialog.show();
                                    }
                                }
                            });


                            // The patient name, the group name up to its first "(", is copied into
                            // all three rows.
                            if (groupName.length() > 1) {
                                String spilt_ptName[] = groupName.split(Pattern.quote("("));
                                patientnameone.setText(spilt_ptName[0]);
                                patientnametwo.setText(spilt_ptName[0]);
                                patientnamethree.setText(spilt_ptName[0]);
                            }
                            // The two adapters are shared by all three rows. Validation compares
                            // the selected text with "Select Time" and "Select Visit Type", and
                            // the clear buttons reset selection to position 0.
                            ArrayAdapter<CharSequence> timeranges = ArrayAdapter.createFromResource(mContext, R.array.rescheduletimelist, R.layout.spinner_text_layout);
                            timeranges.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            ArrayAdapter<CharSequence> travelmodes = ArrayAdapter.createFromResource(mContext, R.array.reschedulevisitlist, R.layout.spinner_text_layout);
                            travelmodes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            rescheduletypeone.setAdapter(travelmodes);
                            schedulefromtimeone.setAdapter(timeranges);
                            reschedulefromtimeone.setAdapter(timeranges);


                            rescheduletypetwo.setAdapter(travelmodes);
                            schedulefromtimetwo.setAdapter(timeranges);
                            reschedulefromtimetwo.setAdapter(timeranges);


                            rescheduletypethree.setAdapter(travelmodes);
                            schedulefromtimethree.setAdapter(timeranges);
                            reschedulefromtimethree.setAdapter(timeranges);


                            final TextView addlayoutreschedule = convertView.findViewById(R.id.addlayoutreschedule);
                            addlayoutreschedule.setVisibility(View.VISIBLE);
                            // Row two is revealed once row one has both dates and both times; row
                            // three needs row two complete as well, and then the add button hides,
                            // so at most three rows are shown.
                            addlayoutreschedule.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (scheduledateone.getText().length() > 0 && rescheduledateone.getText().length() > 0 &&
                                            !schedulefromtimeone.getSelectedItem().toString().equals("Select Time") &&
                                            !reschedulefromtimeone.getSelectedItem().toString().equals("Select Time")) {

                                        // If row two is visible but incomplete, nothing happens
                                        // and no message is shown.
                                        if (reschedulelayouttwo.getVisibility() == View.GONE) {
                                            reschedulelayouttwo.setVisibility(View.VISIBLE);
                                            rescheduleresonlaytwo.requestFocus();
                                        } else if (reschedulelayoutthree.getVisibility() == View.GONE && scheduledatetwo.getText().length() > 0
                                                && rescheduledatetwo.getText().length() > 0
                                                && !schedulefromtimetwo.getSelectedItem().toString().equals("Select Time")
                                                && !reschedulefromtimetwo.getSelectedItem().toString().equals("Select Time")) {

                                            reschedulelayoutthree.setVisibility(View.VISIBLE);
                                            addlayoutreschedule.setVisibility(View.GONE);
                                            rescheduleresonlaythree.requestFocus();
                                        }

                                    } else {
                                        Toast.makeText(mContext, "Please fill detail first", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Clearing resets a row's fields but does not hide the row; a hidden
                            // or cleared row still gets an entry in the submitted data.
                            clear_btn_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    scheduledateone.setText("");
                                    rescheduledateone.setText("");
                                    rescheduleresonlay.setText("");
                                    schedulefromtimeone.setSelection(0);
                                    reschedulefromtimeone.setSelection(0);
                                    rescheduletypeone.setSelection(0);
                                    reschedulefromtimeone.setSelection(0);
                                }
                            });
                            clear_btn_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    scheduledatetwo.setText("");
                                    rescheduledatetwo.setText("");
                                    rescheduleresonlaytwo.setText("");
                                    schedulefromtimetwo.setSelection(0);
                                    reschedulefromtimetwo.setSelection(0);
                                    rescheduletypetwo.setSelection(0);
                                    reschedulefromtimetwo.setSelection(0);
                                }
                            });
                            clear_btn_three.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    scheduledatethree.setText("");
                                    rescheduledatethree.setText("");
                                    rescheduleresonlaythree.setText("");
                                    schedulefromtimethree.setSelection(0);
                                    reschedulefromtimethree.setSelection(0);
                                    rescheduletypethree.setSelection(0);
                                    reschedulefromtimethree.setSelection(0);
                                }
                            });

                            cancel_reschedule_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (reschedulealert != null) {
                                        reschedulealert.dismiss();
                                    }
                                }
                            });

                            // Submit needs row one's two dates and two times; rows two and three
                            // are taken as they are.
                            submit_reschedule_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonFunctions.avoidDoubleClicks(view);
                                    progressDialogp = CommonFunctions.getDialogProgressBar(QBChatActivity.this).create();
                                    progressDialogp.setCancelable(false);
                                    progressDialogp.setCanceledOnTouchOutside(false);
                                    progressDialogp.show();
                                    if (scheduledateone.getText().length() > 0 && rescheduledateone.getText().length() > 0 &&
                                            !schedulefromtimeone.getSelectedItem().toString().equals("Select Time") &&
                                            !reschedulefromtimeone.getSelectedItem().toString().equals("Select Time")) {

                                        if (boolean_permission) {
                                            // The clear and add buttons are hidden before the
                                            // capture so that they are not drawn into the PDF
                                            // image.
                                            clear_btn_one.setVisibility(View.GONE);
                                            clear_btn_two.setVisibility(View.GONE);
                                            clear_btn_three.setVisibility(View.GONE);
                                            addlayoutreschedule.setVisibility(View.GONE);
                                            bitmap = QBChatActivity.loadBitmapFromView(ll_pdflayoutReschedule,
                                                    ll_pdflayoutReschedule.getWidth(), ll_pdflayoutReschedule.getHeight());
                                            try {
                                                rescheduledatalist = new JSONArray();
                                                JSONObject object = new JSONObject();
                                                // Row one's visit type is included only when one
                                                // other than the "Select Visit Type" entry is
                                                // chosen.
                                                object.put("ScheduledDate", scheduledateone.getText());
                                                object.put("ScheduledTime", schedulefromtimeone.getSelectedItem().toString());
                                                object.put("ReScheduledDate", rescheduledateone.getText().toString());
                                                object.put("ReScheduledTime", reschedulefromtimeone.getSelectedItem().toString());
                                                if (!rescheduletypeone.getSelectedItem().toString().equals("Select Visit Type")) {
                                                    object.put("TypesOfVisit", rescheduletypeone.getSelectedItem().toString());
                                                }
                                                object.put("Reason", rescheduleresonlay.getText().toString());

                                                rescheduledatalist.put(object);
                                                // Rows two and three are appended even when hidden
                                                // or blank; each holds only the filled fields, so an
                                                // untouched row is sent as an empty object.
                                                JSONObject object1 = new JSONObject();
                                                if (scheduledatetwo.getText().length() > 0) {
                                                    object1.put("ScheduledDate", scheduledatetwo.getText());
                                                }
                                                if (!schedulefromtimetwo.getSelectedItem().toString().equals("Select Time")) {
                                                    object1.put("ScheduledTime", schedulefromtimetwo.getSelectedItem().toString());
                                                }
                                                if (rescheduledatetwo.getText().length() > 0) {
                                                    object1.put("ReScheduledDate", rescheduledatetwo.getText().toString());
                                                }
                                                if (!reschedulefromtimetwo.getSelectedItem().toString().equals("Select Time")) {
                                                    object1.put("ReScheduledTime", reschedulefromtimetwo.getSelectedItem().toString());
                                                }
                                                if (!rescheduletypetwo.getSelectedItem().toString().equals("Select Visit Type")) {
                                                    object1.put("TypesOfVisit", rescheduletypetwo.getSelectedItem().toString());
                                                }
                                                if (rescheduleresonlaytwo.getText().length() > 0) {
                                                    object1.put("Reason", rescheduleresonlaytwo.getText().toString());
                                                }

                                                rescheduledatalist.put(object1);
                                                JSONObject object2 = new JSONObject();
                                                if (scheduledatethree.getText().length() > 0) {
                                                    object2.put("ScheduledDate", scheduledatethree.getText());
                                                }
                                                if (!schedulefromtimethree.getSelectedItem().toString().equals("Select Time")) {
                                                    object2.put("ScheduledTime", schedulefromtimethree.getSelectedItem().toString());
                                                }
                                                if (rescheduledatethree.getText().length() > 0) {
                                                    object2.put("ReScheduledDate", rescheduledatethree.getText().toString());
                                                }
                                                if (!reschedulefromtimethree.getSelectedItem().toString().equals("Select Time")) {
                                                    object2.put("ReScheduledTime", reschedulefromtimethree.getSelectedItem().toString());
                                                }
                                                if (!rescheduletypethree.getSelectedItem().toString().equals("Select Visit Type")) {
                                                    object2.put("TypesOfVisit", rescheduletypethree.getSelectedItem().toString());
                                                }
                                                if (rescheduleresonlaythree.getText().length() > 0) {
                                                    object2.put("Reason", rescheduleresonlaythree.getText().toString());
                                                }

                                                rescheduledatalist.put(object2);
                                                // The file name contains "Rescheduling", which
                                                // sendChatAttachment uses to route the PDF to
                                                // SendReschedulingPDFtoServer.
                                                createPdf("ReschedulingForm_" + CommonFunctions.getPreference(QBChatActivity.this, Constants.name, "") + "_" +
                                                        System.currentTimeMillis());
                                            } catch (Exception e) {
                                                progressDialogp.dismiss();
                                                System.out.println(e);
                                            }
                                        } else {
                                            progressDialogp.dismiss();
                                            Toast.makeText(QBChatActivity.this, "Please allow the permission", Toast.LENGTH_LONG).show();
                                        }

                                    } else {
                                        progressDialogp.dismiss();
                                        Toast.makeText(QBChatActivity.this, "Please fill valid details", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });


                            reschedulealert = builder.create();
                            Window reschedulewindow = reschedulealert.getWindow();
                            reschedulealert.getWindow().setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            reschedulewindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            reschedulealert.show();
                        } catch (Exception e) {
                            System.out.println(e);
                        }
                    }
                });

            }
            ChatHelper.getInstance().getMemberList();

            // Group chats load their members for the "@" tag list; one-to-one chats do not.
            if (chatType != 1) buildList();
            et_message.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing "@" as the last character shows the member list; any other last
                    // character, or an empty field, hides it.
                    String text = s.toString();
                    // if the text is empty we won't show the recommendation view
                    if (text.length() > 0) {
                        if (text.substring(text.length() - 1).equals("@")) {
                            revealCardViewList.setVisibility(View.VISIBLE);
                        } else
                            revealCardViewList.setVisibility(View.GONE);

                    } else
                        revealCardViewList.setVisibility(View.GONE);

                }
            });
            et_message.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // While a finger is on the input, the parent may not take the gesture; down
                    // and up hand control back.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            // After the finger lifts, the list scrolls to the newest message 250
                            // ms later.
                            chat_message_list.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollMessageListDown();
                                }
                            }, 250);
                            break;
                        case MotionEvent.ACTION_DOWN:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false lets the EditText handle the touch itself (cursor, focus,
                    // keyboard).
                    return false;
                }
            });
            // For the blind-copy group, the dialogs to fan out to are fetched here.
            if (dialogId.equals(BlindCopyGroupID))
                getMemberList();

            // A "share" extra carries a file path; shareAlert asks before sending it as an
            // attachment.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("share")) {
                try {
                    shareAlert(getIntent().getExtras().getString("share"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey(Constants.Permission)) {
                permission = bundle.getInt(Constants.Permission);
                switch (permission) {
                    case 1:
                        ll_message.setVisibility(View.GONE);
                        ll_message_permission.setVisibility(View.VISIBLE);
                        // With the input bar hidden, the message list gets full-size layout params
                        // with zero margins so it fills the space.
                        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        parms.setMargins(0, 0, 0, 0);
                        ll_chat_message_list.setLayoutParams(parms);
                        break;
                    case 2:
                        attachment.setVisibility(View.GONE);
                        break;
                }
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

    /**
     * Draws the captured form bitmap onto a one-page PdfDocument the size of the bitmap, writes it
     * to the app's external documents folder and sends it as a chat attachment through SendPdf. On
     * an IOException a toast is shown and nothing is sent; the document is closed in either case.
     */
    private void createPdf(String sometext) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // create a new document
        PdfDocument document = new PdfDocument();
        // create a page description sized to the captured form
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        // start a page
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        canvas.drawPaint(paint);
        try {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);
            String targetPdf = Environment.DIRECTORY_DOCUMENTS + "/PasevaForm/" + sometext + ".pdf";
            File filePath = new File(targetPdf);

            // getExternalFilesDir returns the app's own documents directory, which needs no
            // storage permission; it is created if missing.
            File path = QBChatActivity.this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (!path.exists()) {
                path.mkdirs();
            }
            // Names that repeat are overwritten, but the milliseconds in the name make repeats
            // unlikely.
            File file = new File(path, sometext + ".pdf");
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    throw new IOException("Cant able to create file");
                }
            }
             if (file.exists()) {
                // The stream is closed in finally so that a failed write does not leak the file
                // handle.
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    document.writeTo(fos);
                } finally {
                    fos.close();
                }
            }
            // Sending starts before boolean_save is set, so the flag only records that the write
            // and the send call returned without an exception.
            SendPdf(file);
            boolean_save = true;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(QBChatActivity.this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // close the document
        document.close();

    }

    /**
     * Renders the view into a new ARGB bitmap of the given size. The size must be positive,
     * otherwise createBitmap throws, and the view must already be laid out for draw() to produce
     * content.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Sets boolean_permission right away when both storage permissions are already held. Otherwise
     * it requests each one separately, unless the system says a rationale should be shown, and
     * leaves the flag to onRequestPermissionsResult.
     */
    private void fn_permission() {
        if ((ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

            if ((ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE))) {
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_PERMISSIONS);
            }
            if ((ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PERMISSIONS);
            }
        } else {
            boolean_permission = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSIONS) {

            // Each request carries a single permission, so grantResults[0] is that one result; a
            // grant from either request sets the flag, and a denial shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean_permission = true;
            } else {
                Toast.makeText(getApplicationContext(), "Please allow the permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends a generated form PDF as a document attachment with extension ".pdf".
     */
    public void SendPdf(File file) {
        sendChatAttachment(file, Constants.doc, ".pdf");
    }

    /**
     * Fetches a group's details by dialog id and applies them to the fields and the toolbar. A
     * missing or "null" group name is taken to mean the group was deleted: the screen is replaced
     * by the group list.
     */
    public void getGroupInfo(final String dilog_id) {
        try {
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            } else {
                String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetGroupDetailByDialogId + "/" + dilog_id;
                JSONObject dataJson = new JSONObject();
                new WebService(url, dataJson, false, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            et_message.setEnabled(true);
                            Log.i("GroupId", result.toString());
                            // The flags, subject, id and name are read from the response's
                            // "Result" object; a missing key throws and is caught below, so
                            // nothing is loaded.
                            isOfficeGroup = result.getJSONObject("Result").getBoolean(Constants.IsOfficeGroup);
                            isGroupAdmin = result.getJSONObject("Result").getBoolean(Constants.IsGroupAdmin);
                            groupSubject = result.getJSONObject("Result").getString(Constants.GroupSubject);
                            groupId = result.getJSONObject("Result").getString(Constants.groupId);
                            groupName = result.getJSONObject("Result").getString(Constants.groupName);
                            Log.i("isOfficeGroup", String.valueOf(isOfficeGroup));
                            Log.i("isGroupAdmin", String.valueOf(isGroupAdmin));
                            Log.i("groupName", groupName);
                            // For groups, opponent_qbid and opponent_name carry the group id and
                            // name, which goAddMember forwards.
                            opponent_qbid = groupId;
                            opponent_name = groupName;
                            if (!opponent_name.equals("") && !opponent_name.isEmpty() && !opponent_name.equals("null")) {
                                QbDialogHolder.getInstance().setCurrentChatDialogId(dilog_id);
                                loadMessages();
                                scrollMessageListDown();
                                NotificationUtils.clearNotifications(QBChatActivity.this);

                                if (chatType == 3) {
                                    if (groupSubject.isEmpty() || groupSubject.equals("")) {
                                        title_subject_tv.setVisibility(View.GONE);
                                    } else {
                                        title_subject_tv.setText(groupSubject.trim());
                                    }

                                    if (isOfficeGroup) {
                                        right_arrow_iv.setVisibility(View.GONE);
                                    } else {
                                        if (isGroupAdmin) {
                                            right_arrow_iv.setVisibility(View.VISIBLE);
                                        } else {
                                            right_arrow_iv.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                Intent groupIntet = new Intent(QBChatActivity.this, GroupChatDialogListActivity.class);
                                groupIntet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(groupIntet);
                                finish();
                                Toast.makeText(QBChatActivity.this, "Group is deleted", Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void OnFail(String result) {
                        // On failure the shared progress bar is closed and the error is reported
                        // to the backend log.
                        CommonFunctions.destroyProgressBar();
                        errorLog("Android : QBChatActivity", " --- getGroupInfo --- ", "" + result);
                        Toast.makeText(QBChatActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception ex) {
            CommonFunctions.destroyProgressBar();
            Logger.debugE(ex.getMessage());
        }
    }

    @OnClick(R.id.right_arrow_iv)
    public void goAddMember() {
        if (chatType == 1) {
            onBackPressed();
        } else {
            Log.i("Dialog id", dialogId);
            startActivity(new Intent(QBChatActivity.this, AddPatientChatMemberActivity.class)
                    .putExtra("QBDialogId", dialogId).putExtra("opponentID", opponent_qbid)
                    .putExtra("userName", opponent_name));
        }
    }

    /**
     * Asks ChatHelper to create a dialog with the given user. The dialog name joins the opponent
     * id and the user's own QuickBlox id: opponent 101 and user 202 give "Chat_101_202". The
     * result comes back through onServiceProcessSuccess.
     */
    void createDialog(int opponent_id) {
        showDialog();
        String dialogName = "Chat_" + opponent_qbid + "_" + CommonFunctions.getPreference(QBChatActivity.this, Constants.quickbloxid, "");
        ChatHelper.getInstance().createDialogWithSelectedUsers(this, opponent_id, onQBChatServicesListener, dialogName, chatType);
    }

    @OnClick(R.id.back_iv)
    public void gotohome() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While a preview is showing, the message listener stays attached because the screen is
        // not closing.
        if (qbChatDialog != null && layoutAttachment.getVisibility() != View.VISIBLE) {
            releaseChat();
        }
        // The unread counter to reset depends on chatType, matching the three counters
        // loadMessages resets.
        if (qbChatDialog != null) {
            if (chatType == 1) {
                QbDialogHolder.getInstance().updateUnreadToZero(qbChatDialog.getDialogId());
            } else if (chatType == 2) {
                QbDialogHolder.getInstance().updatePatientUnreadToZero(qbChatDialog.getDialogId());
            } else if (chatType == 3) {
                QbDialogHolder.getInstance().updateGroupUnreadToZero(qbChatDialog.getDialogId());
            }
        }
        // Clearing the current dialog id tells QbDialogHolder that no dialog is on screen.
        QbDialogHolder.getInstance().setCurrentChatDialogId(null);
        if (vvVideo.getVisibility() == View.VISIBLE) {
            vvVideo.stopPlayback();
            if (vvVideo != null) {
                vvVideo.setOnPreparedListener(null);
            }
        }
        // Screens opened after adding a member or from a notification lead back to the chat list
        // or the dashboard rather than to whatever was underneath.
        if (isAddChatMember) {
            startActivity(new Intent(QBChatActivity.this, ChatDialogListActivity.class));
        }
        if (bundle.containsKey(Constants.IsNotification)) {
            if (bundle.getBoolean(Constants.IsNotification)) {
                startActivity(new Intent(QBChatActivity.this, DashboardActivity.class));
            }
        }
        // With a preview open, back discards the pending file and hides the preview; the activity
        // stays.
        if (layoutAttachment.getVisibility() == View.VISIBLE) {
            fileType = "";
            selectedFile = null;
            if (vvVideo.getVisibility() == View.VISIBLE) {
                vvVideo.stopPlayback();
                vvVideo.setMediaController(null);
            }

            layoutAttachment.setVisibility(View.GONE);
        } else {
            // finish() runs whether or not a network is present; the network check only decides
            // which toast, if any, appears.
            if (CommonFunctions.isNetworkAvailable(this)) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Error: " + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
            finish();

        }
    }

    /**
     * Stops delivery of live messages to this screen and drops the static broadcast list; init
     * rebuilds the list for the next screen.
     */
    private void releaseChat() {
        qbChatDialog.removeMessageListrener(chatMessageListener);
        qbChatDialoglist = null;
    }

    /**
     * Integer.parseInt throws NumberFormatException for empty or non-numeric ids.
     */
    private int getIntFromString(String opp_id) {
        return Integer.parseInt(opp_id);
    }

    /**
     * Shows the shared blocking progress dialog from CommonFunctions; dismissDialog closes it.
     */
    private void showDialog() {
        CommonFunctions.createProgressBar(this, getResources().getString(R.string.msg_please_wait));
    }

    private void dismissDialog() {
        CommonFunctions.destroyProgressBar();
    }

    /**
     * Shows the inline ProgressBar; the null check covers calls made before ButterKnife has bound
     * the views.
     */
    private void showProgress() {
        try {
            if (progress != null) {
                if (progress.getVisibility() == View.GONE) {
                    progress.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideProgress() {
        try {
            if (progress != null) {
                if (progress.getVisibility() == View.VISIBLE) {
                    progress.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets the unread count for dialogId and looks the dialog up in QbDialogHolder. If it is
     * found, it is joined and loaded; if not, ChatHelper is initialised to fetch dialogs, by id
     * for notification launches or by chatType otherwise, and the flow resumes in
     * onServiceProcessSuccess.
     */
    private void loadMessages() {
        if (qbChatDialog == null)
            qbChatDialog = new QBChatDialog();
        if (chatType == 1) {
            QbDialogHolder.getInstance().updateUnreadToZero(dialogId);
        } else if (chatType == 2) {
            QbDialogHolder.getInstance().updatePatientUnreadToZero(dialogId);
        } else if (chatType == 3) {
            QbDialogHolder.getInstance().updateGroupUnreadToZero(dialogId);
        }
        qbChatDialog = QbDialogHolder.getInstance().getQbChatDialogFromOpponentId(dialogId);
        if (dialogId.equals(BlindCopyGroupID)) {
            // For the blind-copy group, the open dialog becomes the first broadcast target, but
            // only while the list is still empty.
            if (qbChatDialoglist != null && qbChatDialoglist.size() < 1) {
                qbChatDialoglist.add(qbChatDialog);
            }
        }
        title_tv.setText(opponent_name);
        if (null != qbChatDialog) {
            loadMessagesProcess();
        } else {
            if (bundle.containsKey(Constants.IsNotification)) {
                ChatHelper.getInstance().init(this, dialogId, true, onQBChatServicesListener, -1);
            } else {
                // getInt returns 0 when the ChatType key is missing, and that value is passed on
                // to ChatHelper.
                chatType = bundle.getInt(Constants.ChatType);
                showProgress();
                ChatHelper.getInstance().init(this, null, true, onQBChatServicesListener, chatType);
            }
        }
    }

    /**
     * Binds the dialog to the chat service and then loads its history. Joining runs on a new
     * thread so the UI thread is not blocked; history is requested only after the join succeeds.
     */
    private void loadMessagesProcess() {
        initDialogForChat();
        Log.e("Join:", "before join");
        if (!qbChatDialog.isJoined()) {
            Log.e("Join:", "after join");
            // join on a background thread so the chat opens without waiting
            new Thread(new Runnable() {
                public void run() {
                    // Zero stanzas means the join itself delivers no history; messages come from
                    // the REST paging in getMessage instead.
                    DiscussionHistory history = new DiscussionHistory();
                    history.setMaxStanzas(0);
                    Log.e("Join:", "calling");
                    qbChatDialog.join(history, new QBEntityCallback() {
                        @Override
                        public void onSuccess(Object o, Bundle bundle) {
                            if (qbChatDialog != null) {
                                Log.e("Join:", "Success");
                                getMessage(qbChatDialog, false);
                            }
                        }

                        @Override
                        public void onError(QBResponseException e) {
                            // A failed join hides the spinner and logs the error; no messages are
                            // loaded and send stays inactive.
                            hideProgress();
                            Log.e("Join:", "fail");
                            errorLog("Android : QBChatActivity", " --- loadMessagesProcess --- ", "" + e);
                            Log.e("QB Join", e.toString());
                        }
                    });
                }
            }).start();
        } else {
            Log.e("Join:", "already join");
            if (qbChatDialog != null) {
                getMessage(qbChatDialog, false);
            }
        }
    }

    /**
     * Must run before messages are sent or received: it ties the dialog to the QBChatService
     * instance, attaches the live listener and registers the dialog for status tracking.
     */
    private void initDialogForChat() {
        qbChatDialog.initForChat(QBChatService.getInstance());
        qbChatDialog.addMessageListener(chatMessageListener);
        addStatusListeners();
    }

    public void addStatusListeners() {
        MessageStatus.getInstance().listen(qbChatDialog);
    }

    /**
     * Applies a delivery status broadcast to the matching message. READ and SENT add the user to
     * the message's read ids without duplicates; for message m1 with read ids [5], READ from 7
     * gives [5, 7], and a second READ from 7 changes nothing. A message with a null id throws
     * here.
     */
    public void updateMessageState(State state, String messageID, final Integer userID, String dialogID) {
        for (QBChatMessage qbChatMessage : qbChatMessages) {
            if (qbChatMessage.getId().equalsIgnoreCase(messageID)) {
                if (state == State.READ || state == State.SENT) {
                    ArrayList<Integer> strings = new ArrayList<>();
                    strings.add(userID);
                    if (qbChatMessage.getReadIds() == null)
                        qbChatMessage.setReadIds(strings);
                    else {
                        if (!qbChatMessage.getReadIds().contains(userID)) {
                            qbChatMessage.getReadIds().add(userID);
                        }
                    }
                }
                // The adapter is refreshed when the id matches, even for states other than READ or
                // SENT.
                chatMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requests a page of history through ChatHelper, which answers through
     * messageRetriveSuccess/Failed. isSkip asks for messages older than the oldest one on screen;
     * with an empty list that cursor is 0, and isSkip is forced to false.
     */
    void getMessage(QBChatDialog qbChatDialog, boolean isSkip) {
        send.setActivated(true);
        if (chatType == 1) {
            // For one-to-one chats the dialog id is stored in QbDialogHolder against the
            // opponent's email from the extras.
            QbDialogHolder.getInstance().updateQBID(bundle.getString(Constants.email), qbChatDialog.getDialogId());
        }
        long lastMessageDateSent = 0;
        if (qbChatMessages.size() > 0) {
            // Index 0 is the oldest message because the list is kept oldest first.
            lastMessageDateSent = qbChatMessages.get(0).getDateSent();
        } else {
            isSkip = false;
        }

        String QBUID = CommonFunctions.getPreference(this, Constants.username, "");
        ArrayList<String> lst = new ArrayList<>();
        // A dialog with a non-empty restricted list can be read only by users whose username
        // appears in it, compared ignoring case; others see the unauthorised text and no messages
        // are requested.
        List<String> templist = CommonFunctions.getRestrictedGroupIdsonly(this, qbChatDialog.getDialogId());
        boolean contains = false;
        if (templist != null && templist.size() > 0) {
            contains = containsCaseInsensitive(QBUID, templist);
            if (contains) {
                ChatHelper.getInstance().getDialogMessage(qbChatDialog, isSkip, lastMessageDateSent, onQBChatMeesageListener);
            } else {
                qbChatMessage = null;
                showNoDataMessagedo();
            }
        } else {
            ChatHelper.getInstance().getDialogMessage(qbChatDialog, isSkip, lastMessageDateSent, onQBChatMeesageListener);
        }
    }

    /**
     * Linear scan ignoring case; it returns false for an empty list and throws if the list holds a
     * null entry.
     */
    public boolean containsCaseInsensitive(String s, List<String> l) {
        for (String string : l) {
            if (string.equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onServiceProcessSuccess(ArrayList<QBChatDialog> qbChatDialog, final int chatCategory) {
        try {
            if (bundle.containsKey(Constants.IsNotification)) {
                QBRestChatService.getChatDialogById(this.dialogId).performAsync(new QBEntityCallback<QBChatDialog>() {
                    @Override
                    public void onSuccess(QBChatDialog result, Bundle params) {
                        // The REST result replaces the field before the current-dialog id is set
                        // and loading begins.
                        QBChatActivity.this.qbChatDialog = result;
                        QbDialogHolder.getInstance().setCurrentChatDialogId(QBChatActivity.this.qbChatDialog.getDialogId());
                        loadMessagesProcess();
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        errorLog("Android : QBChatActivity", " --- onServiceProcessSuccess --- ", "" + e);
                        Log.e("messages Err : ", e.toString());
                    }
                });
            } else {
                if (qbChatDialog != null && qbChatDialog.size() > 0) {
                    if (this.dialogId == null || this.dialogId == "")
                        this.dialogId = qbChatDialog.get(0).getDialogId();
                    // The scheduler id from extras becomes the ToUserId of the save request.
                    doRequestForSaveQBDialogId(qbChatDialog, QBChatActivity.this, bundle.getString(Constants.schedulerid), this.dialogId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceProcessFailed(String Msg) {
        dismissDialog();
        hideProgress();
        Toast.makeText(QBChatActivity.this, Msg, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void messageRetriveSuccess(ArrayList<QBChatMessage> qbMessage) {
        Collections.reverse(qbMessage);
        ArrayList<QBChatMessage> messages = new ArrayList<>();
        messages.addAll(qbMessage);

        if (!qbMessage.isEmpty()) {
            et_message.setEnabled(true);
            messages.addAll(qbChatMessages);
            qbChatMessages.clear();
            for (QBChatMessage qbChatMessage : messages) {
                // ifExist checks the list being rebuilt, so the first occurrence of an id wins and
                // duplicates between the page and the old list are dropped.
                if (!ifExist(qbChatMessage.getId())) {
                    qbChatMessages.add(qbChatMessage);
                }
            }
            messages.clear();
        }
        dismissDialog();
        // An empty list after the merge shows the "no messages" text.
        if (qbChatMessages.size() < 1) {
            showNoDataMessage();
        }
        swipe_refresh.setRefreshing(false);
        if (chatMessageAdapter != null)
            chatMessageAdapter.notifyDataSetChanged();
        else {
            inititalizeAdapter();
        }
        hideProgress();
        // after a pull-to-refresh the list keeps its position instead of scrolling down
        if (!isRefresh)
            scrollMessageListDown();
        else
            isRefresh = false;
        // After each successful load the whole dialog is marked as read on the server.
        MarkAllMessagesRead(dialogId);
    }

    /**
     * Passing null instead of a list of message ids asks the REST service to mark the dialog's
     * messages as read; the result is only logged.
     */
    private void MarkAllMessagesRead(String dialogId) {
        QBRestChatService.markMessagesAsRead(dialogId, null).performAsync(new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, Bundle bundle) {
                Log.e(TAG, "MarkAllMessagesRead Success");
            }

            @Override
            public void onError(QBResponseException e) {
                errorLog("Android : QBChatActivity", " --- MarkAllMessagesRead --- ", "" + e);
                Log.e(TAG, "MarkAllMessagesRead err : " + e.toString());
            }
        });
    }

    @Override
    public void messageRetriveFailed(String Msg) {
        dismissDialog();
        hideProgress();
        swipe_refresh.setRefreshing(false);
        Toast.makeText(QBChatActivity.this, Msg, Toast.LENGTH_SHORT).show();
        if (!isRefresh)
            scrollMessageListDown();
        else
            isRefresh = false;
    }

    @Override
    public void onRefresh() {
        //get the old message by passing lastdate created
        if (qbChatDialog != null) {
            isRefresh = true;
            swipe_refresh.setRefreshing(true);
            getMessage(qbChatDialog, true);
            swipe_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onRegisterOpponentUserSuccess(QBUser qbUser) {
        if (generateDialogEligible(String.valueOf(qbUser.getId()))) {
            opponent_qbid = String.valueOf(qbUser.getId());
            createOrUpdateChatDialog(qbUser.getId(), bundle.getString(Constants.qbdialogid));
        } else {
            onBackPressed();
        }
    }

    /**
     * Linear search by message id ignoring case; a message with a null id throws.
     */
    private boolean ifExist(String strId) {
        for (QBChatMessage qbChatMessage : qbChatMessages) {
            if (qbChatMessage.getId().equalsIgnoreCase(strId))
                return true;
        }
        return false;
    }

    private BroadcastReceiver mQBDMessageUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals("updateMessage")) {
                    State mStatus = (State) intent.getSerializableExtra(Constants.IM_Message_Status);
                    String msgQBId = intent.getStringExtra(Constants.IM_QBchatmessageId);
                    String dialogId = intent.getStringExtra(Constants.Im_QBdialogId);
                    // The user id is 0 when the extra is missing.
                    Integer userQBId = intent.getIntExtra(Constants.IM_QBuserId, 0);
                    Log.i("Update Status", "" + i++);
                    updateMessageState(mStatus, msgQBId, userQBId, dialogId);
                } else if (intent.getAction().equals("notify")) {
                    if(chatMessageAdapter!=null)
                        chatMessageAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    public void registerBroadcasts() {
        LocalBroadcastManager.getInstance(this).registerReceiver((mQBDMessageUpdateReceiver),
                new IntentFilter("updateMessage")
        );
    }

    public void registerNotifyBroadcasts() {
        LocalBroadcastManager.getInstance(this).registerReceiver((mQBDMessageUpdateReceiver),
                new IntentFilter("notify")
        );
    }

    /**
     * Live listener attached in initDialogForChat: new incoming messages are appended, and a
     * message that fails to send triggers a rejoin and one resend.
     */
    public class ChatQBMessageListener extends QbChatDialogMessageListenerImp {
        @Override
        public void processMessage(String dialogID, QBChatMessage qbChatMessage, Integer senderID) {
            // Messages already on screen, such as ones this device just sent, are skipped by id.
            if (!ifExist(qbChatMessage.getId()))
                qbChatMessages.add(qbChatMessage);
            inititalizeAdapter();
        }

        @Override
        public void processError(String dialogId, QBChatException error, final QBChatMessage qbChatMessage, Integer senderId) {
            // After the default error handling, the dialog is joined again with no history, and
            // the failed message is resent once the join succeeds.
            super.processError(dialogId, error, qbChatMessage, senderId);
            DiscussionHistory history = new DiscussionHistory();
            history.setMaxStanzas(0);
            qbChatDialog.join(history, new QBEntityCallback() {
                @Override
                public void onSuccess(Object o, Bundle bundle) {
                    try {
                        qbChatDialog.sendMessage(qbChatMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(QBResponseException e) {
                    errorLog("Android : QBChatActivity", " --- processError --- ", "" + e);
                    Toast.makeText(QBChatActivity.this, "" + e.toString(), Toast.LENGTH_LONG).show();
                }
            });
            Debugger.debugE("processError", String.valueOf(qbChatMessage));
        }
    }

    /**
     * Creates the adapter on first use, with the shared message list, and afterwards only
     * refreshes it. It then updates the empty text and scrolls to the newest message.
     */
    void inititalizeAdapter() {
        if (chatMessageAdapter == null) {
            chat_message_list.setLayoutManager(layoutManager);
            chat_message_list.setItemAnimator(new DefaultItemAnimator());
            chatMessageAdapter = new ChatMessageAdapter(this, qbChatDialog, qbChatMessages);
            chat_message_list.setAdapter(chatMessageAdapter);
        } else {
            chatMessageAdapter.notifyDataSetChanged();
        }

        // if the first item posted by user the page should scroll down to the last index
        showNoDataMessage();
        scrollMessageListDown();
    }

    /**
     * Scrolls to the last adapter position; if the adapter is not yet created, the resulting
     * exception is caught and logged.
     */
    private void scrollMessageListDown() {
        try {
            if (chat_message_list != null)
                chat_message_list.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
        } catch (Exception ex) {
            Debugger.debugE(QBChatActivity.TAG, ex.getMessage());
        }
    }

    @OnClick(R.id.sendMessage)
    public void sendMessage() {
        CommonFunctions.createProgressBar(QBChatActivity.this, "Please wait..");
        try {
            DiscussionHistory history = new DiscussionHistory();
            // Joins made from here request no history from the server.
            history.setMaxStanzas(0);
            if (dialogId.equals(BlindCopyGroupID)) {
                if (selectedFile != null) {
                    CommonFunctions.destroyProgressBar();
                    Toast.makeText(mContext, "Can't send attachment", Toast.LENGTH_SHORT).show();
                } else {
                    if (qbChatDialoglist != null && qbChatDialoglist.size() > 0) {
                        showProgress();
                        // loadMessages can add a null dialog to the list when the lookup failed,
                        // so nulls are removed before sending.
                        qbChatDialoglist.removeAll(Collections.singleton(null));
                        // Dialogs not yet joined are joined here; the joins are asynchronous and
                        // the send loop below starts without waiting for them.
                        for (int i = 0; i < qbChatDialoglist.size(); i++) {
                            QBChatDialog qbChatDialog = qbChatDialoglist.get(i);
                            if (!qbChatDialog.isJoined())
                                qbChatDialog.join(history, new QBEntityCallback() {
                                    @Override
                                    public void onSuccess(Object o, Bundle bundle) {
                                    }

                                    @Override
                                    public void onError(QBResponseException e) {
                                        CommonFunctions.destroyProgressBar();
                                        errorLog("Android : QBChatActivity", " --- sendMessage Click --- ", "" + e);
                                        Toast.makeText(QBChatActivity.this, "" + e.toString(), Toast.LENGTH_LONG).show();
                                    }
                                });
                        }
                        for (int k = 0; k < qbChatDialoglist.size(); k++) {
                            try {
                                QBChatDialog qbChatDialog = qbChatDialoglist.get(k);
                                // Each target gets its own message object, which is built with the
                                // same text and properties but that dialog's id.
                                qbChatMessage = new QBChatMessage();
                                qbChatMessage.setDialogId(qbChatDialog.getDialogId());
                                qbChatMessage.setBody(et_message.getText().toString().trim());
                                qbChatMessage.setSenderId(ChatHelper.getCurrentUser().getId());
                                qbChatMessage.setProperty("userName", CommonFunctions.getPreference(this, Constants.name, ""));
                                qbChatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
                                // QuickBlox send dates are in seconds, hence the division of
                                // milliseconds by 1000.
                                qbChatMessage.setDateSent(System.currentTimeMillis() / 1000L);
                                qbChatMessage.setProperty(Constants.msgType, Constants.text);
                                qbChatMessage.setProperty(Constants.msgType, Constants.text);
                                qbChatMessage.setMarkable(true);
                                // This code runs only after dialogId has matched BlindCopyGroupID,
                                // so the chat type property is set to "3" here.
                                if (dialogId.equals(BlindCopyGroupID))
                                    qbChatMessage.setProperty(getString(R.string.chatType), "3");
                                else
                                    qbChatMessage.setProperty(getString(R.string.chatType), "1");

                                qbChatDialog.sendMessage(qbChatMessage);
                                CommonFunctions.destroyProgressBar();
                            } catch (SmackException.NotConnectedException e) {
                                Debugger.debugE(TAG, e.getMessage());
                            }

                            // The holder's last-message data is updated for each target dialog,
                            // whether or not its send threw.
                            QbDialogHolder.getInstance().updateDialog(qbChatMessage, chatType);
                        }

                        // Push, list refresh and clearing of the input happen once, after the
                        // loop, so the push still reads the typed text.
                        preparePush();
                        inititalizeAdapter();
                        et_message.setText("");
                    }
                    hideProgress();
                }
            } else {
                // A pending attachment takes priority over typed text; the text becomes part of
                // the attachment message body.
                if (selectedFile != null) {
                    CommonFunctions.createProgressBar(QBChatActivity.this, "Please wait..");
                    sendChatAttachment(selectedFile, fileType, extension);
                } else {
                    // Blank or whitespace-only text is refused before anything is built.
                    if (et_message.getText().toString().trim().isEmpty()) {
                        Toast.makeText(mContext, "Please enter message", Toast.LENGTH_SHORT).show();
                        CommonFunctions.destroyProgressBar();
                        return;
                    }
                    // With no dialog loaded, nothing is sent and the progress bar is closed at the
                    // end of this branch.
                    if (qbChatDialog != null) {
                        qbChatMessage = new QBChatMessage();
                        qbChatMessage.setDialogId(dialogId);
                        qbChatMessage.setBody(et_message.getText().toString().trim());
                        qbChatMessage.setSenderId(ChatHelper.getCurrentUser().getId());
                        qbChatMessage.setProperty("userName", CommonFunctions.getPreference(this, Constants.name, ""));
                        qbChatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
                        qbChatMessage.setProperty(getString(R.string.chatType), chatType + "");
                        qbChatMessage.setDateSent(System.currentTimeMillis() / 1000L);
                        qbChatMessage.setProperty(Constants.msgType, Constants.text);
                        qbChatMessage.setProperty(Constants.msgType, Constants.text);
                        qbChatMessage.setMarkable(true);
                        try {
                            // If the dialog is not joined, the send waits for the join callback;
                            // the steps below still run at once.
                            if (!qbChatDialog.isJoined())
                                qbChatDialog.join(history, new QBEntityCallback() {
                                    @Override
                                    public void onSuccess(Object o, Bundle bundle) {
                                        try {
                                            qbChatDialog.sendMessage(qbChatMessage);
                                            CommonFunctions.destroyProgressBar();
                                        } catch (Exception e) {
                                            CommonFunctions.destroyProgressBar();
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(QBResponseException e) {
                                        CommonFunctions.destroyProgressBar();
                                        errorLog("Android : QBChatActivity", " --- sendMessage Click --- ", "" + e);
                                        Toast.makeText(QBChatActivity.this, "" + e.toString(), Toast.LENGTH_LONG).show();
                                    }
                                });
                            else {
                                qbChatDialog.sendMessage(qbChatMessage);
                                CommonFunctions.destroyProgressBar();
                            }
                            // QbPush and the holder update run before the input is cleared,
                            // because QbPush reads et_message for the push text and recipients.
                            QbDialogHolder.getInstance().updateDialog(qbChatMessage, chatType);
                            QbPush();
                            inititalizeAdapter();
                            et_message.setText("");
                            CommonFunctions.destroyProgressBar();
                        } catch (SmackException.NotConnectedException e) {
                            Debugger.debugE(TAG, e.getMessage());
                        }
                    }
                }
                CommonFunctions.destroyProgressBar();
            }
        } catch (Exception ex) {
            CommonFunctions.destroyProgressBar();
            ex.printStackTrace();
            dismissDialog();
            hideProgress();
        }
    }

    @OnClick(R.id.ll_title_view)
    public void groupMemberList() {

        if (chatType == 2) {
            startActivityForResult(new Intent(QBChatActivity.this, PatientMemberListActivity.class)
                    .putExtra(Constants.qbdialogid, bundle.getString(Constants.qbdialogid))
                    .putExtra(Constants.groupName, groupName), Constants.groupMemberCode);

            // The chat type is also stored in preferences, under the text of Constants.chatType,
            // for the member screen to read.
            CommonFunctions.setPreference(QBChatActivity.this, String.valueOf(Constants.chatType), chatType);
        } else if (chatType == 3) {
            startActivityForResult(new Intent(QBChatActivity.this, PatientMemberListActivity.class)
                    .putExtra(Constants.qbdialogid, bundle.getString(Constants.qbdialogid))
                    .putExtra(Constants.IsOfficeGroup, isOfficeGroup).putExtra(Constants.IsGroupAdmin, isGroupAdmin)
                    .putExtra("QBDialogId", dialogId)
                    .putExtra(Constants.groupName, groupName).putExtra(Constants.groupId, groupId)
                    .putExtra(Constants.GroupSubject, groupSubject), Constants.groupMemberCode);

            CommonFunctions.setPreference(QBChatActivity.this, String.valueOf(Constants.chatType), chatType);
        }

    }

    @OnClick(R.id.attachment)
    public void addattachment() {
        checkPermission();
    }

    /**
     * RxPermissions reports one combined boolean for the two permissions. A denial, or an error in
     * the request, shows a toast and closes the chat screen.
     */
    private void checkPermission() {
        try {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorLog("Android : QBChatActivity", " --- checkPermission --- ", "" + e);
                            Toast.makeText(QBChatActivity.this, R.string.permission_error, Toast.LENGTH_LONG).show();
                            finish();
                        }

                        @Override
                        public void onNext(Boolean granted) {
                            if (granted) { // Always true pre-M
                                // The inner camera/gallery card is hidden and the outer type card
                                // (photo, video, document) is revealed.
                                revealCardViewInner.setVisibility(View.GONE);
                                makeEffect(revealCardView);
                            } else {
                                Toast.makeText(QBChatActivity.this, R.string.permission_error, Toast.LENGTH_LONG).show();
                                finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the file to QuickBlox content storage and, when the upload finishes, sends a chat
     * message carrying the uploaded file's id and private URL. While the upload runs, a local
     * message with the same text and file name is added to the list at once so that the user sees
     * it immediately. Form PDFs then continue to the backend upload that matches their file name.
     */
    private void sendChatAttachment(final File file, final String msgType, final String extension) {
        showDialog();
        // qbChatDialog must be non-null; both this call and the later dialog id lookup dereference
        // it.
        checkDialog(qbChatDialog);
        final QBChatMessage chatMessage = new QBChatMessage();
        if (file != null) {
            // A previewed video is stopped and detached before its file is uploaded.
            if (vvVideo != null && vvVideo.getVisibility() == View.VISIBLE) {
                vvVideo.setOnPreparedListener(null);
                vvVideo.setMediaController(null);
                vvVideo.pause();
                vvVideo.stopPlayback();
            }
            selectedFile = null;
            // The file is uploaded as non-public and without tags; the callback below runs when
            // the upload finishes.
            QBContent.uploadFileTask(file, Boolean.valueOf(false).booleanValue(), "", new QBProgressCallback() {
                @Override
                public void onProgressUpdate(int progress) {
                    // The shared progress dialog is created again with the current percentage, for
                    // example "45% uploaded".
                    CommonFunctions.createProgressBar(QBChatActivity.this, progress + "% uploaded");
                }
            }).performAsync(new QBEntityCallback<QBFile>() {
                                public void onSuccess(QBFile qbFile, Bundle args) {
                                    fileType = "";
                                    selectedFile = null;
                                    if (vvVideo.getVisibility() == View.VISIBLE) {
                                        layoutAttachVideo.setVisibility(View.GONE);
                                    }
                                    layoutAttachment.setVisibility(View.GONE);
                                    String body = "";
                                    String attachsubtype = "";
                                    // The body prefix and attachment type come from msgType: with
                                    // video the body starts "video. " and the type is "video",
                                    // with doc "doc. " and "content-type", and anything else
                                    // counts as an image. Typed text "see this" on a document
                                    // gives "doc. see this".
                                    if (msgType.equals(Constants.video)) {
                                        body = "video. ";
                                        attachsubtype = "video";
                                    } else if (msgType.equals(Constants.doc)) {
                                        body = "doc. ";
                                        attachsubtype = "content-type";
                                    } else {
                                        body = "image. ";
                                        attachsubtype = "photo";
                                    }

                                    final QBAttachment attachmentUpload = new QBAttachment(attachsubtype);
                                    attachmentUpload.setId("" + qbFile.getId());
                                    // Dots are stripped, so a form's ".pdf" becomes "pdf"; a photo
                                    // arrives here already as "photo" from manageAttachment.
                                    attachmentUpload.setType(extension.replace(".", ""));
                                    attachmentUpload.setName(file.getName());
                                    attachmentUpload.setUrl(qbFile.getPrivateUrl());
                                    final ArrayList<QBAttachment> list = new ArrayList<>();
                                    try {
                                        list.add(attachmentUpload);
                                        chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
                                        chatMessage.setDateSent(System.currentTimeMillis() / 1000L);
                                        if (!et_message.getText().toString().trim().isEmpty()) {
                                            chatMessage.setBody(body + et_message.getText().toString().trim());
                                        } else {
                                            chatMessage.setBody(body);
                                        }
                                        chatMessage.setAttachments(list);
                                        chatMessage.setSenderId(ChatHelper.getCurrentUser().getId());
                                        chatMessage.setProperty("userName", CommonFunctions.getPreference(QBChatActivity.this, Constants.name, ""));
                                        chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
                                        chatMessage.setProperty(getString(R.string.chatType), chatType + "");
                                        chatMessage.setProperty(Constants.msgType, msgType);
                                        chatMessage.setProperty("file_name", file.getName());
                                        // The file_type property is "pdf" on this path for every
                                        // upload, whatever msgType is.
                                        chatMessage.setProperty("file_type", "pdf");
                                        // Size in whole kilobytes by integer division: a 5000-byte
                                        // file is labelled "4 KB".
                                        chatMessage.setProperty("file_size", qbFile.getSize() / 1024 + " KB");
                                        chatMessage.setMarkable(true);
                                        qbChatDialog.sendMessage(chatMessage);

                                        QbDialogHolder.getInstance().updateDialog(chatMessage, chatType);
                                        // The push and the list refresh run before the input is
                                        // cleared, so the push carries the typed text.
                                        preparePush();

                                        inititalizeAdapter();
                                        et_message.setText("");

                                        // Generated form PDFs are told apart by name:
                                        // "Rescheduling" in the name goes to the rescheduling
                                        // upload, other names go to the supply upload. Each upload
                                        // starts only if its form dialog is still showing, so
                                        // ordinary attachments skip both.
                                        if (file.getName().contains("Rescheduling")) {
                                            if (reschedulealert != null && reschedulealert.isShowing()) {
                                                if (progressDialogp.isShowing())
                                                    progressDialogp.dismiss();
                                                reschedulealert.dismiss();
                                                SendReschedulingPDFtoServer(file.getPath());
                                            }
                                        } else {
                                            if (alert != null && alert.isShowing()) {
                                                if (progressDialogp.isShowing())
                                                    progressDialogp.dismiss();
                                                alert.dismiss();
                                                SendPDFtoServer(file.getPath());
                                            }
                                        }

                                    } catch (Exception e) {
                                        // If sending fails after a successful upload, the form's
                                        // progress dialog is dismissed and the user is asked to
                                        // submit again.
                                        if (progressDialogp != null)
                                            if (progressDialogp.isShowing())
                                                progressDialogp.dismiss();

                                        Toast.makeText(QBChatActivity.this, "System Error Please submit again", Toast.LENGTH_SHORT).show();
                                        CommonFunctions.destroyProgressBar();
                                        Debugger.debugE(TAG, e.getMessage());
                                        errorLog("Android : QBChatActivity", " --- sendChatAttachment --- ", "" + e);
                                    }
                                    CommonFunctions.destroyProgressBar();
                                }

                                public void onError(QBResponseException e) {
                                    // On upload failure a join is started again, the spinners are
                                    // closed and an alert asks the user to resubmit.
                                    checkDialog(qbChatDialog);
                                    if (progressDialogp != null)
                                        progressDialogp.dismiss();
                                    hideProgress();
                                    CommonFunctions.showAlert(QBChatActivity.this, "System Error", "Please submit form again");
                                    errorLog("Android : QBChatActivity", " --- sendChatAttachment --- ", "" + e);
                                    e.printStackTrace();
                                    inititalizeAdapter();
                                    CommonFunctions.destroyProgressBar();
                                }
                            }
            );
            // This block runs right after the upload is queued, so the local message appears
            // before the upload finishes.
            String body = "";
            String attachsubtype = "";
            if (msgType.equals(Constants.video)) {
                body = "video. ";
                attachsubtype = "video";
            } else if (msgType.equals(Constants.doc)) {
                body = "doc. ";
                attachsubtype = "content-type";
            } else {
                body = "image. ";
                attachsubtype = "photo";
            }

            final QBAttachment attachment = new QBAttachment(attachsubtype);
            // The local copy uses the file name as its attachment id because the uploaded file's
            // id is not known yet.
            attachment.setId("" + file.getName());
            attachment.setType(extension);
            attachment.setName(file.getName());
            final ArrayList<QBAttachment> list = new ArrayList<>();
            list.add(attachment);

            chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
            chatMessage.setDateSent(System.currentTimeMillis() / 1000L);
            if (!et_message.getText().toString().trim().isEmpty())
                chatMessage.setBody(body + et_message.getText().toString().trim());
            else
                chatMessage.setBody(body);

            chatMessage.setAttachments(list);
            chatMessage.setSenderId(ChatHelper.getCurrentUser().getId());
            chatMessage.setProperty("userName", CommonFunctions.getPreference(QBChatActivity.this, Constants.name, ""));
            chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
            chatMessage.setProperty(getString(R.string.chatType), chatType + "");
            chatMessage.setProperty(Constants.msgType, msgType);
            chatMessage.setProperty("file_name", file.getName());
            chatMessage.setProperty("file_size", (file.length() / 1024) + " KB");
            chatMessage.setDialogId(qbChatDialog.getDialogId());
            chatMessage.setMarkable(true);
            // The local message is added to the list without a QuickBlox message id.
            qbChatMessages.add(chatMessage);
            if (vvVideo.getVisibility() == View.VISIBLE) {
                layoutAttachVideo.setVisibility(View.GONE);
            }
            layoutAttachment.setVisibility(View.GONE);
            selectedFile = null;
            CommonFunctions.destroyProgressBar();
            inititalizeAdapter();
        }
    }

    @OnClick(R.id.img_photo)
    public void doPhotoClick() {
        if (revealCardViewInner != null) {
            revealCardViewInner.setVisibility(View.GONE);
        }
        if (revealCardView != null) {
            revealCardView.setVisibility(View.GONE);
        }
        isCamera = true;
        hidden = true;
        hiddenInner = true;
        makeEffectInner(revealCardViewInner);
    }

    @OnClick(R.id.img_videos)
    public void doVideoClick() {
        if (revealCardViewInner != null) {
            revealCardViewInner.setVisibility(View.GONE);
        }
        if (revealCardView != null) {
            revealCardView.setVisibility(View.GONE);
        }
        isCamera = false;
        hidden = true;
        hiddenInner = true;
        makeEffectInner(revealCardViewInner);
    }

    @OnClick(R.id.imgDoc)
    public void doDocumentClick() {
        if (revealCardViewInner != null) {
            revealCardViewInner.setVisibility(View.GONE);
        }
        if (revealCardView != null) {
            revealCardView.setVisibility(View.GONE);
        }
        selectedFile = null;
        hidden = true;
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setActivityTheme(R.style.LibAppTheme)
                .addFileSupport("PDF", new String[]{".pdf"})
                .addFileSupport("PPT", new String[]{".ppt", ".pptx"})
                .addFileSupport("XLS", new String[]{".xls", ".xlsx"})
                .addFileSupport("DOC", new String[]{".doc", ".docx"})
                .enableDocSupport(false)
                .pickFile(this);
    }

    @OnClick(R.id.imgCamera)
    public void soCameraClick() {
        if (revealCardViewInner != null) {
            revealCardViewInner.setVisibility(View.GONE);
        }
        if (revealCardView != null) {
            revealCardView.setVisibility(View.GONE);
        }
        selectedFile = null;
        if (isCamera) {
            EasyImage.openCamera(this, Image_Request);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
            startActivityForResult(intent, Video_Request);
        }
    }

    @OnClick(R.id.imgGallery)
    public void doGalleryClick() {
        if (revealCardViewInner != null) {
            revealCardViewInner.setVisibility(View.GONE);
        }
        if (revealCardView != null) {
            revealCardView.setVisibility(View.GONE);
        }
        selectedFile = null;
        if (isCamera) {
            EasyImage easyImage = new EasyImage();
            easyImage.openGallery(this, Image_Gallery_Request);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI), Video_Request);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        layoutAttachment.setVisibility(View.GONE);
        // Back from the member list: if the dialog id now differs from the loaded dialog, the chat
        // is reloaded with updateChat.
        if (requestCode == Constants.groupMemberCode) {
            if (null != qbChatDialog && !qbChatDialog.getDialogId().equalsIgnoreCase(dialogId)) {
                updateChat();
            }
        }
        try {
            if (vvVideo != null) {
                vvVideo.setOnPreparedListener(null);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        selectedFile = null;
        fileType = "";
        // Results with request code 233 read the "SELECTED_PHOTOS" extra; an "mp4" extension
        // counts as video, anything else as an image, and the file is accepted only if its
        // extension has a known MIME type.
        if (requestCode == 233) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data != null) {
                    photoPaths = new ArrayList<>();
                    photoPaths.addAll(data.<String>getStringArrayListExtra("SELECTED_PHOTOS"));
                    if (photoPaths.size() > 0) {
                        selectedFile = new File(photoPaths.get(0));
                        String fileExt = getFileExt(selectedFile.getName());
                        if (fileExt.equals("mp4")) {
                            fileType = Constants.video;
                        } else {
                            fileType = Constants.image;
                        }
                        if (checkContentType())
                            attachment();
                        else {
                            selectedFile = null;
                            fileType = "";
                            Toast.makeText(QBChatActivity.this, "Invalid attachment", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } else if (requestCode == 234) {
            if (data != null) {
                ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_DOCS");
                if (photoPaths.size() > 0) {
                    selectedFile = new File(photoPaths.get(0));
                }
                fileType = Constants.doc;
                attachment();
            }
        }
        // EasyImage checks the request code itself, so this call can run for every result; it only
        // reports photos from its own camera and gallery requests.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {

                    @Override
                    public void onImagePicked(File file, EasyImage.ImageSource imageSource, int requestCode) {
                        selectedFile = file;
                        switch (requestCode) {
                            case Image_Request:
                                fileType = Constants.image;
                                attachment();
                                break;

                            case Image_Gallery_Request:
                                fileType = Constants.image;
                                attachment();
                                break;
                            case Document_Request:
                                fileType = Constants.doc;
                                attachment();
                                break;
                        }
                    }

                    @Override
                    public void onCanceled(EasyImage.ImageSource source, int type) {
                        super.onCanceled(source, type);
                        //Cancel handling, remove the taken photo if it was canceled
                        if (source == EasyImage.ImageSource.CAMERA) {
                            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(QBChatActivity.this);
                            if (photoFile != null) photoFile.delete();
                        }
                    }
                }

        );
        // Video results, from capture or from the gallery, arrive as a content Uri, which is
        // turned into a file path; a null path leaves no file, and attachment() then reports an
        // invalid attachment.
        if (requestCode == Video_Request) {
            if (data != null) {
                if (data.getData() != null) {
                    final Uri videoUri = data.getData();
                    String videoPath = getRealPathFromURI(videoUri);
                    selectedFile = videoPath != null ? new File(videoPath) : null;
                    fileType = Constants.video;
                    attachment();
                }
            }
        }
    }

    public void attachment() {
        // A file must exist and be non-empty, and its extension must be in R.array.extensions,
        // before any preview or send happens. A missing or empty file or a rejected extension
        // clears the selection.
        if (selectedFile != null && selectedFile.exists() && selectedFile.length() > 0) {
            extension = getFileExt(selectedFile.getName());
            if (Arrays.asList(getResources().getStringArray(R.array.extensions)).contains(extension)) {
                manageAttachment();
            } else {
                // The message names the file type, for example "Invalid video"; documents read
                // "Invalid document".
                String msg = "Invalid " + fileType;
                if (fileType.equals(Constants.doc)) {
                    msg = "Invalid document";
                }
                Toast.makeText(QBChatActivity.this, msg, Toast.LENGTH_SHORT).show();
                selectedFile = null;
                fileType = "";
            }

        } else {
            selectedFile = null;
            fileType = "";
            Toast.makeText(QBChatActivity.this, "Invalid attachment", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when Android's MimeTypeMap knows the file's extension: "jpg" maps to a type, while an
     * unknown extension or a missing file returns false.
     */
    public boolean checkContentType() {
        String type = null;
        try {
            String extension = getFileExt(selectedFile.getName());
            String ext = getFileExt(selectedFile.getName());
            if (ext != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type != null;
    }

    public void manageAttachment() {
        // Images and videos open the in-screen preview and are sent later with the send button;
        // documents skip the preview and go through a confirmation dialog. extension is replaced
        // by "photo" or "video", and that value is what the attachment type receives.
        if (fileType.equalsIgnoreCase(Constants.image)) {
            layoutAttachVideo.setVisibility(View.GONE);
            layoutAttachment.setVisibility(View.VISIBLE);
            imgPhoto.setVisibility(View.VISIBLE);
            extension = "photo";
            setPhoto();
        } else if (fileType.equals(Constants.video)) {
            layoutAttachment.setVisibility(View.VISIBLE);
            extension = "video";
            layoutAttachVideo.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);
            setPhoto();
            // Tapping the video preview swaps the still image for the VideoView and starts
            // playback.
            layoutAttachVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgPhoto.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.GONE);
                    vvVideo.setVisibility(View.VISIBLE);
                    playVideo();
                }
            });
        } else {    //document
            layoutAttachment.setVisibility(View.GONE);
            layoutAttachVideo.setVisibility(View.GONE);
            showAlertDocument();
        }
        // The preview's back arrow discards the pending file and stops any playing video.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileType = "";
                selectedFile = null;
                if (vvVideo.getVisibility() == View.VISIBLE) {
                    vvVideo.stopPlayback();
                    vvVideo.setMediaController(null);
                }
                layoutAttachment.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Loads the pending file into imgPhoto with Glide, centre-cropped, with a grey placeholder and
     * no animation; video previews use this call as well.
     */
    public void setPhoto() {
        Glide.with(this).load(selectedFile.getPath())
                .apply(RequestOptions.centerCropTransform().centerCrop().placeholder(R.drawable.placeholder_grey).dontAnimate())
                .into(imgPhoto);
    }

    /**
     * Yes sends the picked document straight away; No discards it.
     */
    private void showAlertDocument() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want add document?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                sendChatAttachment(selectedFile, fileType, extension);
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                fileType = "";
                selectedFile = null;
                layoutAttachment.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Cannot be dismissed; the single button clears the task back to the dashboard and closes this
     * screen.
     */
    private void showNoInternetConnection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please connect the device with internet and try again");
        builder.setCancelable(false);
        builder.setPositiveButton("Go to home", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(QBChatActivity.this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        builder.show();
    }


    /**
     * Plays the pending local file in the preview with media controls; playback starts in the
     * prepared callback because a VideoView cannot start before its media is ready.
     */
    private void playVideo() {
        try {
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(vvVideo);
            Uri uri = Uri.parse(selectedFile.getPath());
            vvVideo.setMediaController(mediaController);
            vvVideo.setVideoURI(uri);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        vvVideo.requestFocus();
        vvVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // start playback once the video is prepared
            public void onPrepared(MediaPlayer mp) {

                vvVideo.start();
            }
        });
    }

    /**
     * Text after the last dot: "report.final.pdf" gives "pdf". A name without a dot gives the
     * whole name, since lastIndexOf returns -1 and the substring starts at 0.
     */
    public static String getFileExt(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);


    }

    /**
     * Looks up the file path in MediaStore's DATA column for the picked video; the query must
     * return at least one row, since the first row is read without a check.
     */
    public String getRealPathFromURI(Uri contentURI) {
        String result;
        Cursor cursor = managedQuery(contentURI, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        cursor.moveToFirst();
        result = cursor.getString(column_index);
        return result;
    }

    /* Reveal Effect*/
    private void makeEffect(final CardView mCardView) {

        // Toggles an attachment card with a circular reveal from its left-bottom point: hidden
        // cards are shown and grow from radius 0 to the larger of width and height, and visible
        // cards shrink back and are set to GONE when the animation ends. Below API 21 the codetail
        // SupportAnimator is used, with an 800 ms duration.
        if (hidden)
            mCardView.setVisibility(View.VISIBLE);

        int x = mCardView.getLeft();
        int y = mCardView.getBottom();

        int startRadius = 0;
        int endRadius = Math.max(mCardView.getWidth(), mCardView.getHeight());


        if (Build.VERSION.SDK_INT < 21) {
            SupportAnimator anim = ViewAnimationUtils.createCircularReveal(mCardView, x, y, startRadius, endRadius);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(800);

            // The reverse animator is built up front but started only in the hiding branch.
            SupportAnimator animate = anim.reverse();

            if (hidden) {
                anim.start();
                hidden = false;
            } else {
                animate.addListener(new SupportAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        mCardView.setVisibility(View.GONE);
                        hidden = true;
                    }

                    @Override
                    public void onAnimationCancel() {

                    }

                    @Override
                    public void onAnimationRepeat() {

                    }
                });

                animate.start();
            }

        } else {
            // From API 21 the platform animator is used; the hide animation simply swaps the start
            // and end radii.
            if (hidden) {
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mCardView, x, y, startRadius, endRadius);
                anim.start();
                hidden = false;
            } else {
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mCardView, x, y, endRadius, startRadius);

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mCardView.setVisibility(View.GONE);
                        hidden = true;
                    }
                });
                anim.start();
            }
        }
    }

    private void makeEffectInner(final CardView mCardView) {

        // Same toggle as makeEffect, for the inner camera/gallery card, driven by hiddenInner; the
        // horizontal centre comes from getBaseline() instead of getLeft().
        if (hiddenInner)
            mCardView.setVisibility(View.VISIBLE);

        int x = mCardView.getBaseline();
        int y = mCardView.getBottom();

        int startRadius = 0;
        int endRadius = Math.max(mCardView.getWidth(), mCardView.getHeight());


        if (Build.VERSION.SDK_INT < 21) {
            SupportAnimator anim = ViewAnimationUtils.createCircularReveal(mCardView, x, y, startRadius, endRadius);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(800);

            SupportAnimator animate = anim.reverse();

            if (hiddenInner) {
                anim.start();
                hiddenInner = false;
            } else {
                animate.addListener(new SupportAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        mCardView.setVisibility(View.GONE);
                        hiddenInner = true;
                    }

                    @Override
                    public void onAnimationCancel() {

                    }

                    @Override
                    public void onAnimationRepeat() {

                    }
                });

                animate.start();
            }

        } else {
            if (hiddenInner) {
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mCardView, x, y, startRadius, endRadius);
                anim.start();
                hiddenInner = false;
            } else {
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mCardView, x, y, endRadius, startRadius);

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mCardView.setVisibility(View.GONE);
                        hiddenInner = true;
                    }
                });
                anim.start();
            }
        }
    }

    /**
     * Sends a QuickBlox push event with the typed text. One-to-one chats address the opponent id;
     * groups get their recipient ids from ChatHelper.getList, which receives the text and two
     * stored ids. Failures, including a non-numeric opponent id, are printed only.
     */
    private void QbPush() {
        StringifyArrayList<Integer> userIds;
        try {
            if (chatType != 1)
                userIds = ChatHelper.getList(this, et_message.getText().toString(), CommonFunctions.getPreference(this, Constants.QuickBloxIdForNotification, ""),
                        CommonFunctions.getPreference(this, Constants.quickbloxid, ""));
            else {
                userIds = new StringifyArrayList<>();
                userIds.add(Integer.valueOf(opponent_qbid));
            }
            QBEvent qbEvent = new QBEvent();
            qbEvent.setUserIds(userIds);
            // Events are created in the QuickBlox development environment.
            qbEvent.setEnvironment(QBEnvironment.DEVELOPMENT);
            qbEvent.setNotificationType(QBNotificationType.PUSH);
            qbEvent.setMessage(et_message.getText().toString());
            QBPushNotifications.createEvent(qbEvent).performAsync(new QBEntityCallback<QBEvent>() {
                @Override
                public void onSuccess(QBEvent qbEvent, Bundle args) {
                    System.out.println(args);
                }

                @Override
                public void onError(QBResponseException errors) {
                    errors.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a second push through the app's PushNotification service, with the token, own id,
     * dialog id, typed text, name, chat type and group name. It must run before the input is
     * cleared, and with qbChatDialog set.
     */
    private void preparePush() {
        PushNotification.getInstance().sendPush(this, CommonFunctions.getPreference(this, Constants.accesstoken, ""),
                CommonFunctions.getPreference(this, Constants.quickbloxid, ""), qbChatDialog.getDialogId(),
                et_message.getText().toString(), CommonFunctions.getPreference(this, Constants.name, ""), chatType + "", groupName);
    }

    /**
     * With no usable dialog id (null, empty or the text "null") a new dialog is created; otherwise
     * that id becomes the current dialog and its messages are loaded.
     */
    void createOrUpdateChatDialog(int opponent_id, String str_dialog_id) {

        if (str_dialog_id == null || str_dialog_id.isEmpty() || str_dialog_id.equalsIgnoreCase("null")) {
            showProgress();
            createDialog(opponent_id);
        } else {
            showProgress();
            dialogId = str_dialog_id;
            QbDialogHolder.getInstance().setCurrentChatDialogId(dialogId);
            loadMessages();
        }
    }

    @Override
    public void getChatDialog(ArrayList<QBChatDialog> qbChatDialog) {
    }

    /**
     * Saves the dialog id on the backend for this user and the scheduler, then opens that dialog:
     * it looks the dialog up in QbDialogHolder, binds it for chat, joins if needed and loads
     * history. Without network it returns without doing anything.
     */
    public void doRequestForSaveQBDialogId(final ArrayList<QBChatDialog> qbChatDialogs, final Activity dashboardActivity, final String schedulerUserID, final String currentDialogId) {
        if (!CommonFunctions.isNetworkAvailable(dashboardActivity))
            return;
        try {
            JSONObject _caregiverobj = new JSONObject();
            JSONObject _dataobj = new JSONObject();
            // The userid field is filled with the stored access token, and UserType with the
            // stored role.
            _caregiverobj.put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, ""));
            _caregiverobj.put(Constants.dialogid, currentDialogId);
            _caregiverobj.put(Constants.UserType, CommonFunctions.getPreference(this, Constants.Role, ""));
            _caregiverobj.put("ToUserId", schedulerUserID);
            _dataobj.put(Constants.careGiver, _caregiverobj);
            String URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.SaveDialogId_v1;
            new WebService(URL, _dataobj, false, dashboardActivity).getData(new WebService.OnResult() {
                public void OnSuccess(JSONObject result) {
                    try {
                        if (result.has(Constants.result)) {
                            Log.i("Opponent Name", currentDialogId);
                            // The dialog must already be in QbDialogHolder by this point; a failed
                            // lookup throws, and the catch below closes the progress bar.
                            qbChatDialog = QbDialogHolder.getInstance().getChatDialogById(currentDialogId);
                            QbDialogHolder.getInstance().setCurrentChatDialogId(qbChatDialog.getDialogId());
                            initDialogForChat();
                            title_tv.setText(opponent_name);
                            final DiscussionHistory history = new DiscussionHistory();
                            history.setMaxStanzas(0);
                            if (!qbChatDialog.isJoined())
                                qbChatDialog.join(history, new QBEntityCallback() {
                                    @Override
                                    public void onSuccess(Object o, Bundle bundle) {
                                        if (qbChatDialog != null) {
                                            getMessage(qbChatDialog, false);
                                            et_message.setEnabled(true);
                                        }
                                    }

                                    @Override
                                    public void onError(QBResponseException e) {
                                        errorLog("Android : QBChatActivity", " --- doRequestForSaveDialogId --- ", "" + e);
                                        hideProgress();
                                    }
                                });
                            else {
                                if (qbChatDialog != null) {
                                    getMessage(qbChatDialog, false);
                                    et_message.setEnabled(true);
                                }
                                CommonFunctions.destroyProgressBar();
                            }
                        } else {
                            CommonFunctions.destroyProgressBar();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        CommonFunctions.destroyProgressBar();
                    }
                }

                public void OnFail(String result) {
                    errorLog("Android : QBChatActivity", " --- doRequestForSaveDialogId --- ", "" + result);
                    Debugger.debugE("err : ", "" + dashboardActivity.getResources().getString(R.string.server_error));
                    CommonFunctions.destroyProgressBar();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CommonFunctions.destroyProgressBar();
        }
    }


    /**
     * Returns false with a "no opponents" toast when the id is null; other values, including empty
     * ones, return true.
     */
    private boolean generateDialogEligible(String str_opponent_id) {
        if (str_opponent_id == null || (str_opponent_id.isEmpty() && str_opponent_id.equalsIgnoreCase("null"))) {
            Toast.makeText(this, "" + getResources().getString(R.string.err_no_opponents), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onRegisterOpponentUserFailed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CommonFunctions.isNetworkAvailable(this)) {
            title_tv.setText(opponent_name);
            title_subject_tv.setText(groupSubject);
            Constants.isChatScreenOpen = true;
        } else {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        // The flag is cleared before the superclass call, so it is false as soon as the screen
        // starts pausing.
        Constants.isChatScreenOpen = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mQBDMessageUpdateReceiver);
        try {
            qbChatDialog.removeMessageListrener(chatMessageListener);
            if (qbChatDialog.isJoined())
                qbChatDialog.leave();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle mbundle = intent.getExtras();
        if (mbundle != null) {
            bundle = mbundle;
            if (bundle.containsKey(Constants.IsNotification)) {
                Constants.isChatScreenOpen = true;
                intent.putExtras(bundle);
                finish();
                startActivity(intent);
            } else {
                dialogId = bundle.getString(Constants.qbdialogid);
                opponent_name = bundle.getString("userName");
                if (bundle.containsKey(Constants.ChatType)) {
                    chatType = bundle.getInt(Constants.ChatType);
                }
                if (chatType == 1) {
                    // One-to-one chats have no subject, so the old group subject is cleared.
                    groupSubject = "";
                }
                if (null != qbChatDialog && !qbChatDialog.getDialogId().equalsIgnoreCase(dialogId)) {
                    updateChat();
                }
            }
        }
    }

    /**
     * Clears the messages shown, points QbDialogHolder at the new dialogId and loads it from
     * scratch.
     */
    void updateChat() {
        showProgress();
        if (qbChatMessages != null)
            qbChatMessages.clear();
        if (chatMessageAdapter != null)
            chatMessageAdapter.notifyDataSetChanged();

        QbDialogHolder.getInstance().setCurrentChatDialogId(dialogId);
        loadMessages();
        scrollMessageListDown();
    }

    private void showNoDataMessage() {
        // Shows the "no messages" text when the list is empty and enables input so that the first
        // message can be typed.
        if (qbChatMessages.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_message_available));
            et_message.setEnabled(true);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    private void showNoDataMessagedo() {
        // Like showNoDataMessage but with the unauthorised-group text, and it also hides the
        // spinner, since no request will follow.
        if (qbChatMessages.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.group__massage_unauthorised));
            hideProgress();
            et_message.setEnabled(true);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Access token stored in preferences, or "" if none.
     */
    public String getAccessToken() {
        return CommonFunctions.getPreference(getApplicationContext(), Constants.accesstoken, "");
    }

    /**
     * Reports an error to the backend error log, with an empty stack trace and the access token as
     * user id. It does nothing without network, and failures of the report itself are ignored.
     */
    public void errorLog(final String pageName, final String methodName, final String errorMsg) {
        try {
            if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
                try {
                    JSONObject errorJson = new JSONObject();
                    errorJson.put(Constants.methodname, methodName);
                    errorJson.put(Constants.pagename, pageName);
                    errorJson.put(Constants.errormessage, errorMsg);
                    errorJson.put(Constants.stackTrace, "");
                    errorJson.put(Constants.userId, getAccessToken());

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(Constants.errorLog, errorJson);

                    new WebService(PaSevaConfig.SERVICE_URL + PaSevaConfig.InsertErrorLog, jsonObject, false, getApplicationContext()).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            Log.e("errorLog OnSuccess : ", "result:- " + result);
                        }

                        @Override
                        public void OnFail(String result) {
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the dialog ids of all broadcast members and passes them to getChats, which fills
     * qbChatDialoglist. It runs only while the list holds fewer than two dialogs, which avoids
     * refetching once it has been filled.
     */
    private void getMemberList() {
        try {
            showDialog();
            final ArrayList<String> dialog_id = new ArrayList<>();
            if (qbChatDialoglist != null) {
                if (qbChatDialoglist.size() < 2) {
                    String URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllMemberListToBroadCast;
                    JSONObject dataJson = new JSONObject();
                    new WebService(URL, dataJson, false, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject response) {
                            try {
                                if (response.has(Constants.result)) {
                                    JSONArray arrResultTag = response.getJSONArray(Constants.result);
                                    for (int k = 0; k < arrResultTag.length(); k++) {
                                        JSONObject json = arrResultTag.getJSONObject(k);
                                        dialog_id.add(json.getString("dialogId"));
                                    }
                                    getChats(1, dialog_id);
                                } else {
                                    dismissDialog();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                dismissDialog();
                            }
                        }

                        @Override
                        public void OnFail(String result) {
                            progress.setVisibility(View.GONE);
                            dismissDialog();
                            Toast.makeText(QBChatActivity.this, result, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches up to the stored list-size preference of dialogs ("100" if unset), filtered by the
     * custom fields class_name ChatDialogType and ChatCategory equal to type. Dialogs whose ids
     * are in dialogids are appended in the order of dialogids; ids [A, C] against dialogs [A, B,
     * C] append A then C. Unjoined list entries are then joined.
     */
    public void getChats(final int type, final ArrayList<String> dialogids) {
        String count = CommonFunctions.getPreference(getApplicationContext(), Constants.OneToOneChatListSize, "100");
        QBRequestGetBuilder customObjectRequestBuilder = new QBRequestGetBuilder();
        customObjectRequestBuilder.setLimit(Integer.parseInt(count));
        customObjectRequestBuilder.addRule("data[class_name]", "eq", "ChatDialogType");
        customObjectRequestBuilder.addRule("data[ChatCategory]", "eq", type);
        QBRestChatService.getChatDialogs(null, customObjectRequestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> singleDialogs, Bundle params) {
                // If the query returns no dialogs, the list is left unchanged and the progress
                // dialog stays up.
                if (singleDialogs.size() > 0) {
                    DiscussionHistory history = new DiscussionHistory();
                    history.setMaxStanzas(0);
                    for (int i = 0; i < dialogids.size(); i++) {
                        String s_dialog_id = dialogids.get(i);
                        for (int j = 0; j < singleDialogs.size(); j++) {
                            if (singleDialogs.get(j).getDialogId().equals(s_dialog_id)) {
                                qbChatDialoglist.add(singleDialogs.get(j));
                            }
                        }
                    }
                    for (int k = 0; k < qbChatDialoglist.size(); k++) {
                        QBChatDialog qbChatDialog = qbChatDialoglist.get(k);
                        if (!qbChatDialog.isJoined())
                            qbChatDialog.join(history, new QBEntityCallback() {
                                @Override
                                public void onSuccess(Object o, Bundle bundle) {
                                }

                                @Override
                                public void onError(QBResponseException e) {
                                    errorLog("Android : QBChatActivity", " --- sendMessage Click --- ", "" + e);
                                    Toast.makeText(QBChatActivity.this, "" + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            });
                    }
                    dismissDialog();
                }
            }

            @Override
            public void onError(QBResponseException errors) {
                Toast.makeText(QBChatActivity.this, "" + errors, Toast.LENGTH_SHORT).show();
                dismissDialog();
            }
        });
    }

    /**
     * Hides the tag card, then loads group members when online; offline it shows a toast and the
     * empty-state text.
     */
    private void buildList() {
        revealCardViewList.setVisibility(View.GONE);
        if (CommonFunctions.isNetworkAvailable(this)) {
            progress.setVisibility(View.VISIBLE);
            getMemberListTag();
        } else {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            showNoDataMessage();
        }
    }

    private void getMemberListTag() {
        try {
            // The member endpoint takes the dialog id through String.format.
            String URL = PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.GetGroupMemberDetail, dialogId);
            JSONObject dataJson = new JSONObject();
            new WebService(URL, dataJson, false, this).getData(new WebService.OnResult() {
                @SuppressWarnings("unchecked")
                public void OnSuccess(JSONObject result) {
                    try {
                        // Gson parses the "result" array into the static tag list, which then
                        // drops the user's own entry and feeds the adapter.
                        arrMemberListTag = (ArrayList<GroupMemberDetailModel.Result>) new Gson().fromJson(result.getJSONArray(Constants.result).toString(),
                                new TypeToken<List<GroupMemberDetailModel.Result>>() {
                                }.getType());
                        filterlist(arrMemberListTag);
                        initializeMemberAdapter();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void OnFail(String result) {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(QBChatActivity.this, result, Toast.LENGTH_SHORT).show();
                    showNoDataMessage();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Removes from the static tag list the entry whose QuickBloxId equals the user's own stored
     * QuickBlox id.
     */
    private void filterlist(ArrayList<GroupMemberDetailModel.Result> arrMemberListTag) {
        for (int i = 0; i < arrMemberListTag.size(); i++) {
            if (arrMemberListTag.get(i).QuickBloxId.equals(CommonFunctions.getPreference(QBChatActivity.this, Constants.quickbloxid, ""))) {
                QBChatActivity.arrMemberListTag.remove(i);
            }
        }
    }

    private void initializeMemberAdapter() {
        // The adapter is created once. Tapping a member appends their first and last name to the
        // message in dark red HTML and hides the list; setSpan with end 4 requires the combined
        // name, with its space, to be at least four characters long.
        if (adapter == null) {
            layout_userlist.setLayoutManager(new LinearLayoutManager(this));
            layout_userlist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            layout_userlist.setItemAnimator(new DefaultItemAnimator());
            adapter = new PatientMemberListAdapterTag(this, arrMemberListTag);
            layout_userlist.setAdapter(adapter);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Spannable word = new SpannableString(arrMemberListTag.get(i).FirstName + " " + arrMemberListTag.get(i).LastName);
                    word.setSpan(new ForegroundColorSpan(Color.RED), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    et_message.append(Html.fromHtml("<font color=\"#8B0000\">" + word + "</font>"));
                    revealCardViewList.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Starts an asynchronous join with no history when the dialog is not joined; the result is
     * only logged, and callers do not wait for it.
     */
    private void checkDialog(QBChatDialog qbChatDialog) {
        if (!qbChatDialog.isJoined()) {
            final DiscussionHistory history = new DiscussionHistory();
            history.setMaxStanzas(0);
            Log.e("Join:", "calling");
            qbChatDialog.join(history, new QBEntityCallback() {
                @Override
                public void onSuccess(Object o, Bundle bundle) {
                    if (qbChatDialog != null) {
                        Log.e("Join:", "Success");
                    }
                }

                @Override
                public void onError(QBResponseException e) {
                    Log.e("Join:", "fail");
                    errorLog("Android : QBChatActivity", " --- Send Attachment --- ", "" + e);
                }
            });
        }
    }

    private void shareAlert(final String sharepath) {
        // Asks before sending a shared file. On Yes the extension, dot included, picks the type by
        // substring: "/x/file.pdf" gives ".pdf", sent as a document with extension "pdf".
        // Extensions that match none of the lists are not sent.
        android.app.AlertDialog.Builder alertbox = new android.app.AlertDialog.Builder(this);
        alertbox.setIcon(R.drawable.ic_launcher);
        alertbox.setTitle("Select Yes for sharing file:-");
        alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }

        });
        alertbox.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                String ext = sharepath.substring(sharepath.lastIndexOf("."));
                if (ext.contains("doc") || ext.contains("pdf") || ext.contains("xls")) {
                    sendChatAttachment(new File(sharepath), Constants.doc, ext.replace(".", ""));
                } else if (ext.contains("png") || ext.contains("jpeg") || ext.contains("jpg")
                        || ext.contains("gif")) {
                    sendChatAttachment(new File(sharepath), Constants.image, ext.replace(".", ""));
                } else if (ext.contains("mp4") || ext.contains("video")) {
                    sendChatAttachment(new File(sharepath), Constants.video, ext.replace(".", ""));
                }
            }
        });
        alertbox.show();
    }

    /**
     * Uploads the supply form PDF as multipart part "data" named "form.pdf". It reads Filename
     * from the response's Result, which can be a nested object or a JSON string since getString
     * returns its JSON text, and then saves the form data under that file name.
     */
    private void SendPDFtoServer(String path) {
        UploadAPIs uploadService = NetworkClient.getRetrofitClient(this, "").create(UploadAPIs.class);
        File file = new File(path);
        RequestBody filecontent = RequestBody.create(MediaType.parse("application/pdf"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("data", "form.pdf", filecontent);
        Call<JsonElement> req = uploadService.uploadForm(body);
        req.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    String response_data = "" + String.valueOf(response.body());
                    JSONObject response_objectpdf = new JSONObject(response_data);
                    JSONObject responsepdf = new JSONObject(response_objectpdf.getString("Result"));
                    String rresponse = responsepdf.getString("Filename");
                    System.out.println("Rrespppppp--->" + rresponse);
                    Log.e("response", "response------------------>" + rresponse);
                    SaveSupplyFormtoServer(rresponse);
                    System.out.println("" + response.message());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // An unreadable response or a network failure closes the progress bar, and no
                    // form data is saved.
                    CommonFunctions.destroyProgressBar();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.d(TAG, "Error " + t.getMessage());
                CommonFunctions.destroyProgressBar();
            }
        });
    }

    /**
     * Same flow as SendPDFtoServer, through the rescheduling endpoint; the returned file name goes
     * to SaveRescheduleFormtoServer.
     */
    private void SendReschedulingPDFtoServer(String path) {
        UploadAPIs uploadService = NetworkClient.getRetrofitClient(this, "").create(UploadAPIs.class);
        File file = new File(path);
        RequestBody filecontent = RequestBody.create(MediaType.parse("application/pdf"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("data", "form.pdf", filecontent);
        Call<JsonElement> req = uploadService.uploadReschedulingForm(body);
        req.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    String response_data = "" + String.valueOf(response.body());
                    JSONObject response_objectpdf = new JSONObject(response_data);
                    JSONObject responsepdf = new JSONObject(response_objectpdf.getString("Result"));
                    String rresponse = responsepdf.getString("Filename");
                    System.out.println("Rrespppppp--->" + rresponse);
                    Log.e("response", "response------------------>" + rresponse);
                    SaveRescheduleFormtoServer(rresponse);
                    System.out.println("" + response.message());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    CommonFunctions.destroyProgressBar();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.d(TAG, "Error " + t.getMessage());
                CommonFunctions.destroyProgressBar();
            }
        });
    }

    /**
     * Posts the supply form (employee, office, patient group, the five free-text answers, the
     * product rows and the uploaded file name) under "SupplyFormData"; success only closes the
     * progress bar.
     */
    private void SaveSupplyFormtoServer(String pdfurl) {
        try {
            if (CommonFunctions.isNetworkAvailable(this)) {
                JSONObject dataJson = new JSONObject();
                JSONObject jsonobject = new JSONObject();
                CommonFunctions.createProgressBar(this, "wait");
                jsonobject.put("EmployeeName", CommonFunctions.getPreference(this, Constants.name, ""));
                jsonobject.put("OfficeName", CommonFunctions.getPreference(this, "OfficeName", ""));
                jsonobject.put("PatientGroupName", groupName);
                jsonobject.put("WoundCareType", et1);
                jsonobject.put("WoundLocation", et2);
                jsonobject.put("CatheterTypeSize", et3);
                jsonobject.put("ostomyType", et4);
                jsonobject.put("FrequencyOfChange", et5);
                jsonobject.put("SupplyFormDetails", supplyformdatalist);
                jsonobject.put("FileNameAndExtension", pdfurl);
                dataJson.put("SupplyFormData", jsonobject);
                String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.SaveSupplyFormData;

                new WebService(url, dataJson, false, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            CommonFunctions.destroyProgressBar();
                        } catch (Exception ex) {
                            CommonFunctions.destroyProgressBar();
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void OnFail(String result) {
                        CommonFunctions.destroyProgressBar();
                        Toast.makeText(QBChatActivity.this, result, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                hideProgress();
                Toast.makeText(this, "No internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            hideProgress();
            Toast.makeText(this, "Error: " + ex, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the rescheduling form (patient group, office id and name, employee, the row list and
     * the uploaded file name) under "ReschedulingFormDetail"; success only closes the progress
     * bar.
     */
    private void SaveRescheduleFormtoServer(String pdfurl) {
        try {
            if (CommonFunctions.isNetworkAvailable(this)) {
                JSONObject dataJson = new JSONObject();
                JSONObject jsonobject = new JSONObject();
                CommonFunctions.createProgressBar(this, "wait");
                jsonobject.put("PatientName", groupName);
                jsonobject.put("OfficeId", CommonFunctions.getPreference(this, Constants.officeid, ""));
                jsonobject.put("OfficeName", CommonFunctions.getPreference(this, "OfficeName", ""));
                jsonobject.put("EmployeeName", CommonFunctions.getPreference(this, Constants.name, ""));
                jsonobject.put("ReschedulingFormDetails", rescheduledatalist);
                jsonobject.put("FileNameAndExtension", pdfurl);
                dataJson.put("ReschedulingFormDetail", jsonobject);
                String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.SaveReschedulingFormData;

                new WebService(url, dataJson, false, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            CommonFunctions.destroyProgressBar();
                        } catch (Exception ex) {
                            CommonFunctions.destroyProgressBar();
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void OnFail(String result) {
                        CommonFunctions.destroyProgressBar();
                        Toast.makeText(QBChatActivity.this, result, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                CommonFunctions.destroyProgressBar();
                Toast.makeText(this, "No internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            CommonFunctions.destroyProgressBar();
            Toast.makeText(this, "Error: " + ex, Toast.LENGTH_SHORT).show();
        }
    }

    private void getMessagesFromNotification() {
    }
}
