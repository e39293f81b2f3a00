/*
 * Runs one QuickBlox chat conversation screen. It resolves or creates the chat dialog from the
 * intent extras, joins it without replayed history, pages messages into a shared list shown by
 * PassingChatMessageAdapter, and sends text or file attachments followed by push notifications.
 * Startup takes one of three routes: a notification launch (dialog id known, group details fetched
 * first for groups), a direct-chat launch (the opponent may be registered first, then a dialog is
 * created or reused and its id saved to the backend), or a plain group launch. Callbacks from
 * ChatHelper, RegisterOpponentUserTOQB and the backend WebService all lead back into
 * loadMessagesProcess and getMessage, which fill qbChatMessages. Fields such as dialogId,
 * chatType, qbChatDialog, selectedFile and fileType are shared by many handlers and must be set
 * before the methods that read them run.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.DashboardActivity;
import com.developer.pasevascheduler.MapTracking.ChatDialogCallBack;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.GroupMemberDetailModel;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.quickblox.Utils.State;
import com.developer.pasevascheduler.quickblox.adapters.PassingChatMessageAdapter;
import com.developer.pasevascheduler.quickblox.adapters.PatientMemberListAdapterTag;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.developer.pasevascheduler.quickblox.helpers.QbChatDialogMessageListenerImp;
import com.developer.pasevascheduler.quickblox.helpers.RegisterOpponentUserTOQB;
import com.developer.pasevascheduler.service.PushNotification;
import com.developer.pasevascheduler.utils.Debugger;
import com.developer.pasevascheduler.utils.NotificationUtils;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.exception.QBChatException;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.json.JSONArray;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import rx.Subscriber;

/**
 * Acts as its own listener for chat service, message, opponent registration and dialog callbacks.
 * init copies `this` into the listener fields, and those fields are what get handed to ChatHelper
 * and RegisterOpponentUserTOQB.
 */
