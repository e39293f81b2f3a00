/*
 * Shows the members of one group chat, loaded from a web service, and lets the user edit, delete
 * or leave the group or act on single members. init reads the launching extras into fields here
 * and into static fields of QBChatActivity (opponent_name, groupSubject), sets which buttons are
 * visible, then calls getMemberList. That request parses the reply into arrMemberList and hands it
 * to the adapter. Admin taps on a member open a dialog that calls doRemoveUser or
 * doMakeGroupAdmin, and both reload the list on success. Edit, delete and exit each confirm with a
 * dialog, post a nested JSON object, then reopen this screen or open GroupChatDialogListActivity.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.DashboardActivity;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.GroupMemberDetailModel;
import com.developer.pasevascheduler.quickblox.adapters.PatientMemberListAdapter;
import com.developer.pasevascheduler.utils.NotificationUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends TimeOutActivity. All requests go through WebService with callbacks, and list positions
 * passed between methods index arrMemberList as it stood at the last load.
 */
public class PatientMemberListActivity extends TimeOutActivity {

    /**
     * Null until the first successful load. initializeMemberAdapter creates it once and later
     * loads pass the new list through updateList.
     */
    PatientMemberListAdapter adapter;

    /**
     * Chat dialog id from the launching extras. It fills the member-list URL and the groupDialogId
     * field of the delete and edit payloads.
     */
    String dialogId = "";
    /**
     * Set only when the dialog id, office-group and admin extras are all present. Otherwise both
     * flags stay false and init changes no button visibility, so the layout defaults apply.
     */
    boolean isOfficeGroup = false;
    boolean isGroupAdmin = false;
    String groupName = "";
    /**
     * Server-side group id. Every edit, delete, exit, make-admin and remove payload sends it.
     */
    String groupId = "";
    String groupSubjectLine = "";
    /**
     * Replaced on each successful member load. It stays null until then, and showNoDataMessage
     * treats null the same as empty.
     */
    ArrayList<GroupMemberDetailModel.Result> arrMemberList;