public class PassingActivity extends AppCompatActivity implements ChatHelper.OnQBChatServicesListener, ChatHelper.OnQBChatMeesageListener, SwipeRefreshLayout.OnRefreshListener, RegisterOpponentUserTOQB.OnQBRegisterOpponentUserListener, ChatDialogCallBack {
    /**
     * Every send path sets this message property to "1" so the server keeps the message in the
     * dialog's stored history.
     */
    private static final String PROPERTY_SAVE_TO_HISTORY = "save_to_history";
    private static final String TAG = "PassingActivity";
    public static int namelength;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.title_subject_tv)
    TextView title_subject_tv;

    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.et_message)
    EditText et_message;

    @BindView(R.id.chat_message_list)
    RecyclerView chat_message_list;

    @BindView(R.id.ll_chat_message_list)
    LinearLayout ll_chat_message_list;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.sendMessage)
    ImageView send;

    @BindView(R.id.ll_message_permission)
    TextView ll_message_permission;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    @BindView(R.id.ll_message)
    LinearLayout ll_message;

    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.vv_video)
    VideoView vvVideo;

    @BindView(R.id.img_photo)
    ImageView imgPhoto;

    @BindView(R.id.img_play)
    ImageView imgPlay;


    @BindView(R.id.layout_attachment)
    FrameLayout layoutAttachment;

    @BindView(R.id.layout_attach_video)
    FrameLayout layoutAttachVideo;

    @BindView(R.id.reveal_cardView)
    CardView revealCardView;


    @BindView(R.id.reveal_cardView_inner)
    CardView revealCardViewInner;

    @BindView(R.id.reveal_cardView_list)
    CardView revealCardViewList;


    @BindView(R.id.attachment)
    ImageView attachment;

    @SuppressWarnings("unused")
    @BindView(R.id.ll_title_view)
    LinearLayout ll_title_view;

    @BindView(R.id.formdata)
    ImageView formdata;

    @BindView(R.id.rescheduleformdata)
    ImageView rescheduleformdata;

    /**
     * Open/closed flag for the outer attachment card. makeEffect reads it to decide between
     * revealing and collapsing, and flips it; true means the next call opens the card.
     */
    boolean hidden = true;

    /**
     * Same open/closed flag as `hidden`, but for revealCardViewInner and flipped by
     * makeEffectInner.
     */
    boolean hiddenInner = true;

    /**
     * Set to true by the photo option and false by the video option. soCameraClick and
     * doGalleryClick read it to choose between EasyImage image capture or picking and a video
     * intent.
     */
    boolean isCamera;

    /**
     * Dialog currently on screen. It stays null until loadMessages, onServiceProcessSuccess or
     * doRequestForSaveQBDialogId assigns it, and most send, push and listener paths dereference
     * it.
     */
    QBChatDialog qbChatDialog;

    /**
     * Target dialogs for the blind-copy fan-out in sendMessage. loadMessages may seed it with the
     * current dialog, and getChats appends the broadcast dialogs it finds.
     */
    ArrayList<QBChatDialog> qbChatDialoglist = new ArrayList<>();

    /**
     * Messages in display order, with older pages at the front. The adapter is built over this
     * list, and fetched pages, live messages and local attachment entries are all merged into it,
     * with ifExist skipping ids already present.
     */
    ArrayList<QBChatMessage> qbChatMessages = new ArrayList<>();

    private ChatQBMessageListener chatMessageListener;

    String opponent_name = "";
    String opponent_qbid = "";
    String groupSubject = "";
    /**
     * Stays 1 unless the intent carries Constants.ChatType. Values 1, 2 and 3 choose which unread
     * counter loadMessages resets, and 3 also drives the group header and the group-info fetch on
     * notification launches.
     */
    int chatType = 1;
    /**
     * Taken from the "oldType" extra. When it equals "2", init pre-fills the input with the group
     * subject, and the value is always passed to the adapter.
     */
    String oldchatType = "";
    Bundle bundle;
    /**
     * Starts as null and is set to "" or a real id in init. Later code calls dialogId.equals(...)
     * on it, so init must run before any of that.
     */
    String dialogId;
    LinearLayoutManager layoutManager;
    PassingChatMessageAdapter chatMessageAdapter;
    String groupName = "";
    boolean isOfficeGroup = false;
    boolean isGroupAdmin = false;
    String groupId = "";

    ChatHelper.OnQBChatServicesListener onQBChatServicesListener;
    ChatHelper.OnQBChatMeesageListener onQBChatMeesageListener;
    RegisterOpponentUserTOQB.OnQBRegisterOpponentUserListener onQBRegisterOpponentUserListener;
    PassingActivity mContext;
    /**
     * Request codes handed to EasyImage and startActivityForResult. The EasyImage callback in
     * onActivityResult switches on its `type` argument against these same values.
     */
    final int Image_Request = 1001, Video_Request = 1002, Image_Gallery_Request = 1003, Document_Request = 1005;

    @BindView(R.id.layout_userlist)
    RecyclerView layout_userlist;

    ArrayList<GroupMemberDetailModel.Result> arrMemberListTag;
    PatientMemberListAdapterTag adapter;

    QBChatMessage qbChatMessage;
    AlertDialog progressDialogp;

    /**
     * Filled from the Constants.Permission extra. 1 turns the screen read-only (input row hidden,
     * notice shown), 2 only hides the attachment button, and any other value changes nothing.
     */
    int permission = 0;

    String userType = "";
    boolean isAddChatMember = false;
    boolean boolean_permission;
    int REQUEST_PERMISSIONS = 1;
    /**
     * Dialog id read from preferences in init. When dialogId equals it, getMemberList builds the
     * broadcast target list and sendMessage sends the text to every target instead of once.
     */
    public String BlindCopyGroupID = "";
    /**
     * Value of the "groupsubject" extra. It pre-fills the input when oldType is "2" and is always
     * passed to the adapter.
     */
    String sourceString = "";

    /**
     * Set by onRefresh so the next retrieval callback skips the jump to the newest message. That
     * callback then clears it.
     */
    boolean isRefresh;
    /**
     * Counts status broadcasts and is read only by the log line in the receiver.
     */
    int updateCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passing);

        // This second setContentView replaces activity_passing, so ButterKnife binds the views of
        // activity_qbchat.
        setContentView(R.layout.activity_qbchat);
        ButterKnife.bind(this);
        getSupportActionBar().hide();

        right_arrow_iv.setVisibility(View.GONE);

        mContext = PassingActivity.this;
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Debugger.debugE("onCreate ", "onCreate called ");
        // Send stays inactive until getMessage runs, which activates it once a dialog is ready to
        // fetch from.
        send.setActivated(false);
        opponent_name = "";
        opponent_qbid = "";
        groupSubject = "";

        // Offline, only the blocking dialog appears and init never runs. No receivers are
        // registered, and qbChatDialog stays null for the whole life of the screen.
        if (!CommonFunctions.isNetworkAvailable(PassingActivity.this)) {
            showNoInternetConnection();
        } else {
            showProgress();
            init();
        }
    }

    /**
     * Reads the launch extras into fields and picks the startup route: notification, direct chat
     * or group. It then wires the input helpers and applies the permission mode. Any exception is
     * only printed, so a failure part-way leaves the steps after it undone.
     */
    private void init() {
        try {
            NotificationUtils.clearNotifications(this);
            // Both registrations use the same receiver object. The single unregisterReceiver in
            // onDestroy removes it for both actions.
            registerBroadcasts();
            registerNotifyBroadcasts();
            this.swipe_refresh.setOnRefreshListener(this);
            // One listener instance for the whole screen. initDialogForChat removes and re-adds
            // this same object, which keeps it registered only once.
            this.chatMessageListener = new ChatQBMessageListener();
            this.onQBChatServicesListener = this;
            this.onQBChatMeesageListener = this;
            this.onQBRegisterOpponentUserListener = this;

            this.layoutManager = new LinearLayoutManager(this);

            if (this.qbChatDialoglist == null) {
                qbChatDialoglist = new ArrayList<QBChatDialog>();
            }

            et_message.setText("");
            // Without extras, getExtras returns null and the next line throws. The outer catch
            // only prints the error, so nothing further in init runs.
            bundle = getIntent().getExtras();

            sourceString = bundle.getString("groupsubject");
            if (bundle.containsKey("oldType")) {
                oldchatType = bundle.getString("oldType");
            }

            // Reopening as type "2" puts the group subject into the input box as a draft.
            if (oldchatType.equals("2")) {
                et_message.setText(sourceString);
            }

            // Gives dialogId a non-null value so the equals checks below and in loadMessages can
            // run.
            if (dialogId == null) {
                this.dialogId = "";
            }

            if (bundle.containsKey(Constants.UserType)) {
                userType = bundle.getString(Constants.UserType);
            } else {
                userType = "";
            }
            BlindCopyGroupID = CommonFunctions.getPreference(getApplicationContext(), Constants.RestrictedGroupIdBlindCopy, "");
            // Only the presence of this key matters; its value is never read.
            isAddChatMember = bundle.containsKey(Constants.IsAddChatMember);

            if (bundle.containsKey("userName")) {
                this.opponent_name = bundle.getString("userName");
            }

            if (bundle.containsKey(Constants.ChatType)) {
                this.chatType = bundle.getInt(Constants.ChatType);
            }

            // The direct-chat route needs all six extras. If any one is absent, the whole block is
            // skipped and no dialog is created or loaded here.
            if (bundle.containsKey("opponentID") && bundle.containsKey(Constants.userid)
                    && bundle.containsKey(Constants.email) && bundle.containsKey("userName") && bundle.containsKey(Constants.qbdialogid)
                    && bundle.containsKey(Constants.schedulerid)) {

                // An empty or literal "null" opponent id is handled by registering the opponent
                // with QuickBlox first. onRegisterOpponentUserSuccess then continues with the new
                // id.
                if (bundle.getString("opponentID").isEmpty() || bundle.getString("opponentID").length() == 0
                        || bundle.getString("opponentID").equalsIgnoreCase("null")) {
                    RegisterOpponentUserTOQB.getInstance().setUpQBUser(PassingActivity.this, bundle.getString(Constants.userid)
                            , bundle.getString(Constants.email), opponent_name, onQBRegisterOpponentUserListener);
                } else {
                    opponent_qbid = bundle.getString("opponentID");
                    // getIntFromString uses Integer.parseInt, so a non-numeric id throws here and
                    // ends init through the outer catch.
                    if (generateDialogEligible(bundle.getString("opponentID"))) {
                        createOrUpdateChatDialog(getIntFromString(bundle.getString("opponentID")), bundle.getString(Constants.qbdialogid));
                    } else {
                        onBackPressed();
                    }
                }
            }

            // Group launches reuse the "opponentID" extra as the group id.
            if (bundle.containsKey(Constants.groupName)) {
                this.groupName = bundle.getString(Constants.groupName, "");
                this.isOfficeGroup = bundle.getBoolean(Constants.IsOfficeGroup, false);
                this.isGroupAdmin = bundle.getBoolean(Constants.IsGroupAdmin, false);
                this.groupSubject = bundle.getString(Constants.GroupSubject);
                this.groupId = bundle.getString("opponentID");
            } else {
                this.groupName = "";
            }

            // A notification launch needs the flag to be true and a non-null dialog id. Otherwise
            // the code falls through to the plain group header setup.
            if (bundle.containsKey(Constants.IsNotification) && bundle.getBoolean(Constants.IsNotification) &&
                    bundle.getString(Constants.qbdialogid) != null) {

                if (AppController.materialDialog != null && AppController.materialDialog.isShowing()) {
                    AppController.isAppBackground = true;
                }

                showProgress();
                this.dialogId = bundle.getString(Constants.qbdialogid);

                // Group chats (type 3) first fetch group details; getGroupInfo then either loads
                // messages or leaves if the group is gone. Other types load the dialog straight
                // away.
                if (chatType == 3) {
                    getGroupInfo(dialogId);
                } else {
                    QbDialogHolder.getInstance().setCurrentChatDialogId(dialogId);
                    loadMessages();
                    scrollMessageListDown();
                    NotificationUtils.clearNotifications(this);
                }

            } else if (this.chatType == 3) {
                if (!groupSubject.isEmpty() && !groupSubject.equals("")) {
                    this.title_subject_tv.setText(groupSubject.trim());
                } else {
                    this.title_subject_tv.setVisibility(View.GONE);
                }

                if (isOfficeGroup) {
                    this.right_arrow_iv.setVisibility(View.GONE);
                } else {
                    if (isGroupAdmin) {
                        this.right_arrow_iv.setVisibility(View.VISIBLE);
                    } else {
                        this.right_arrow_iv.setVisibility(View.GONE);
                    }
                }
            }

            ChatHelper.getInstance().getMemberList();
            // Shows the mention list while the last character typed is "@". For example "hi @"
            // shows it, while "hi @a" or an empty box hides it.
            et_message.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String str = s.toString();
                    if (str.length() > 0) {
                        String last_char = str.substring(str.length() - 1);
                        if (last_char.equals("@")) {
                            revealCardViewList.setVisibility(View.VISIBLE);
                        } else {
                            revealCardViewList.setVisibility(View.GONE);
                        }
                    } else {
                        revealCardViewList.setVisibility(View.GONE);
                    }
                }

            });

            // Keeps a scrolling parent from taking the gesture at the start. On finger-up it
            // schedules a scroll to the newest message.
            et_message.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    // Masking strips the pointer-index bits, so DOWN and UP match even for
                    // secondary pointers.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        case MotionEvent.ACTION_UP:
                            // Allow the touch request for parent scroll on touch of child view
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            // The scroll runs 250 ms after the finger lifts rather than at once.
                            chat_message_list.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollMessageListDown();
                                }
                            }, 250);
                            break;
                    }
                    // Returning false leaves the event to the EditText's own handling, such as
                    // placing the cursor.
                    return false;
                }
            });

            // In the blind-copy dialog the broadcast targets are fetched at start, before any
            // send.
            if (this.dialogId.equals(BlindCopyGroupID)) {
                getMemberList();
            }


            // A "share" extra carries a file path. shareAlert asks for confirmation and then sends
            // it as an attachment.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("share")) {
                try {
                    shareAlert(getIntent().getExtras().getString("share"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (bundle.containsKey(Constants.Permission)) {
                this.permission = bundle.getInt(Constants.Permission);

                switch (permission) {
                    case 1:
                        ll_message.setVisibility(View.GONE);
                        ll_message_permission.setVisibility(View.VISIBLE);
                        // With the input row hidden, the message list gets full-size parameters
                        // with zero margins so it fills the space.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        ll_chat_message_list.setLayoutParams(layoutParams);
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
     * Only the first grant result is checked. A grant sets boolean_permission, and a denial only
     * shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean_permission = true;
            } else {
                Toast.makeText(getApplicationContext(), "Please allow the permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches group details by dialog id and copies them into the group fields. The group id and
     * name become opponent_qbid and opponent_name, so the title and member screens use them.
     * Messages are then loaded, or the screen leaves if the group has no name.
     */
    public void getGroupInfo(final String dialogId) {
        try {
            if (!CommonFunctions.isNetworkAvailable(PassingActivity.this)) {
                Toast.makeText(PassingActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            } else {
                String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetGroupDetailByDialogId + "/" + dialogId;
                JSONObject jsonObject = new JSONObject();
                WebService webService = new WebService(url, jsonObject, false, this);
                webService.getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            et_message.setEnabled(true);
                            Log.i("GroupId", result.toString());
                            // All five values come from the "Result" object. An absent key throws
                            // a JSONException that the catch below only prints, which leaves the
                            // screen with no messages loaded.
                            isOfficeGroup = result.getJSONObject("Result").getBoolean(Constants.IsOfficeGroup);
                            isGroupAdmin = result.getJSONObject("Result").getBoolean(Constants.IsGroupAdmin);
                            groupSubject = result.getJSONObject("Result").getString(Constants.GroupSubject);
                            groupId = result.getJSONObject("Result").getString(Constants.groupId);
                            groupName = result.getJSONObject("Result").getString(Constants.groupName);

                            Log.i("isOfficeGroup", String.valueOf(isOfficeGroup));
                            Log.i("isGroupAdmin", String.valueOf(isGroupAdmin));
                            Log.i("groupName", groupName);

                            opponent_qbid = groupId;
                            opponent_name = groupName;

                            // An empty name or the literal "null" is treated as a deleted group.
                            if (!opponent_name.equals("") && !opponent_name.isEmpty() && !opponent_name.equals("null")) {
                                QbDialogHolder.getInstance().setCurrentChatDialogId(dialogId);
                                loadMessages();
                                scrollMessageListDown();
                                NotificationUtils.clearNotifications(PassingActivity.this);

                                if (chatType == 3) {
                                    if (!groupSubject.isEmpty() && !groupSubject.equals("")) {
                                        title_subject_tv.setText(groupSubject.trim());
                                    } else {
                                        title_subject_tv.setVisibility(View.GONE);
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
                                // Clears the activities above the group list and closes this
                                // screen before the toast appears.
                                Intent intent = new Intent(PassingActivity.this, GroupChatDialogListActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                                Toast.makeText(PassingActivity.this, "Group is deleted", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void OnFail(String error) {
                        CommonFunctions.destroyProgressBar();
                        // A failed fetch is reported to the error-log service and shown as a
                        // server error toast; nothing is loaded.
                        errorLog("Android : PassingActivity", " --- getGroupInfo --- ", "" + error);
                        Toast.makeText(PassingActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            Logger.debugE(e.getMessage());
        }
    }


    @OnClick(R.id.opponentIv)
    public void goAddMember() {
        // In a direct chat (type 1) the opponent icon only closes the screen. Otherwise it opens
        // AddPatientChatMemberActivity with the dialog id, opponent id and name.
        if (chatType == 1) {
            onBackPressed();
        } else {
            Log.i("Dialog id", dialogId);
            Intent intent = new Intent(PassingActivity.this, AddPatientChatMemberActivity.class).putExtra("QBDialogId", dialogId).putExtra("opponentID", opponent_qbid)
                    .putExtra("userName", opponent_name);
            startActivity(intent);
        }
    }

    /**
     * Builds the dialog name from the opponent's QuickBlox id and the stored own id. For example,
     * opponent 42 and own id 17 give "Chat_42_17". ChatHelper reports back through
     * onServiceProcessSuccess or onServiceProcessFailed.
     */
    void createDialog(int id) {
        showDialog();

        String OPPONENT_NAME = "Chat_" + opponent_qbid + "_" + CommonFunctions.getPreference(PassingActivity.this, Constants.quickbloxid, "");

        ChatHelper.getInstance().createDialogWithSelectedUsers(this, id, this.onQBChatServicesListener, OPPONENT_NAME, chatType);

    }

    @OnClick(R.id.back_iv)
    public void gotohome() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

            super.onBackPressed();

    }

    /**
     * Plain Integer.parseInt: "123" gives 123, while "" or "abc" throw NumberFormatException to
     * the caller.
     */
    private int getIntFromString(String opp_id) {
        return Integer.parseInt(opp_id);

    }

    private void showDialog() {
        // This app-wide progress bar is separate from the inline `progress` view that showProgress
        // and hideProgress toggle.
        CommonFunctions.createProgressBar(PassingActivity.this, getResources().getString(R.string.msg_please_wait));
    }

    private void dismissDialog() {
        CommonFunctions.destroyProgressBar();
    }

    private void showProgress() {
        try {
            // Only switches from GONE to VISIBLE; an INVISIBLE bar is left as it is.
            if (progress != null && progress.getVisibility() == View.GONE) {
                progress.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void hideProgress() {
        try {
            if (progress != null && progress.getVisibility() == View.VISIBLE) {
                progress.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the unread count, looks the dialog up in QbDialogHolder by dialogId and continues
     * with loadMessagesProcess. If the dialog is not held yet, it asks ChatHelper to initialise,
     * and the answer comes back in onServiceProcessSuccess.
     */
    private void loadMessages() {
        // The placeholder is overwritten by the holder lookup below, which may give null.
        if (this.qbChatDialog == null) {
            qbChatDialog = new QBChatDialog();
        }

        // Each chat type keeps its own unread counter in the holder, and only the one for this
        // type is cleared.
        if (chatType == 1) {
            QbDialogHolder.getInstance().updateUnreadToZero(dialogId);
        } else if (chatType == 2) {
            QbDialogHolder.getInstance().updatePatientUnreadToZero(dialogId);
        } else if (chatType == 3) {
            QbDialogHolder.getInstance().updateGroupUnreadToZero(dialogId);
        }

        this.qbChatDialog = QbDialogHolder.getInstance().getQbChatDialogFromOpponentId(dialogId);

        // The blind-copy list is seeded with the current dialog only while it is empty, so that
        // dialog becomes the first broadcast target.
        if (dialogId.equals(BlindCopyGroupID)) {
            if (qbChatDialoglist != null && qbChatDialoglist.size() < 1) {
                qbChatDialoglist.add(this.qbChatDialog);
            }
        }


        title_tv.setText(opponent_name);
        if (this.qbChatDialog != null) {
            loadMessagesProcess();
        } else {
            // A notification launch initialises with the known dialog id and type -1. Any other
            // launch re-reads the chat type from the extras, where an absent key gives 0, and
            // initialises without an id.
            if (bundle.containsKey(Constants.IsNotification)) {
                ChatHelper.getInstance().init(PassingActivity.this, dialogId, true, this.onQBChatServicesListener, -1);
            } else {
                chatType = bundle.getInt(Constants.ChatType);
                showProgress();
                ChatHelper.getInstance().init(PassingActivity.this, null, true, this.onQBChatServicesListener, chatType);
            }
        }
    }

    /**
     * Attaches listeners and then joins the room if needed before fetching the first page. A join
     * failure only hides the spinner and logs the error, so no messages are fetched.
     */
    private void loadMessagesProcess() {
        initDialogForChat();

        Log.e("Join:", "before join");

        if (!qbChatDialog.isJoined()) {

            Log.e("Join:", "after join");

            // The join runs on a new thread, and its success callback calls getMessage.
            Thread thread = new Thread(new Runnable() {
                public void run() {

                    DiscussionHistory history = new DiscussionHistory();
                    // Zero stanzas asks the room to replay no past messages on join. History comes
                    // from the REST fetch in getMessage instead.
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
                            hideProgress();
                            Log.e("Join:", "fail");
                            errorLog("Android : PassingActivity", " --- loadMessagesProcess --- ", "" + e);
                            Log.e("QB Join", e.toString());
                        }
                    });
                }
            });
            thread.start();
        } else {

            // A dialog that is already joined goes straight to fetching.
            Log.e("Join:", "already join");

            if (qbChatDialog != null) {
                getMessage(qbChatDialog, false);
            }
        }

    }

    /**
     * Binds the dialog to the chat service and attaches the message listener and status tracking.
     * Removing the listener before adding it means repeated calls leave exactly one registration
     * of chatMessageListener.
     */
    private void initDialogForChat() {

        qbChatDialog.initForChat(QBChatService.getInstance());
        qbChatDialog.removeMessageListrener(chatMessageListener);
        qbChatDialog.addMessageListener(chatMessageListener);
        addStatusListeners();
    }

    public void addStatusListeners() {
        MessageStatus.getInstance().listen(qbChatDialog);
    }

    /**
     * Scans every held message for a case-insensitive id match. READ and SENT add the user to that
     * message's read ids without duplicates; for example [5] with user 9 becomes [5, 9], and 9
     * again leaves it unchanged. Any matching state also refreshes the list.
     */
    public void updateMessageState(State state, String messageId, Integer userId, String dialogId) {
        for (QBChatMessage message : qbChatMessages) {
            if (message.getId().equalsIgnoreCase(messageId)) {
                if (state == State.READ || state == State.SENT) {
                    ArrayList<Integer> readIds = new ArrayList<Integer>();
                    if (message.getReadIds() != null) {
                        readIds.addAll(message.getReadIds());
                    }
                    if (!readIds.contains(userId)) {
                        readIds.add(userId);
                    }
                    message.setReadIds(readIds);
                }
                chatMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts fetching a page of history through ChatHelper, anchored at the date of the first held
     * message. Results arrive in messageRetriveSuccess or messageRetriveFailed. A dialog with a
     * restricted-user list is fetched only for users on that list.
     */
    void getMessage(QBChatDialog qbChatDialog, boolean referesh) {
        send.setActivated(true);

        // For direct chats the holder records the mapping from the opponent's email to this dialog
        // id.
        if (chatType == 1) {
            QbDialogHolder.getInstance().updateQBID(bundle.getString(Constants.email), qbChatDialog.getDialogId());
        }

        // The anchor is the send time of the first, oldest held message. With nothing held it
        // stays 0 and the refresh flag is forced off, so the call becomes a first-page load.
        long dateSent = 0;
        if (qbChatMessages.size() > 0) {
            dateSent = qbChatMessages.get(0).getDateSent();
        } else {

            referesh = false;
        }

        String username = CommonFunctions.getPreference(PassingActivity.this, Constants.username, "");
        List<String> groupids = new ArrayList<>();
        // A non-empty list for this dialog restricts reading. The stored username must match an
        // entry case-insensitively, so "NURSE1" matches "nurse1". Other users get the unauthorised
        // notice and no fetch.
        groupids = CommonFunctions.getRestrictedGroupIdsonly(PassingActivity.this, qbChatDialog.getDialogId());

        if (groupids != null && groupids.size() > 0) {
            if (containsCaseInsensitive(username, groupids)) {
                ChatHelper.getInstance().getDialogMessage(qbChatDialog, referesh, dateSent, this.onQBChatMeesageListener);
            } else {
                QBChatMessage qb = null;
                this.qbChatMessage = qb;
                showNoDataMessagedo();
            }
        } else {
            ChatHelper.getInstance().getDialogMessage(qbChatDialog, referesh, dateSent, this.onQBChatMeesageListener);
        }
    }

    /**
     * Linear, case-insensitive scan; an empty list gives false.
     */
    public boolean containsCaseInsensitive(String strToCompare, List<String> restrictedLIst) {
        for (String str : restrictedLIst) {
            if (str.equalsIgnoreCase(strToCompare))
                return true;
        }
        return false;
    }

    /**
     * Called by ChatHelper once its dialogs are ready. A notification launch re-fetches the one
     * dialog by id and loads it. Any other launch adopts the first returned dialog when no id is
     * known, then saves the id to the backend, and that call loads the messages.
     */
    @Override
    public void onServiceProcessSuccess(final ArrayList<QBChatDialog> qbChatDialog, int status) {
        try {

            // Only the key's presence is tested. On this route the list argument is not used.
            if (bundle.containsKey(Constants.IsNotification)) {
                QBRestChatService.getChatDialogById(this.dialogId).performAsync(new QBEntityCallback<QBChatDialog>() {
                    @Override
                    public void onSuccess(QBChatDialog qbChatDialog, Bundle bundle) {
                        PassingActivity.this.qbChatDialog = qbChatDialog;
                        QbDialogHolder.getInstance().setCurrentChatDialogId(PassingActivity.this.qbChatDialog.getDialogId());
                        loadMessagesProcess();
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        errorLog("Android : PassingActivity", " --- onServiceProcessSuccess --- ", "" + e);
                        Log.e("messages Err : ", e.toString());
                    }
                });

            } else if (qbChatDialog != null && qbChatDialog.size() > 0) {

                // With no known dialog id, the first dialog in the returned list is taken as the
                // current one.
                if (dialogId == null || dialogId == "") {
                    this.dialogId = qbChatDialog.get(0).getDialogId();
                }

                doRequestForSaveQBDialogId(qbChatDialog, this, bundle.getString(Constants.schedulerid), this.dialogId);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onServiceProcessFailed(String message) {
        // Both progress indicators are cleared before the toast, and the screen closes.
        dismissDialog();
        hideProgress();
        Toast.makeText(PassingActivity.this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Merges a fetched page ahead of the messages already held. The page is reversed first; for
     * example, held [m5, m6] and fetched [m4, m3] become [m3, m4, m5, m6]. Ids already present are
     * dropped. An empty page leaves the list untouched.
     */
    @Override
    public void messageRetriveSuccess(ArrayList<QBChatMessage> qbMessages) {

        Collections.reverse(qbMessages);
        ArrayList<QBChatMessage> allMessages = new ArrayList<>();
        allMessages.addAll(qbMessages);
        if (!qbMessages.isEmpty()) {
            et_message.setEnabled(true);
            // Held messages go after the new page. The list is then cleared and refilled so
            // ifExist only sees entries already accepted during this merge.
            allMessages.addAll(qbChatMessages);
            qbChatMessages.clear();
            for (QBChatMessage message : allMessages) {
                if (!this.ifExist(message.getId()))
                    this.qbChatMessages.add(message);
            }
            allMessages.clear();
        }

        dismissDialog();
        // An empty result after merging shows the "no messages" notice.
        if (qbChatMessages.size() < 1) {
            showNoDataMessage();
        }
        swipe_refresh.setRefreshing(false);
        // The adapter is built on the first result; later results only refresh it.
        if (chatMessageAdapter != null) {
            chatMessageAdapter.notifyDataSetChanged();
        } else {
            inititalizeAdapter();
        }
        hideProgress();
        // A user-started refresh keeps the current scroll position and consumes the flag. Other
        // loads jump to the newest message.
        if (!this.isRefresh) {
            scrollMessageListDown();
        } else {
            this.isRefresh = false;
        }

        // Runs after every successful fetch, including refreshes.
        MarkAllMessagesRead(dialogId);
    }

    private void MarkAllMessagesRead(String msgQbDialogId) {
        // Passing null message ids marks all of the dialog's messages as read on the server. The
        // result is only logged, and failures go to errorLog.
        QBRestChatService.markMessagesAsRead(msgQbDialogId, null).performAsync(new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, Bundle bundle) {
                Log.e(TAG, "MarkAllMessagesRead Success");
            }

            @Override
            public void onError(QBResponseException e) {
                errorLog("Android : PassingActivity", " --- MarkAllMessagesRead --- ", "" + e);
                Log.e(TAG, "MarkAllMessagesRead err : " + e.toString());

            }
        });
    }

    @Override
    public void messageRetriveFailed(String message) {
        // Clears both progress indicators and the refresh spinner. The refresh flag is handled the
        // same way as on success.
        dismissDialog();
        hideProgress();
        swipe_refresh.setRefreshing(false);
        Toast.makeText(PassingActivity.this, message, Toast.LENGTH_SHORT).show();
        if (!this.isRefresh) {
            scrollMessageListDown();
        } else {
            this.isRefresh = false;
        }
    }

    @Override
    public void onRefresh() {
        // Does nothing until a dialog is loaded. isRefresh stops the retrieval callback from
        // jumping to the bottom.
        if (this.qbChatDialog != null) {
            this.isRefresh = true;
            swipe_refresh.setRefreshing(true);
            getMessage(this.qbChatDialog, true);
            swipe_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onRegisterOpponentUserSuccess(QBUser qbUser) {

        // The newly registered QuickBlox id becomes the opponent id, and the dialog id extra
        // decides between creating a dialog and reusing one.
        if (generateDialogEligible(String.valueOf(qbUser.getId()))) {
            opponent_qbid = String.valueOf(qbUser.getId());

            createOrUpdateChatDialog(qbUser.getId(), bundle.getString(Constants.qbdialogid));
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onRegisterOpponentUserFailed() {

    }

    @Override
    public void getChatDialog(ArrayList<QBChatDialog> qbChatDialogs) {

    }

    /**
     * Case-insensitive linear search, so merging n messages costs about n² comparisons.
     */
    private boolean ifExist(String id) {

        for (QBChatMessage message : this.qbChatMessages) {
            if (message.getId().equalsIgnoreCase(id))
                return true;
        }
        return false;

    }

    /**
     * Receives live messages for the joined dialog while initDialogForChat keeps it attached.
     */
    public class ChatQBMessageListener extends QbChatDialogMessageListenerImp {

        @Override
        public void processMessage(String dialogId, final QBChatMessage message, Integer senderId) {
            // A live message is added only if its id is new and goes at the end, after the newest
            // held message. inititalizeAdapter then refreshes and scrolls down.
            if (!ifExist(message.getId())) {
                qbChatMessages.add(message);
            }
            inititalizeAdapter();
        }

        @Override
        public void processError(String dialogId, QBChatException error, final QBChatMessage message, Integer senderId) {
            // A failed message is sent again after rejoining with zero history. If the rejoin
            // fails, the error is logged and shown in a toast.
            super.processError(dialogId, error, message, senderId);
            DiscussionHistory history = new DiscussionHistory();
            history.setMaxStanzas(0);

            qbChatDialog.join(history, new QBEntityCallback() {
                @Override
                public void onSuccess(Object o, Bundle bundle) {
                    try {
                        qbChatDialog.sendMessage(message);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(QBResponseException e) {
                    errorLog("Android : PassingActivity", " --- processError --- ", "" + e);
                    Toast.makeText(PassingActivity.this, "" + e.toString(), Toast.LENGTH_LONG).show();
                }
            });
            Debugger.debugE("processError", String.valueOf(message));

        }
    }


    public void registerBroadcasts() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mQBDMessageUpdateReceiver,
                new IntentFilter("updateMessage"));
    }

    public void registerNotifyBroadcasts() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mQBDMessageUpdateReceiver,
                new IntentFilter("notify"));
    }

    /**
     * Handles two local broadcasts: "updateMessage" carries a delivery or read status for one
     * message, and "notify" only redraws the list.
     */
    private BroadcastReceiver mQBDMessageUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("updateMessage")) {
                State message_status;
                message_status = (State) intent.getSerializableExtra(Constants.IM_Message_Status);
                final String messageid = intent.getStringExtra(Constants.IM_QBchatmessageId);
                final String dialogId = intent.getStringExtra(Constants.Im_QBdialogId);
                // An absent user id extra becomes 0.
                final Integer qbUserId = intent.getIntExtra(Constants.IM_QBuserId, 0);
                Log.i("Update Status", "" + updateCount++);
                updateMessageState(message_status, messageid, qbUserId, dialogId);
            } else if (intent.getAction().equals("notify")) {
                if (chatMessageAdapter != null) {
                    chatMessageAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * The first call wires the layout manager, animator and an adapter over qbChatMessages, the
     * current dialog, sourceString and oldchatType. Later calls only notify it. Every call then
     * updates the empty notice and scrolls to the newest message.
     */
    void inititalizeAdapter() {
        if (chatMessageAdapter == null) {
            chat_message_list.setLayoutManager(layoutManager);
            chat_message_list.setItemAnimator(new DefaultItemAnimator());
            chatMessageAdapter = new PassingChatMessageAdapter(PassingActivity.this, qbChatDialog, qbChatMessages, sourceString, oldchatType);
            chat_message_list.setAdapter(chatMessageAdapter);
        } else {
            chatMessageAdapter.notifyDataSetChanged();
        }
        showNoDataMessage();
        scrollMessageListDown();
    }

    /**
     * Scrolls to the last adapter position. Any exception, such as the adapter not being built
     * yet, is only logged.
     */
    private void scrollMessageListDown() {
        try {

            if (chat_message_list != null) {
                chat_message_list.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
            }
        } catch (Exception e) {
            Debugger.debugE(TAG, e.getMessage());
        }
    }

    /**
     * Sends the input as text, or the pending attachment, for the current dialog. In the
     * blind-copy dialog it instead sends the text to every target in qbChatDialoglist.
     */
    @OnClick(R.id.sendMessage)
    public void sendMessage() {
        CommonFunctions.createProgressBar(this, "Please wait..");
        try {


            // Every join started from here asks for no replayed history.
            DiscussionHistory history = new DiscussionHistory();
            history.setMaxStanzas(0);

            if (dialogId.equals(BlindCopyGroupID)) {
                // Attachments are refused in the blind-copy dialog, and the progress bar is
                // removed before returning.
                if (selectedFile != null) {
                    CommonFunctions.destroyProgressBar();
                    Toast.makeText(mContext, "Can't send attachment", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (qbChatDialoglist != null && qbChatDialoglist.size() > 0) {
                    showProgress();
                    // Null entries are removed first, since the seeding in loadMessages can add a
                    // null dialog.
                    qbChatDialoglist.removeAll(Collections.singleton(null));
                    for (int i = 0; i < qbChatDialoglist.size(); i++) {
                        final QBChatDialog chatDialog = qbChatDialoglist.get(i);
                        // Joins are started for every target not yet joined. The send loop below
                        // does not wait for them to finish.
                        if (!chatDialog.isJoined()) {
                            chatDialog.join(history, new QBEntityCallback() {
                                @Override
                                public void onSuccess(Object o, Bundle bundle) {

                                }

                                @Override
                                public void onError(QBResponseException e) {
                                    CommonFunctions.destroyProgressBar();
                                    errorLog("Android : PassingActivity", " --- sendMessage Click --- ", "" + e);
                                    Toast.makeText(PassingActivity.this, "" + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }


                    // Builds a separate message for each target and sends it. qbChatMessage ends
                    // up holding the copy for the last target.
                    for (int i = 0; i < qbChatDialoglist.size(); i++) {
                        try {
                            QBChatDialog qbchatDialog = qbChatDialoglist.get(i);

                            qbChatMessage = new QBChatMessage();
                            qbChatMessage.setDialogId(qbchatDialog.getDialogId());
                            // Html.fromHtml followed by String.valueOf turns markup into plain
                            // text, so "<b>hi</b>" is sent as "hi" and "&amp;" as "&".
                            qbChatMessage.setBody(String.valueOf(Html.fromHtml(et_message.getText().toString().trim())));
                            qbChatMessage.setSenderId(ChatHelper.getCurrentUser().getId());
                            qbChatMessage.setProperty("userName", CommonFunctions.getPreference(this, Constants.name, ""));
                            qbChatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
                            // The send time is in whole seconds: currentTimeMillis()/1000 turns
                            // 1234567 ms into 1234.
                            qbChatMessage.setDateSent(System.currentTimeMillis() / 1000);
                            qbChatMessage.setProperty(Constants.msgType, Constants.text);
                            qbChatMessage.setProperty(Constants.msgType, Constants.text);
                            qbChatMessage.setMarkable(true);

                            // Inside this branch the dialog is always the blind-copy one, so each
                            // copy is tagged with chat type "3".
                            if (dialogId.equals(BlindCopyGroupID)) {
                                qbChatMessage.setProperty(getString(R.string.chatType), "3");
                            } else {
                                qbChatMessage.setProperty(getString(R.string.chatType), "1");

                            }
                            qbchatDialog.sendMessage(qbChatMessage);

                            CommonFunctions.destroyProgressBar();
                        } catch (SmackException.NotConnectedException e) {
                            Debugger.debugE(TAG, e.getMessage());

                        }
                        // The holder is updated with the copy just built, using the screen's own
                        // chatType.
                        QbDialogHolder.getInstance().updateDialog(qbChatMessage, chatType);

                    }
                    // preparePush reads et_message, so it must run before the input is cleared two
                    // lines below.
                    preparePush();
                    inititalizeAdapter();
                    et_message.setText("");

                }
                hideProgress();


            } else {


                // A pending attachment takes priority over the typed text, which becomes part of
                // its caption.
                if (selectedFile != null) {
                    CommonFunctions.createProgressBar(PassingActivity.this, "Please wait..");
                    sendChatAttachment(selectedFile, fileType, extension);
                } else {
                    // Whitespace-only input is refused before any message is built.
                    if (et_message.getText().toString().trim().isEmpty()) {
                        Toast.makeText(mContext, "Please enter message", Toast.LENGTH_SHORT).show();
                        CommonFunctions.destroyProgressBar();
                        return;
                    }

                    // Without a loaded dialog, nothing is sent and only the progress bar is
                    // removed.
                    if (this.qbChatDialog != null) {
                        qbChatMessage = new QBChatMessage();
                        qbChatMessage.setDialogId(dialogId);
                        qbChatMessage.setBody(et_message.getText().toString().trim());
                        qbChatMessage.setSenderId(ChatHelper.getCurrentUser().getId());
                        qbChatMessage.setProperty("userName", CommonFunctions.getPreference(this, Constants.name, ""));
                        qbChatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
                        qbChatMessage.setProperty(getString(R.string.chatType), chatType + "");
                        qbChatMessage.setDateSent(System.currentTimeMillis() / 1000);
                        qbChatMessage.setProperty(Constants.msgType, Constants.text);
                        qbChatMessage.setProperty(Constants.msgType, Constants.text);
                        qbChatMessage.setMarkable(true);

                        try {

                            // An unjoined dialog is joined first, and the message goes out from
                            // the join callback. Otherwise it is sent at once.
                            if (qbChatDialog.isJoined() == false) {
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

                                        errorLog("Android : PassingActivity", " --- sendMessage Click --- ", "" + e);
                                        Toast.makeText(PassingActivity.this, "" + e.toString(), Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                qbChatDialog.sendMessage(qbChatMessage);
                                CommonFunctions.destroyProgressBar();
                            }
                            // These steps run right away, even while a join is still in progress.
                            QbDialogHolder.getInstance().updateDialog(qbChatMessage, chatType);
                            // QbPush uses the input text as the push message, so it runs before
                            // the input is cleared.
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
        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            e.printStackTrace();
            dismissDialog();
            hideProgress();
        }

    }

    @OnClick(R.id.right_arrow_iv)
    public void groupMemberList() {
        // Types 2 and 3 open the member list and expect a result under Constants.groupMemberCode,
        // which onActivityResult uses to reload the chat. Type 3 passes the full group details.
        // The chat type is stored in preferences under String.valueOf(Constants.chatType).
        if (this.chatType == 2) {
            startActivityForResult(
                    new Intent(PassingActivity.this, PatientMemberListActivity.class)
                            .putExtra(Constants.qbdialogid, bundle.getString(Constants.qbdialogid)).putExtra(Constants.groupName, groupName)
                    , Constants.groupMemberCode);
            CommonFunctions.setPreference(PassingActivity.this, String.valueOf(Constants.chatType), this.chatType);
        } else {
            if (this.chatType == 3) {
                startActivityForResult(
                        new Intent(PassingActivity.this, PatientMemberListActivity.class)
                                .putExtra(Constants.qbdialogid, bundle.getString(Constants.qbdialogid))
                                .putExtra(Constants.IsOfficeGroup, isOfficeGroup)
                                .putExtra(Constants.IsGroupAdmin, isGroupAdmin)
                                .putExtra("QBDialogId", dialogId)
                                .putExtra(Constants.groupName, groupName)
                                .putExtra(Constants.groupId, groupId)
                                .putExtra(Constants.GroupSubject, groupSubject)
                        , Constants.groupMemberCode);
                CommonFunctions.setPreference(PassingActivity.this, String.valueOf(Constants.chatType), this.chatType);
            }
        }
    }

    @OnClick(R.id.attachment)
    public void addattachment() {
        checkPermission();
    }

    private void checkPermission() {
        try {

            // RxPermissions emits one Boolean that is true only when storage and camera are both
            // granted. Granted opens the outer attachment card, while a refusal or an error closes
            // the whole screen.
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            errorLog("Android : PassingActivity", " --- checkPermission --- ", "" + e);
                            Toast.makeText(PassingActivity.this, R.string.permission_error, Toast.LENGTH_LONG).show();
                            finish();
                        }

                        @Override
                        public void onNext(Boolean granted) {
                            if (granted) {
                                revealCardViewInner.setVisibility(View.GONE);
                                makeEffect(revealCardView);
                            } else {
                                // Permission denied
                                Toast.makeText(PassingActivity.this, R.string.permission_error, Toast.LENGTH_LONG).show();
                                finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a file in two parts. An asynchronous upload builds and sends the real message when it
     * completes. Meanwhile a local message is appended at once so the attachment shows in the list
     * before the upload ends.
     */
    private void sendChatAttachment(final File file, final String msgType, final String extension) {
        showDialog();
        // Starts a join if needed but does not wait for it.
        checkDialog(qbChatDialog);
        final QBChatMessage chatMessage = new QBChatMessage();

        if (file != null) {
            // Stops any video preview so playback does not continue during the upload.
            if (vvVideo != null && vvVideo.getVisibility() == View.VISIBLE) {
                vvVideo.setOnPreparedListener(null);
                vvVideo.setMediaController(null);
                vvVideo.pause();
                vvVideo.stopPlayback();
            }

            // Cleared before uploading so a second tap on send does not upload the same file
            // again.
            selectedFile = null;

            QBProgressCallback callback = new QBProgressCallback() {
                @Override
                public void onProgressUpdate(int progress) {
                    // The progress bar text follows the upload; for example, 40 shows "40%
                    // uploaded".
                    CommonFunctions.createProgressBar(PassingActivity.this, progress + "% uploaded");
                }
            };
            // The Boolean false uploads the file as non-public, which is why the attachment below
            // uses the file's private URL.
            QBContent.uploadFileTask(file, Boolean.valueOf(false), "", callback).performAsync(
                    new QBEntityCallback<QBFile>() {
                        @Override
                        public void onSuccess(QBFile qbFile, Bundle bundle) {


                            fileType = "";
                            selectedFile = null;

                            if (vvVideo.getVisibility() == View.VISIBLE) {
                                layoutAttachVideo.setVisibility(View.GONE);
                            }

                            layoutAttachment.setVisibility(View.GONE);
                            // video maps to "video" with the caption prefix "video. ", doc maps to
                            // "content-type" with "doc. ", and anything else maps to "photo" with
                            // "image. ".
                            String type = "photo";
                            String voiceNotes = "image. ";
                            if (msgType.equals(Constants.video)) {
                                type = "video";
                                voiceNotes = "video. ";
                            } else if (msgType.equals(Constants.doc)) {
                                type = "content-type";
                                voiceNotes = "doc. ";
                            }
                            QBAttachment attachment = new QBAttachment(type);
                            attachment.setId("" + qbFile.getId());
                            // Dots are stripped from the extension. Media chosen through the
                            // pickers arrive with "photo" or "video" here, because
                            // manageAttachment replaces the real extension; documents keep their
                            // own.
                            attachment.setType(extension.replace(".", ""));
                            attachment.setName(file.getName());
                            attachment.setUrl(qbFile.getPrivateUrl());

                            ArrayList<QBAttachment> attachments = new ArrayList<>();

                            try {

                                attachments.add(attachment);

                                chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
                                chatMessage.setDateSent(System.currentTimeMillis() / 1000);
                                // The caption is the prefix plus the typed text, for example "doc.
                                // see page 2", or the prefix alone when the input is empty.
                                chatMessage.setBody(!et_message.getText().toString().trim().isEmpty() ? voiceNotes + et_message.getText().toString().trim() : voiceNotes);
                                chatMessage.setAttachments(attachments);
                                chatMessage.setSenderId(ChatHelper.getCurrentUser().getId());
                                chatMessage.setProperty("userName", CommonFunctions.getPreference(PassingActivity.this, Constants.name, ""));
                                chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
                                chatMessage.setProperty(getString(R.string.chatType), chatType + "");
                                chatMessage.setProperty(Constants.msgType, msgType);
                                chatMessage.setProperty("file_name", file.getName());
                                chatMessage.setProperty("file_type", "pdf");
                                // The size uses integer division: 250000 bytes gives 244, shown as
                                // "244 KB".
                                chatMessage.setProperty("file_size", (qbFile.getSize() / 1024) + " KB");
                                chatMessage.setMarkable(true);


                                qbChatDialog.sendMessage(chatMessage);
                                QbDialogHolder.getInstance().updateDialog(chatMessage, chatType);
                                // preparePush reads the input, so it runs before the input is
                                // cleared.
                                preparePush();
                                inititalizeAdapter();
                                et_message.setText("");

                            } catch (Exception ex) {
                                if (progressDialogp != null && progressDialogp.isShowing()) {
                                    progressDialogp.dismiss();
                                }
                                Toast.makeText(PassingActivity.this, "System Error Please submit again", Toast.LENGTH_SHORT).show();
                                CommonFunctions.destroyProgressBar();
                                Debugger.debugE(TAG, ex.getMessage());
                                errorLog("Android : PassingActivity", " --- sendChatAttachment --- ", "" + ex);

                            }

                            CommonFunctions.destroyProgressBar();

                        }

                        @Override
                        public void onError(QBResponseException e) {
                            // On upload failure a join is tried again, the dialogs are closed, an
                            // alert asks the user to resend, and the list is refreshed.
                            checkDialog(qbChatDialog);

                            if (progressDialogp != null) {
                                progressDialogp.dismiss();
                            }
                            hideProgress();
                            CommonFunctions.showAlert(PassingActivity.this, "System Error", "Please submit form again");
                            errorLog("Android : PassingActivity", " --- sendChatAttachment --- ", "" + e);
                            e.printStackTrace();
                            inititalizeAdapter();
                            CommonFunctions.destroyProgressBar();

                        }
                    });

            // Runs right after the upload starts, without waiting for it. The local message uses
            // the file name as its attachment id and the file length in KB, and it carries no
            // server id.
            String type = "photo";
            String voiceNotes = "image. ";
            if (msgType.equals(Constants.video)) {
                type = "video";
                voiceNotes = "video. ";
            } else if (msgType.equals(Constants.doc)) {
                type = "content-type";
                voiceNotes = "doc. ";
            }
            QBAttachment attachment = new QBAttachment(type);
            attachment.setId("" + file.getName());
            attachment.setType(extension);
            attachment.setName(file.getName());

            ArrayList<QBAttachment> attachments = new ArrayList<>();

            attachments.add(attachment);

            chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
            chatMessage.setDateSent(System.currentTimeMillis() / 1000);
            chatMessage.setBody(!et_message.getText().toString().trim().isEmpty() ? voiceNotes + et_message.getText().toString().trim() : voiceNotes);
            chatMessage.setAttachments(attachments);
            chatMessage.setSenderId(ChatHelper.getCurrentUser().getId());
            chatMessage.setProperty("userName", CommonFunctions.getPreference(this, Constants.name, ""));
            chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
            chatMessage.setProperty(getString(R.string.chatType), chatType + "");
            chatMessage.setProperty(Constants.msgType, msgType);
            chatMessage.setProperty("file_name", file.getName());
            chatMessage.setProperty("file_size", (file.length() / 1024) + " KB");
            chatMessage.setDialogId(qbChatDialog.getDialogId());
            chatMessage.setMarkable(true);

            // Appended at the end so it appears as the newest entry at once.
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

    /**
     * Chooses photo mode, closes both cards and reopens the inner card. hiddenInner is reset so
     * makeEffectInner reveals it rather than collapsing it.
     */
    @OnClick(R.id.formdata)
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

    /**
     * Same as the photo option, but it sets video mode, so the camera and gallery buttons launch
     * video intents.
     */
    @OnClick(R.id.rescheduleformdata)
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

    @OnClick(R.id.btnDocument)
    public void doDocumentClick() {
        if (revealCardViewInner != null) {
            revealCardViewInner.setVisibility(View.GONE);
        }

        if (revealCardView != null) {
            revealCardView.setVisibility(View.GONE);
        }

        selectedFile = null;

        hidden = true;
        // Allows one file of the listed types. The picker's result is handled in onActivityResult
        // under request code 234.
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setActivityTheme(R.style.LibAppTheme)
                .addFileSupport("PDF", new String[]{".pdf"})
                .addFileSupport("PPT", new String[]{".ppt", ".pptx"})
                .addFileSupport("XLS", new String[]{".xls", ".xlsx"})
                .addFileSupport("DOC", new String[]{".doc", ".docx"})
                .enableDocSupport(false)
                .pickFile(PassingActivity.this);
    }

    @OnClick(R.id.btnCamera)
    public void soCameraClick() {
        if (revealCardViewInner != null) {
            revealCardViewInner.setVisibility(View.GONE);
        }
        if (revealCardView != null) {
            revealCardView.setVisibility(View.GONE);
        }
        selectedFile = null;

        // In photo mode EasyImage opens the camera. In video mode the system recorder is launched
        // with a 120-second duration limit, and its result comes back as Video_Request.
        if (isCamera) {
            EasyImage.openCamera(this, Image_Request);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
            startActivityForResult(intent, Video_Request);
        }
    }

    @OnClick(R.id.btnGallery)
    public void doGalleryClick() {
        if (revealCardViewInner != null) {
            revealCardViewInner.setVisibility(View.GONE);
        }
        if (revealCardView != null) {
            revealCardView.setVisibility(View.GONE);
        }

        selectedFile = null;

        // In photo mode EasyImage opens the gallery. In video mode a MediaStore video pick is
        // launched, and its result also comes back as Video_Request.
        if (isCamera) {
            EasyImage easyImage = new EasyImage();
            easyImage.openGallery(this, Image_Gallery_Request);
        } else {
            Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickPhoto, Video_Request);
        }

    }

    /**
     * The pending attachment. Pickers set it, attachment() validates it, and sending, cancelling
     * or a new pick clears it.
     */
    File selectedFile = null;
    ArrayList<String> photoPaths;
    /**
     * One of Constants.image, Constants.video or Constants.doc, or "" when nothing is pending.
     */
    String fileType;
    /**
     * attachment() sets this from the file name, and manageAttachment replaces it with "photo" or
     * "video" for media. sendChatAttachment receives the final value.
     */
    String extension = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The preview is hidden first on every result, including cancelled ones.
        layoutAttachment.setVisibility(View.GONE);
        if (requestCode == Constants.groupMemberCode) {
            // Coming back from the member screen reloads the chat when the held dialog's id no
            // longer equals dialogId.
            if (this.qbChatDialog != null && !this.qbChatDialog.getDialogId().equalsIgnoreCase(this.dialogId)) {
                updateChat();
            }
        }

        try {
            if (vvVideo != null) {
                vvVideo.setOnPreparedListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting here means a cancelled pick leaves nothing pending.
        selectedFile = null;
        fileType = "";

        // 234: document picker result, 233: media picker result
        if (requestCode == 234) {
            if (data != null) {
                ArrayList<String> filePaths = data.getStringArrayListExtra("SELECTED_DOCS");
                // An empty list leaves selectedFile null, so attachment() shows "Invalid
                // attachment".
                if (filePaths.size() > 0) {
                    selectedFile = new File(filePaths.get(0));
                }
                fileType = Constants.doc;
                attachment();
            }
        } else if (requestCode == 233) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data != null) {
                    photoPaths = new ArrayList<>();
                    photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    if (photoPaths.size() > 0) {
                        selectedFile = new File(photoPaths.get(0));

                        // The extension check is case-sensitive: "clip.mp4" becomes a video, but
                        // "clip.MP4" is treated as an image.
                        if (getFileExt(selectedFile.getName()).equals("mp4")) {
                            fileType = Constants.video;
                        } else {
                            fileType = Constants.image;
                        }

                        // Files whose extension has no known MIME type are rejected here, before
                        // attachment() checks its own list.
                        if (checkContentType()) {
                            attachment();
                        } else {
                            selectedFile = null;
                            fileType = "";
                            Toast.makeText(PassingActivity.this, "Invalid attachment", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }

        // EasyImage acts only on its own request codes. The `type` passed to the callback is the
        // request code used at launch.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                selectedFile = imageFile;

                switch (type) {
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
                if (source == EasyImage.ImageSource.CAMERA) {
                    // Deletes a photo file left behind when the camera was cancelled.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(PassingActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });

        // Camera and gallery videos share this request code. The content URI is turned into a file
        // path through MediaStore; a null path leaves selectedFile null, which attachment()
        // rejects.
        if (requestCode == Video_Request && (data != null && data.getData() != null)) {

            Uri selectedUri = data.getData();

            String videoPath = getRealPathFromURI(selectedUri);
            selectedFile = videoPath != null ? new File(videoPath) : null;
            fileType = Constants.video;
            attachment();
        }
    }

    /**
     * Accepts only an existing, non-empty file whose extension, taken after the last dot and
     * compared as-is, is listed in R.array.extensions. An unlisted extension drops the file and
     * shows "Invalid image", "Invalid video" or "Invalid document".
     */
    public void attachment() {
        if (selectedFile != null && selectedFile.exists() && selectedFile.length() > 0) {
            // The extension is stored in the field for later use by sendChatAttachment, unless
            // manageAttachment replaces it.
            extension = getFileExt(selectedFile.getName());
            String[] extensions = getResources().getStringArray(R.array.extensions);
            if (Arrays.asList(extensions).contains(extension)) {
                manageAttachment();
            } else {
                String attachmentType = fileType;
                // Documents are named "document" in the toast, while other types use the fileType
                // value as is.
                if (fileType.equals(Constants.doc)) {
                    attachmentType = "document";
                }
                Toast.makeText(PassingActivity.this, "Invalid " + attachmentType, Toast.LENGTH_SHORT).show();
                selectedFile = null;
                fileType = "";
            }
        } else {
            selectedFile = null;
            fileType = "";
            Toast.makeText(PassingActivity.this, "Invalid attachment", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks the extension up in the platform MIME table; for example "jpg" is found and gives
     * true, while an unknown "xyz" gives false. Any exception, including a null selectedFile, also
     * gives false.
     */
    public boolean checkContentType() {
        try {
            String extension = getFileExt(selectedFile.getName());
            String mimeType = null;
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
            return (mimeType != null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Images show a preview at once. Videos show a preview that plays when tapped. Documents get
     * no preview and a confirmation dialog instead. In every case the back button cancels the
     * pending attachment.
     */
    public void manageAttachment() {

        if (fileType.equalsIgnoreCase(Constants.image)) {
            layoutAttachVideo.setVisibility(View.GONE);
            layoutAttachment.setVisibility(View.VISIBLE);
            imgPhoto.setVisibility(View.VISIBLE);
            // "photo" replaces the real extension and becomes the attachment type when sent.
            extension = "photo";
            setPhoto();
        } else if (fileType.equals(Constants.video)) {
            layoutAttachment.setVisibility(View.VISIBLE);
            extension = "video";
            layoutAttachVideo.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);

            // The video preview uses the same Glide load as photos, on the video file's path.
            setPhoto();
            layoutAttachVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgPhoto.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.GONE);
                    vvVideo.setVisibility(View.VISIBLE);
                    playVideo();
                }
            });
        } else {
            layoutAttachment.setVisibility(View.GONE);
            layoutAttachVideo.setVisibility(View.GONE);
            showAlertDocument();
        }
        // Cancelling clears the pending file and type and stops any video that is playing.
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

    public void setPhoto() {
        // Loads the file path center-cropped with a grey placeholder and no transition animation.
        Glide.with(this).load(selectedFile.getPath())
                .apply(RequestOptions
                        .centerCropTransform()
                        .centerCrop()
                        .placeholder(R.drawable.placeholder_grey)
                        .dontAnimate()).into(imgPhoto);
    }

    private void showAlertDocument() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want add document?");
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Documents are sent only after this confirmation; "No" drops the pending
                        // file.
                        sendChatAttachment(selectedFile, fileType, extension);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        fileType = "";
                        selectedFile = null;
                        layoutAttachment.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private void showNoInternetConnection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PassingActivity.this);
        builder.setTitle("Please connect the device with internet and try again");
        // The dialog cannot be cancelled, so its only way out goes to the dashboard with the
        // activities above it cleared.
        builder.setCancelable(false);
        builder.setPositiveButton("Go to home",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(PassingActivity.this, DashboardActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });

        builder.show();
    }

    private void playVideo() {
        try {
            // Setup errors are logged, and focus and the prepared listener are still set
            // afterwards.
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

        // Playback starts only once the player reports that it is prepared.
        vvVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                vvVideo.start();
            }
        });
    }

    public static String getFileExt(String fileName) {
        // Returns the text after the last dot: "photo.jpg" gives "jpg", and a name with no dot
        // gives the whole name, because lastIndexOf returns -1 and the substring starts at 0.
        return fileName.substring((fileName.lastIndexOf(".") + 1), fileName.length());
    }

    public String getRealPathFromURI(Uri contentUri) {

        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle. Only the first row's DATA
        // column is read.
        Cursor cursor = managedQuery(contentUri,
                proj, // Which columns to return
                null,       // WHERE clause; which rows to return (all rows)
                null,       // WHERE clause selection arguments (none)
                null); // Order-by clause
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        return cursor.getString(column_index);
    }

    /**
     * Opens or closes the outer card with a circular reveal, chosen by `hidden`. The radius grows
     * from 0 to the card's larger side; for example a 600x400 card goes up to 600. Closing runs
     * the reveal in reverse and hides the card when it ends.
     */
    private void makeEffect(final CardView layout) {

        if (hidden) {
            layout.setVisibility(View.VISIBLE);
        }
        int x = layout.getLeft();
        int y = layout.getBottom();

        int startRadius = 0;
        int endRadius = Math.max(layout.getWidth(), layout.getHeight());

        // Below Lollipop the codetail SupportAnimator runs with an 800 ms ease-in-out. From
        // Lollipop on, the platform animator runs with its default duration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SupportAnimator animator =
                    ViewAnimationUtils.createCircularReveal(layout, x, y, startRadius, endRadius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(800);

            SupportAnimator animator_reverse = animator.reverse();

            // The flag flips to false as soon as opening starts. On closing it flips back to true
            // only when the animation ends.
            if (hidden) {
                animator.start();
                hidden = false;
            } else {
                animator_reverse.addListener(new SupportAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        layout.setVisibility(View.GONE);
                        hidden = true;
                    }

                    @Override
                    public void onAnimationCancel() {

                    }

                    @Override
                    public void onAnimationRepeat() {

                    }
                });
                animator_reverse.start();
            }
        } else {
            if (hidden) {
                Animator anim =
                        android.view.ViewAnimationUtils.createCircularReveal(layout, x, y, startRadius, endRadius);
                anim.start();
                hidden = false;
            } else {
                Animator anim =
                        android.view.ViewAnimationUtils.createCircularReveal(layout, x, y, endRadius, startRadius);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        layout.setVisibility(View.GONE);
                        hidden = true;
                    }
                });
                anim.start();
            }
        }

    }


    /**
     * Same open/close reveal as makeEffect, applied to the inner card with hiddenInner. The
     * reveal's x centre comes from the card's baseline instead of its left edge.
     */
    private void makeEffectInner(final CardView layout) {

        if (hiddenInner) {
            layout.setVisibility(View.VISIBLE);
        }
        int x = layout.getBaseline();
        int y = layout.getBottom();

        int startRadius = 0;
        int endRadius = Math.max(layout.getWidth(), layout.getHeight());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SupportAnimator animator =
                    ViewAnimationUtils.createCircularReveal(layout, x, y, startRadius, endRadius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(800);

            SupportAnimator animator_reverse = animator.reverse();

            if (hiddenInner) {
                animator.start();
                hiddenInner = false;
            } else {
                animator_reverse.addListener(new SupportAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        layout.setVisibility(View.GONE);
                        hiddenInner = true;
                    }

                    @Override
                    public void onAnimationCancel() {

                    }

                    @Override
                    public void onAnimationRepeat() {

                    }
                });
                animator_reverse.start();
            }
        } else {
            if (hiddenInner) {
                Animator anim =
                        android.view.ViewAnimationUtils.createCircularReveal(layout, x, y, startRadius, endRadius);
                anim.start();
                hiddenInner = false;
            } else {
                Animator anim =
                        android.view.ViewAnimationUtils.createCircularReveal(layout, x, y, endRadius, startRadius);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        layout.setVisibility(View.GONE);
                        hiddenInner = true;
                    }
                });
                anim.start();
            }
        }

    }


    /**
     * Sends a QuickBlox push event with the current input text. A direct chat targets only the
     * opponent id. Other types get their recipients from ChatHelper.getList using the text and two
     * stored ids. A non-numeric opponent id throws inside the try, and no push is sent.
     */
    private void QbPush() {
        try {
            StringifyArrayList<Integer> userIds = new StringifyArrayList<>();
            if (this.chatType != 1) {
                userIds = ChatHelper.getList(PassingActivity.this, et_message.getText().toString(), CommonFunctions.getPreference(PassingActivity.this, Constants.QuickBloxIdForNotification, ""), CommonFunctions.getPreference(PassingActivity.this, Constants.quickbloxid, ""));

            } else {
                userIds.add(Integer.valueOf(opponent_qbid));
            }
            QBEvent qbEvent = new QBEvent();
            qbEvent.setUserIds(userIds);
            // The event is created for the DEVELOPMENT push environment.
            qbEvent.setEnvironment(QBEnvironment.DEVELOPMENT);
            qbEvent.setNotificationType(QBNotificationType.PUSH);
            qbEvent.setMessage(et_message.getText().toString());

            QBPushNotifications.createEvent(qbEvent).performAsync(new QBEntityCallback<QBEvent>() {
                @Override
                public void onSuccess(QBEvent qbEvent, Bundle params) {
                    System.out.println(params);
                }

                @Override
                public void onError(QBResponseException errors) {
                    errors.printStackTrace();
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Second push route, through the app's PushNotification service. It carries the access token,
     * own id, dialog id, input text, sender name, chat type and group name. It reads the input, so
     * callers run it before clearing, and it needs qbChatDialog to be set.
     */
    private void preparePush() {
        PushNotification.getInstance().sendPush(PassingActivity.this, CommonFunctions.getPreference(PassingActivity.this, Constants.accesstoken, ""),

                CommonFunctions.getPreference(PassingActivity.this, Constants.quickbloxid, ""),
                qbChatDialog.getDialogId(), et_message.getText().toString(),
                CommonFunctions.getPreference(PassingActivity.this, Constants.name, ""), chatType + "",
                groupName);
    }

    void createOrUpdateChatDialog(int id, String dialiogID) {
        // A null, empty or literal "null" dialog id leads to creating a new dialog; otherwise the
        // given id is made current and loaded.
        if (dialiogID == null || dialiogID.isEmpty() || dialiogID.equalsIgnoreCase("null")) {
            showProgress();
            createDialog(id);
        } else {
            showProgress();
            this.dialogId = dialiogID;
            QbDialogHolder.getInstance().setCurrentChatDialogId(dialogId);
            loadMessages();
        }
    }


    /**
     * Saves the dialog id to the backend for the scheduler in SchedulerId. A reply containing
     * Result then makes the held dialog current, joins it if needed and fetches messages. Offline
     * it returns without doing anything, so the dialog is not loaded.
     */
    public void doRequestForSaveQBDialogId(final ArrayList<QBChatDialog> qbChatDialogs, final Activity activity, String SchedulerId, final String qbdialogid) {
        if (!CommonFunctions.isNetworkAvailable(activity)) {
            return;
        }
        try {


            JSONObject careGiverobject = new JSONObject();

            JSONObject jsonObjectReq = new JSONObject();
            // The backend's userid field is filled with the stored access token, and UserType with
            // the stored role.
            careGiverobject.put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, ""));
            careGiverobject.put(Constants.dialogid, qbdialogid);
            careGiverobject.put(Constants.UserType, CommonFunctions.getPreference(this, Constants.Role, ""));
            careGiverobject.put("ToUserId", SchedulerId);

            jsonObjectReq.put(Constants.careGiver, careGiverobject);
            String Url = PaSevaConfig.SERVICE_URL + PaSevaConfig.SaveDialogId_v1;


            WebService webService = new WebService(Url, jsonObjectReq, false, activity);

            webService.getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {

                    try {

                        if (result.has(Constants.result)) {


                            Log.i("Opponent Name", qbdialogid);

                            // The dialog comes from QbDialogHolder by id. If it is absent, the
                            // next line throws and the catch below only removes the progress bar.
                            qbChatDialog = QbDialogHolder.getInstance().getChatDialogById(qbdialogid);
                            QbDialogHolder.getInstance().setCurrentChatDialogId(qbChatDialog.getDialogId());
                            initDialogForChat();
                            title_tv.setText(opponent_name);

                            DiscussionHistory history = new DiscussionHistory();
                            history.setMaxStanzas(0);

                            // Same join-then-fetch pattern as loadMessagesProcess, which also
                            // enables the input once the first fetch starts.
                            if (qbChatDialog.isJoined() == false) {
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
                                        errorLog("Android : PassingActivity", " --- doRequestForSaveDialogId --- ", "" + e);
                                        hideProgress();
                                    }
                                });
                            } else {
                                if (qbChatDialog != null) {
                                    getMessage(qbChatDialog, false);
                                    et_message.setEnabled(true);
                                }
                                CommonFunctions.destroyProgressBar();
                            }
                        } else {
                            CommonFunctions.destroyProgressBar();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonFunctions.destroyProgressBar();
                    }
                }

                @Override
                public void OnFail(String error) {


                    errorLog("Android : PassingActivity", " --- doRequestForSaveDialogId --- ", "" + error);
                    Debugger.debugE("err : ", "" + activity.getResources().getString(R.string.server_error));
                    CommonFunctions.destroyProgressBar();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CommonFunctions.destroyProgressBar();
        }
    }

    private boolean generateDialogEligible(String opponentId) {

        // Shows the no-opponents toast and returns false when the id fails this test; every other
        // id returns true.
        if (opponentId == null || (opponentId.isEmpty() && opponentId.equalsIgnoreCase("null"))) {
            Toast.makeText(PassingActivity.this, "" + getResources().getString(R.string.err_no_opponents), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the header and sets the shared chat-open flag only when online. onPause always
        // clears the flag.
        if (CommonFunctions.isNetworkAvailable(PassingActivity.this)) {
            title_tv.setText(opponent_name);
            title_subject_tv.setText(groupSubject);
            Constants.isChatScreenOpen = true;
        } else {
            Toast.makeText(PassingActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        Constants.isChatScreenOpen = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver for both actions, then detaches the listener and leaves the
        // room. With no dialog loaded, the exception is caught and printed.
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mQBDMessageUpdateReceiver);
        try {
            qbChatDialog.removeMessageListrener(chatMessageListener);

            if (qbChatDialog.isJoined()) {
                qbChatDialog.leave();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empties the list and notifies the adapter before reloading, so stale rows are not shown
     * while the dialog for dialogId loads again.
     */
    void updateChat() {
        showProgress();
        if (qbChatMessages != null) {
            qbChatMessages.clear();
        }

        if (chatMessageAdapter != null) {
            chatMessageAdapter.notifyDataSetChanged();
        }
        QbDialogHolder.getInstance().setCurrentChatDialogId(this.dialogId);
        loadMessages();
        scrollMessageListDown();
    }


    private void showNoDataMessage() {

        // The empty notice also re-enables the input, so a dialog with no history can still start.
        if (qbChatMessages.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_message_available));
            et_message.setEnabled(true);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    private void showNoDataMessagedo() {

        if (qbChatMessages.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            // Same as showNoDataMessage, but it shows the unauthorised text and also hides the
            // inline spinner.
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

    public String getAccessToken() {
        return CommonFunctions.getPreference(getApplicationContext(), Constants.accesstoken, "");
    }


    /*Insert Error Details*/
    public void errorLog(String PageName, String MethodName, String ErrorMessage) {
        // Posts the error to the backend's error-log endpoint without waiting for it. Nothing is
        // sent offline, failures are ignored, the stack trace field is always empty, and the user
        // field holds the access token.
        try {
            if (CommonFunctions.isNetworkAvailable(getApplicationContext())) {
                try {
                    JSONObject jsonObjectError = new JSONObject();
                    jsonObjectError.put(Constants.methodname, MethodName);
                    jsonObjectError.put(Constants.pagename, PageName);
                    jsonObjectError.put(Constants.errormessage, ErrorMessage);
                    jsonObjectError.put(Constants.stackTrace, "");
                    jsonObjectError.put(Constants.userId, getAccessToken());
                    JSONObject jsonObjectReq = new JSONObject();
                    jsonObjectReq.put(Constants.errorLog, jsonObjectError);

                    String Url = PaSevaConfig.SERVICE_URL + PaSevaConfig.InsertErrorLog;
                    WebService webService = new WebService(Url, jsonObjectReq, false, getApplicationContext());

                    webService.getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            Log.e("errorLog OnSuccess : ", "result:- " + result);
                        }

                        @Override
                        public void OnFail(String error) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the broadcast target list only while fewer than two dialogs are held, that is none or
     * just the seeded current one. It posts an empty request, collects each "dialogId" from Result
     * and passes them to getChats with category 1.
     */
    private void getMemberList() {
        try {
            this.showDialog();
            final ArrayList<String> groupIds = new ArrayList<String>();
            if (qbChatDialoglist != null && qbChatDialoglist.size() < 2) {
                JSONObject jsonObjectReq = new JSONObject();
                String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetAllMemberListToBroadCast;

                WebService webService = new WebService(url, jsonObjectReq, false, this);

                webService.getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            if (result.has(Constants.result)) {
                                JSONArray jsonArray = result.getJSONArray(Constants.result);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    groupIds.add(jsonObject.getString("dialogId"));

                                }

                                getChats(1, groupIds);
                            } else {
                                dismissDialog();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            dismissDialog();
                        }
                    }

                    @Override
                    public void OnFail(String error) {
                        progress.setVisibility(View.GONE);
                        dismissDialog();
                        Toast.makeText(PassingActivity.this, error, Toast.LENGTH_SHORT).show();

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches chat dialogs whose custom data has class ChatDialogType and the given category, up
     * to the stored list size (default "100"). Those whose ids appear in groupIds are appended to
     * qbChatDialoglist, and every held target is then joined.
     */
    public void getChats(final int chatCategoryId, ArrayList<String> groupIds) {
        String size = CommonFunctions.getPreference(getApplicationContext(), Constants.OneToOneChatListSize, "100");

        QBRequestGetBuilder requestGetBuilder = new QBRequestGetBuilder();
        // A stored size that is not numeric throws NumberFormatException here.
        requestGetBuilder.setLimit(Integer.parseInt(size));
        requestGetBuilder.addRule("data[class_name]", "eq", "ChatDialogType");
        requestGetBuilder.addRule("data[ChatCategory]", "eq", chatCategoryId);

        QBRestChatService.getChatDialogs(null, requestGetBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle args) {

                if (dialogs.size() > 0) {
                    DiscussionHistory history = new DiscussionHistory();
                    history.setMaxStanzas(0);
                    // Targets are added in groupIds order: ids [a, b] with returned dialogs [b, c,
                    // a] append a and then b, and c is ignored.
                    for (int i = 0; i < groupIds.size(); i++) {
                        {
                            String groupId = groupIds.get(i);
                            for (int j = 0; j < dialogs.size(); j++) {
                                if (dialogs.get(j).getDialogId().equals(groupId)) {
                                    qbChatDialoglist.add(dialogs.get(j));

                                }

                            }
                        }
                    }


                    // Joins every held target, including those added before this call, and does
                    // not wait for the joins to finish.
                    for (int i = 0; i < qbChatDialoglist.size(); i++) {
                        final QBChatDialog chatDialog = qbChatDialoglist.get(i);
                        if (!chatDialog.isJoined()) {
                            chatDialog.join(history, new QBEntityCallback() {
                                @Override
                                public void onSuccess(Object o, Bundle bundle) {

                                }

                                @Override
                                public void onError(QBResponseException e) {
                                    errorLog("Android : PassingActivity", " --- sendMessage Click --- ", "" + e);
                                    Toast.makeText(PassingActivity.this, "" + e.toString(), Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                    dismissDialog();
                }

            }

            @Override
            public void onError(QBResponseException errors) {

                Toast.makeText(PassingActivity.this, "" + errors, Toast.LENGTH_SHORT).show();
                dismissDialog();
            }
        });
    }

    /**
     * Starts a join with no replayed history when the dialog is not joined, without waiting;
     * failures are only logged.
     */
    private void checkDialog(QBChatDialog qbChatDialog) {
        if (qbChatDialog.isJoined() == false) {
            DiscussionHistory history = new DiscussionHistory();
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
                    errorLog("Android : PassingActivity", " --- Send Attachment --- ", "" + e);
                }
            });
        }
    }


    private void shareAlert(final String sharepath) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        alertDialog.setIcon(R.drawable.ic_launcher);
        alertDialog.setTitle("Select Yes for sharing file:-");

        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The extension keeps its dot: "/x/report.pdf" gives ".pdf", which counts as a
                // document and is passed on as "pdf".
                String extension = sharepath.substring(sharepath.lastIndexOf("."));
                // Substring checks also match longer forms: ".docx" and ".xlsx" count as
                // documents, ".jpeg" as an image and ".mp4" as a video. Any other extension does
                // nothing.
                if (extension.contains("doc") || extension.contains("pdf") || extension.contains("xls")) {
                    sendChatAttachment(new File(sharepath), Constants.doc, extension.replace(".", ""));
                } else if (extension.contains("png") || extension.contains("jpeg") || extension.contains("jpg") || extension.contains("gif")) {
                    sendChatAttachment(new File(sharepath), Constants.image, extension.replace(".", ""));
                } else if (extension.contains("mp4") || extension.contains("video")) {
                    sendChatAttachment(new File(sharepath), Constants.video, extension.replace(".", ""));
                }

            }
        });

        alertDialog.show();
    }

}