    /**
     * Static, so the value read by the last instance stays for every later one. A value of 2 keeps
     * the exit button from being shown.
     */
    public static int chatType;
    @BindView(R.id.memberList)
    RecyclerView memberList;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.subject_tv)
    TextView subject_tv;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.exitGroup)
    Button exitGroup;
    @BindView(R.id.ll_group_edit_delete)
    LinearLayout ll_Group;
    @BindView(R.id.deleteGroup)
    Button deleteGroup;
    @BindView(R.id.editGroup)
    Button editGroup;

    /**
     * Views are bound after setContentView and before init because init writes to the bound views
     * at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_list);
        ButterKnife.bind(this);

        init();
    }

    /**
     * Reads the intent extras, sets the header, subject and button visibility, then starts the
     * member load if a network is available.
     */
    private void init() {
        // The action bar is hidden because this screen uses its own header views (title_tv and the
        // left and right arrow images).
        getSupportActionBar().hide();

        title_tv.setText(getString(R.string.lbl_member_list));
        right_arrow_iv.setImageResource(R.drawable.homeicon);
        // A scrolling movement method lets a long subject scroll inside the TextView.
        subject_tv.setMovementMethod(new ScrollingMovementMethod());

        // With no extras at all, only the network check and member load below run. dialogId then
        // stays at its initial value and the title keeps the member-list label.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(Constants.IsNotification)) {
                // A notification launch marks the app as backgrounded, but only while the shared
                // AppController dialog is open.
                if (getIntent().getExtras().getBoolean(Constants.IsNotification))
                    if (AppController.materialDialog != null && AppController.materialDialog.isShowing()) {
                        AppController.isAppBackground = true;
                    }
            }

            if (getIntent().getExtras().containsKey(Constants.qbdialogid)) {
                dialogId = getIntent().getExtras().getString(Constants.qbdialogid);
            }

            if (getIntent().getExtras().containsKey(Constants.groupName)) {
                // The group name is stored statically on QBChatActivity. The title below and the
                // edit dialog both read it from there.
                QBChatActivity.opponent_name = getIntent().getExtras().getString(Constants.groupName);
            }

            if (getIntent().getExtras().containsKey(Constants.chatType)) {
                chatType = getIntent().getExtras().getInt(Constants.chatType);
            }

            // The full block runs only when all three keys exist. The edit relaunch in
            // doEditGroupApi always puts all three, so the reopened screen comes back through this
            // path.
            if (getIntent().getExtras().containsKey(Constants.qbdialogid) && getIntent().getExtras().containsKey(Constants.IsOfficeGroup) && getIntent().getExtras().containsKey(Constants.IsGroupAdmin)) {
                dialogId = getIntent().getExtras().getString(Constants.qbdialogid);
                isOfficeGroup = getIntent().getExtras().getBoolean(Constants.IsOfficeGroup);
                isGroupAdmin = getIntent().getExtras().getBoolean(Constants.IsGroupAdmin);
                QBChatActivity.groupSubject = getIntent().getExtras().getString(Constants.GroupSubject);
                groupId = getIntent().getExtras().getString(Constants.groupId);

                // A null or empty subject hides the subject line. Otherwise the trimmed text is
                // shown.
                if (QBChatActivity.groupSubject == null || QBChatActivity.groupSubject.isEmpty() || QBChatActivity.groupSubject.equals("")) {
                    subject_tv.setVisibility(View.GONE);
                } else {
                    subject_tv.setText(QBChatActivity.groupSubject.trim());
                }

                // Office groups never show the edit/delete row or the exit button, whatever the
                // admin flag says.
                if (isOfficeGroup) {

                    ll_Group.setVisibility(View.GONE);
                    exitGroup.setVisibility(View.GONE);
                } else {

                    // The exit button is only ever made visible here and never hidden in this
                    // branch, so with chatType 2 it keeps its layout default.
                    if (chatType != 2) {
                        exitGroup.setVisibility(View.VISIBLE);
                    }

                    // The edit and delete row follows the admin flag for non-office groups.
                    if (isGroupAdmin) {

                        ll_Group.setVisibility(View.VISIBLE);

                    } else {
                        ll_Group.setVisibility(View.GONE);
                    }

                }

            }

            // The title becomes the stored group name whenever extras exist. If the launch had no
            // group-name extra, this is the value left by an earlier screen.
            title_tv.setText(QBChatActivity.opponent_name);
        }
        // The spinner is shown only when a request actually starts. Offline, arrMemberList is
        // still null at this point, so showNoDataMessage shows the empty message.
        if (CommonFunctions.isNetworkAvailable(this)) {
            progress.setVisibility(View.VISIBLE);
            getMemberList();
        } else {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            showNoDataMessage();
        }
    }


    /**
     * Opens the per-member action dialog for list position pos. Each action dismisses the dialog
     * before calling its request, and both requests read arrMemberList.get(pos).
     */
    private void showMemberAction(final int pos) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        // autoDismiss(false) means taps inside the custom view do not close the dialog, so each
        // listener calls dismiss itself. cancelable(true) still allows back or outside-tap to
        // close it.
        builder.customView(R.layout.group_action_dialog, false).autoDismiss(false).cancelable(true);
        final MaterialDialog materialDialog = builder.build();
        // A transparent window background leaves only the custom layout's own drawing visible.
        materialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView tv_remove_user = (TextView) materialDialog.findViewById(R.id.tv_remove_user);
        final TextView tv_make_user_admin = (TextView) materialDialog.findViewById(R.id.tv_make_user_admin);

        tv_remove_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
                doRemoveUser(pos);
            }
        });

        tv_make_user_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
                doMakeGroupAdmin(pos);
            }
        });

        materialDialog.show();
    }

    /**
     * Asks for confirmation before deleting the whole group. The positive button is labelled No
     * and only cancels. The negative button is labelled Yes and calls doDeleteGroup.
     */
    @OnClick(R.id.deleteGroup)
    public void goDeletegroup() {


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // A plain TextView is used as the custom title so the multi-line question can be centred
        // with its own colour and size.
        TextView title = new TextView(this);
        title.setTextColor(ContextCompat.getColor(PatientMemberListActivity.this, android.R.color.black));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margin and padding values are raw pixels, not dp, so the spacing changes with screen
        // density.
        par.setMargins(0, 20, 0, 0);
        title.setPadding(0, 30, 0, 0);
        title.setLayoutParams(par);
        String finalTitle = "Are you sure you want to \ndelete this group \npermanently?";
        title.setText(finalTitle);
        title.setGravity(Gravity.CENTER);

        builder.setCustomTitle(title);
        builder.setCancelable(true);
        builder.setPositiveButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        doDeleteGroup();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Posts {ChattingGroup: {groupId, groupDialogId}} to the delete endpoint. Offline, it only
     * shows a toast and sends nothing.
     */
    private void doDeleteGroup() {
        try {
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            } else {
                String serverURL = PaSevaConfig.SERVICE_URL + PaSevaConfig.DeleteGroupChat;
                JSONObject jObjMain = new JSONObject();

                JSONObject jObjParams = new JSONObject();
                jObjParams.put(Constants.groupId, groupId);
                jObjParams.put(Constants.groupDialogId, dialogId);

                jObjMain.put(Constants.ChattingGroup, jObjParams);

                Log.i("GroupId", groupId);
                Log.i("GroupDialogId", dialogId);
                Log.i("Params", jObjMain.toString());

                // The third WebService argument is false here. Exit, make-admin and remove pass
                // true.
                new WebService(serverURL, jObjMain, false, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        try {

                            Log.i("Delete Group", jsonObject.toString());

                            // The reply's result field is compared to Constants.success ignoring
                            // case. A missing result field throws inside the try and is only
                            // printed.
                            if (jsonObject.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                CommonFunctions.destroyProgressBar();
                                Toast.makeText(PatientMemberListActivity.this, R.string.message_group_delete_successfully, Toast.LENGTH_SHORT).show();

                                // After a successful delete, notifications are cleared and the
                                // group chat list is opened with NEW_TASK and CLEAR_TOP before
                                // this screen closes.
                                NotificationUtils.clearNotifications(getApplicationContext());
                                Toast.makeText(PatientMemberListActivity.this, R.string.message_group_delete_successfully, Toast.LENGTH_SHORT).show();
                                Intent dashboard = new Intent(PatientMemberListActivity.this, GroupChatDialogListActivity.class);
                                dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(dashboard);

                                finish();
                                onBackPressed();
                            } else
                                Toast.makeText(PatientMemberListActivity.this, R.string.message_group_fail_to_delete, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Transport failures close any progress dialog and show the generic server
                    // error.
                    @Override
                    public void OnFail(String message) {
                        CommonFunctions.destroyProgressBar();
                        Toast.makeText(PatientMemberListActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            Logger.debugE(e.getMessage());
        }
    }

    /**
     * Opens a non-cancelable dialog pre-filled with the stored group name and subject, so only
     * Save or Cancel can close it.
     */
    @OnClick(R.id.editGroup)
    public void goEditGroup() {

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

        builder.customView(R.layout.custom_group_dialog, false).autoDismiss(false).cancelable(false);

        final MaterialDialog materialDialog = builder.build();
        materialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final EditText edt_group_name = (EditText) materialDialog.findViewById(R.id.edt_group_name);
        final EditText edt_group_subject_line = (EditText) materialDialog.findViewById(R.id.edt_group_subject_line);

        edt_group_name.setText(QBChatActivity.opponent_name);
        edt_group_subject_line.setText(QBChatActivity.groupSubject);

        Button btn_create = (Button) materialDialog.findViewById(R.id.btn_create);
        Button btn_cancel = (Button) materialDialog.findViewById(R.id.btn_cancel);
        btn_create.setText("Save");

        // Save checks the name first and then the subject, and shows one toast for the first empty
        // field. Only when both are filled does it continue.
        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (edt_group_name.getText().toString().isEmpty()) {
                    Toast.makeText(PatientMemberListActivity.this, getString(R.string.please_enter_group_name), Toast.LENGTH_SHORT).show();
                } else if (edt_group_subject_line.getText().toString().isEmpty()) {
                    Toast.makeText(PatientMemberListActivity.this, getString(R.string.please_enter_subject_line), Toast.LENGTH_SHORT).show();
                } else {
                    // The progress dialog opened here is closed in doEditGroupApi's success and
                    // failure callbacks.
                    CommonFunctions.createProgressBar(PatientMemberListActivity.this, getString(R.string.msg_please_wait));
                    // The static name and subject are overwritten before the request so the
                    // payload carries the new values. They stay changed even if the server later
                    // refuses the update.
                    QBChatActivity.opponent_name = edt_group_name.getText().toString();
                    QBChatActivity.groupSubject = edt_group_subject_line.getText().toString();
                    doEditGroupApi();
                    materialDialog.dismiss();

                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });

        materialDialog.show();

    }

    /**
     * Posts {ChattingGroup: {groupId, groupDialogId, groupName, GroupSubject}} using the static
     * name and subject. On an accepted reply it relaunches this activity so init re-renders the
     * header and reloads the members.
     */
    public void doEditGroupApi() {
        try {
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            } else {
                String serverURL = PaSevaConfig.SERVICE_URL + PaSevaConfig.UpdateGroupDetail;
                JSONObject jObjMain = new JSONObject();

                JSONObject jObjParams = new JSONObject();
                jObjParams.put(Constants.groupId, groupId);
                jObjParams.put(Constants.groupDialogId, dialogId);
                jObjParams.put(Constants.groupName, QBChatActivity.opponent_name);
                jObjParams.put(Constants.GroupSubject, QBChatActivity.groupSubject);

                jObjMain.put(Constants.ChattingGroup, jObjParams);

                new WebService(serverURL, jObjMain, false, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        try {

                            Log.i("Result", jsonObject.toString());
                            // The progress dialog is closed before the result is checked, so it
                            // goes away on every parsed reply.
                            CommonFunctions.destroyProgressBar();
                            // Only a result matching this check leads to the relaunch. Any other
                            // reply leaves the screen as it is with no message.
                            if (jsonObject.getString(Constants.result).equalsIgnoreCase("")) {

                                // The relaunch carries the dialog id, office and admin flags,
                                // group name, group id and subject. Because all three keys for
                                // init's full block are present, buttons and subject are set up
                                // again the same way.
                                Intent intent = new Intent(PatientMemberListActivity.this, PatientMemberListActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                intent.putExtra(Constants.qbdialogid, dialogId)
                                        .putExtra(Constants.IsOfficeGroup, isOfficeGroup)
                                        .putExtra(Constants.IsGroupAdmin, isGroupAdmin)
                                        .putExtra("QBDialogId", dialogId)
                                        .putExtra(Constants.groupName, QBChatActivity.opponent_name)
                                        .putExtra(Constants.groupId, groupId)
                                        .putExtra(Constants.GroupSubject, QBChatActivity.groupSubject);

                                // finish runs before startActivity, so the old instance closes and
                                // the new one reads the updated extras.
                                finish();
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void OnFail(String message) {
                        CommonFunctions.destroyProgressBar();
                        Toast.makeText(PatientMemberListActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            Logger.debugE(e.getMessage());
        }
    }

    /**
     * Asks for confirmation before leaving the group. It uses the same swapped buttons as the
     * delete dialog: positive No cancels, negative Yes calls doExitGroup.
     */
    @OnClick(R.id.exitGroup)
    public void goExitGroup() {


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        TextView title = new TextView(this);
        title.setTextColor(ContextCompat.getColor(PatientMemberListActivity.this, android.R.color.black));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        par.setMargins(0, 20, 0, 0);
        title.setPadding(0, 30, 0, 0);
        title.setLayoutParams(par);
        String finalTitle = "Are you sure you want to \nexit this group \npermanently?";
        title.setText(finalTitle);
        title.setGravity(Gravity.CENTER);

        builder.setCustomTitle(title);
        builder.setCancelable(true);
        builder.setPositiveButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        doExitGroup();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Posts {GroupDetail: {groupId}} to the exit endpoint. Only a reply that has a result equal to
     * Constants.success, ignoring case, clears notifications, opens the group chat list and closes
     * this screen.
     */
    private void doExitGroup() {
        try {
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            } else {
                String serverURL = PaSevaConfig.SERVICE_URL + PaSevaConfig.ExitFromGroupChat;
                JSONObject jObjMain = new JSONObject();

                JSONObject jObjParams = new JSONObject();
                jObjParams.put(Constants.groupId, groupId);

                jObjMain.put(Constants.GroupDetail, jObjParams);

                Log.i("GroupId", groupId);
                Log.i("Params", jObjMain.toString());

                new WebService(serverURL, jObjMain, true, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        try {

                            Log.i("Exit Group", jsonObject.toString());

                            // The has check keeps a reply without a result field from throwing.
                            // Such a reply, or any other result value, leads to no navigation and
                            // no toast.
                            if (jsonObject.has(Constants.result) && jsonObject.getString(Constants.result).equalsIgnoreCase(Constants.success)) {

                                NotificationUtils.clearNotifications(getApplicationContext());

                                Intent dashboard = new Intent(PatientMemberListActivity.this, GroupChatDialogListActivity.class);
                                dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(dashboard);

                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void OnFail(String message) {
                        CommonFunctions.destroyProgressBar();
                        Toast.makeText(PatientMemberListActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            Logger.debugE(e.getMessage());
        }
    }

    /**
     * Posts {GroupDetail: {groupId, userid}} for the member at pos to the make-admin endpoint. pos
     * must still be valid in arrMemberList when this runs.
     */
    private void doMakeGroupAdmin(final int pos) {
        try {
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            } else {
                String serverURL = PaSevaConfig.SERVICE_URL + PaSevaConfig.MakeGroupChatAdmin;
                JSONObject jObjMain = new JSONObject();

                JSONObject jObjParams = new JSONObject();
                jObjParams.put(Constants.groupId, groupId);
                jObjParams.put(Constants.userid, arrMemberList.get(pos).UserId);

                jObjMain.put(Constants.GroupDetail, jObjParams);

                Log.i("GroupId", groupId);
                Log.i("Params", jObjMain.toString());

                new WebService(serverURL, jObjMain, true, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        try {
                            // With a result of success, the list reloads so the new admin state
                            // shows. Another result value does nothing. A reply with no result
                            // field, or an error while handling it, shows the second server error
                            // message.
                            if (jsonObject.has(Constants.result)) {
                                if (jsonObject.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    // The reload checks the network again, because the connection
                                    // may have dropped while the request was in flight.
                                    if (CommonFunctions.isNetworkAvailable(PatientMemberListActivity.this)) {
                                        progress.setVisibility(View.VISIBLE);
                                        getMemberList();
                                    } else {
                                        Toast.makeText(PatientMemberListActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                                        showNoDataMessage();
                                    }
                                }
                            } else
                                Toast.makeText(PatientMemberListActivity.this, R.string.msg_server_error2, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(PatientMemberListActivity.this, R.string.msg_server_error2, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void OnFail(String message) {
                        CommonFunctions.destroyProgressBar();
                        Toast.makeText(PatientMemberListActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            Logger.debugE(e.getMessage());
        }
    }

    /**
     * Posts {GroupDetail: {groupId, MemberList: [{userid, quickbloxid}]}} with exactly one member
     * taken from position pos.
     */
    private void doRemoveUser(int pos) {
        try {
            if (!CommonFunctions.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            } else {
                String serverURL = PaSevaConfig.SERVICE_URL + PaSevaConfig.RemoveMembersFromGroupChat;
                JSONObject jObjMain = new JSONObject();

                JSONObject jObjParams = new JSONObject();
                jObjParams.put(Constants.groupId, groupId);

                // The member list is a JSON array even for one user, holding the server user id
                // and the QuickBlox id from the same list entry.
                JSONArray jMemberList = new JSONArray();
                JSONObject jMembers = new JSONObject();
                jMembers.put(Constants.userid, arrMemberList.get(pos).UserId);
                jMembers.put(Constants.quickbloxid, arrMemberList.get(pos).QuickBloxId);
                jMemberList.put(jMembers);

                jObjParams.put(Constants.MemberList, jMemberList);

                jObjMain.put(Constants.GroupDetail, jObjParams);

                Log.i("GroupId", groupId);
                Log.i("Params", jObjMain.toString());

                new WebService(serverURL, jObjMain, true, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        try {
                            // The reply is handled exactly as in doMakeGroupAdmin: success reloads
                            // the list, a missing result shows an error, and any other result does
                            // nothing.
                            if (jsonObject.has(Constants.result)) {
                                if (jsonObject.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    if (CommonFunctions.isNetworkAvailable(PatientMemberListActivity.this)) {
                                        progress.setVisibility(View.VISIBLE);
                                        getMemberList();
                                    } else {
                                        Toast.makeText(PatientMemberListActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                                        showNoDataMessage();
                                    }
                                }
                            } else
                                Toast.makeText(PatientMemberListActivity.this, R.string.msg_server_error2, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(PatientMemberListActivity.this, R.string.msg_server_error2, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void OnFail(String message) {
                        CommonFunctions.destroyProgressBar();
                        Toast.makeText(PatientMemberListActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            Logger.debugE(e.getMessage());
        }
    }

    /**
     * Fetches the members for dialogId. The id is put into the endpoint template with
     * String.format and sent with an empty JSON body.
     */
    private void getMemberList() {
        try {

            String URL = PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.GetGroupMemberDetail, dialogId);
            JSONObject jObjMain = new JSONObject();

            new WebService(URL, jObjMain, false, this).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject jsonObject) {
                    try {
                        // The whole list is replaced on each load. If result is missing or is not
                        // an array, the catch hides the progress bar and keeps the previous
                        // list in place.
                        arrMemberList = new Gson().fromJson(jsonObject.getJSONArray(Constants.result).toString(), new TypeToken<List<GroupMemberDetailModel.Result>>() {
                        }.getType());
                        // The spinner is hidden only after parsing succeeds. The adapter then gets
                        // the new list and the empty message is updated.
                        progress.setVisibility(View.GONE);
                        initializeMemberAdapter();
                        showNoDataMessage();
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.setVisibility(View.GONE);
                        showNoDataMessage();
                    }
                }

                // On failure, the message from WebService is shown as is, not a fixed string.
                @Override
                public void OnFail(String message) {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(PatientMemberListActivity.this, message, Toast.LENGTH_SHORT).show();
                    showNoDataMessage();
                }
            });
        } catch (Exception e) {
            showNoDataMessage();
            e.printStackTrace();
        }
    }

    /**
     * The first call sets the layout manager, animator, adapter and click listener. Later calls
     * only push the new list through updateMemberAdapter.
     */
    private void initializeMemberAdapter() {
        if (adapter == null) {
            memberList.setLayoutManager(new LinearLayoutManager(this));
            memberList.setItemAnimator(new DefaultItemAnimator());
            adapter = new PatientMemberListAdapter(this, arrMemberList);
            memberList.setAdapter(adapter);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Actions open only when the current user is an admin, the tapped member is
                    // not an admin, and the position is not 0. For example, an admin tapping a
                    // non-admin at index 3 gets the dialog, but the same tap at index 0 does
                    // nothing. The listener reads the arrMemberList field, so it always indexes
                    // the latest loaded list.
                    if (isGroupAdmin && !arrMemberList.get(i).IsGroupAdmin && i != 0) {
                        showMemberAction(i);
                    }
                }
            });
        } else updateMemberAdapter();

        showNoDataMessage();
    }

    /**
     * Passes the current list to the existing adapter. Before the adapter exists, this does
     * nothing.
     */
    private void updateMemberAdapter() {
        if (adapter != null) adapter.updateList(arrMemberList);
    }

    /**
     * Shows the no-member text when the list is null or empty, and hides it otherwise.
     */
    private void showNoDataMessage() {
        if (arrMemberList == null || arrMemberList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_member_available));
        } else
            tv_no_data.setVisibility(View.GONE);
    }


    //---------------On Backpress---------------------------------------------------------------------------------------------------------
    @OnClick(R.id.left_arrow_iv)
    public void gotohome() {
        // Goes through onBackPressed so the result code is set the same way as for the system back
        // key.
        onBackPressed();
    }

    /**
     * Opens the dashboard with CLEAR_TOP so activities above it in the stack are removed, then
     * closes this screen.
     */
    @OnClick(R.id.right_arrow_iv)
    public void goToDashboard() {
        try {

            Intent dashboard = new Intent(PatientMemberListActivity.this, DashboardActivity.class);
            dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(dashboard);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only calls super. There is no reload on resume; the list refreshes only from init or after a
     * successful member action.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so the calling activity receives
        // groupMemberCode when this screen closes.
        setResult(Constants.groupMemberCode, new Intent());
        super.onBackPressed();
        finish();
    }
}
