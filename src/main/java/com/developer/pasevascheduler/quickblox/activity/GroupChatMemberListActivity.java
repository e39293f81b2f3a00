/*
 * Lets the user pick office members and create a group chat with them on the server. On start it
 * fetches the member list for an office id and shows it in a searchable RecyclerView. On Done it
 * asks for a group name and subject in a dialog. Before the create request goes out, each checked
 * member without a QuickBlox id is registered one at a time through RegisterOpponentUserTOQB, and
 * each success callback stores the new id and re-enters doCreateGroupApi, which rescans the list.
 * The request is sent only when no checked member lacks an id.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.DashboardActivity;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.GroupChatMemberListModel;
import com.developer.pasevascheduler.quickblox.adapters.GroupChatMemberListAdapter;
import com.developer.pasevascheduler.quickblox.helpers.RegisterOpponentUserTOQB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupChatMemberListActivity extends TimeOutActivity implements RegisterOpponentUserTOQB.OnQBRegisterOpponentUserListener {
    @BindView(R.id.memberList)
    RecyclerView memberList;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.btn_done)
    Button btn_done;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_white)
    View view_white;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    /**
     * Index into arrMemberList of the member whose QuickBlox registration is in progress;
     * isCheckQuickBlox sets it and onRegisterOpponentUserSuccess writes the new id back at that
     * index.
     */
    int currentPosition = 0;
    /**
     * Starts as the parsed server response and is replaced by the adapter's memberList when Done
     * is tapped, so later scans see the row selections.
     */
    ArrayList<GroupChatMemberListModel.Result> arrMemberList;
    RegisterOpponentUserTOQB.OnQBRegisterOpponentUserListener onQBRegisterOpponentUserListener;
    GroupChatMemberListAdapter adapter;
    /**
     * Filled from the dialog before the first doCreateGroupApi call and reused unchanged on each
     * re-entry after a member registration.
     */
    String groupName = "";
    String groupSubjectLine = "";
    /**
     * Comes from the intent extras, or from preferences when the "No" extra is "Yes"; it is sent
     * both in the list URL and in the create request.
     */
    int officeId = 0;
    String dialogId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_chat_member);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Shows the Done button and home icon, then loads members only when the network is available;
     * otherwise it shows the no-member message at once.
     */
    private void init() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            officeId = bundle.getInt(Constants.officeid);
        }
        this.getSupportActionBar().hide();
        view_white.setVisibility(View.VISIBLE);
        onQBRegisterOpponentUserListener = this;
        btn_done.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.lbl_select_member));
        right_arrow_iv.setImageResource(R.drawable.homeicon);
        if (CommonFunctions.isNetworkAvailable(this)) {
            progress.setVisibility(View.VISIBLE);
            getMemberList();
        } else {
            showNoDataMessage();
        }
    }

    private void getMemberList() {
        try {
            Intent intent = getIntent();
            // When the "No" extra equals "Yes" (any case), the stored preference replaces the
            // extra's office id. An empty preference makes parseInt throw, and the outer catch
            // then shows the no-data message.
            if (intent.getExtras().containsKey("No") && intent.getExtras().getString("No").equalsIgnoreCase("Yes")) {
                officeId = Integer.parseInt(CommonFunctions.getPreference(this, Constants.officeid, ""));
            }

            // The office id is appended as the last path segment of the member-list URL.
            new WebService(PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.GetMemberListToCreateGroupChat_v1 + "/" + officeId), new JSONObject(), false, this).getBackgroundData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        Log.i("Member list", result.toString());
                        // Status arrives as a string and only "true", in any case, counts as
                        // success. A missing key throws and is only logged, leaving the progress
                        // bar visible.
                        if (Boolean.parseBoolean(result.getJSONObject(Constants.result).getString("Status"))) {
                            arrMemberList = new Gson().fromJson(result.getJSONObject(Constants.result).
                                    getJSONArray(Constants.Data).toString(), new TypeToken<List<GroupChatMemberListModel.Result>>() {
                            }.getType());
                            btn_done.setVisibility(View.VISIBLE);
                            progress.setVisibility(View.GONE);
                            initializeMemberAdapter();
                            showNoDataMessage();
                        } else {

                            // On a false status the server's Message is shown and Done is hidden,
                            // so no group can be started from an empty selection.
                            tv_no_data.setVisibility(View.VISIBLE);
                            progress.setVisibility(View.GONE);
                            btn_done.setVisibility(View.GONE);
                            tv_no_data.setText(result.getJSONObject(Constants.result).getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String error) {

                    // Network or server failures keep arrMemberList as it was; if nothing was
                    // loaded yet, the no-member message appears.
                    Toast.makeText(GroupChatMemberListActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                    progress.setVisibility(View.GONE);
                    showNoDataMessage();

                }
            });

        } catch (Exception e) {
            CommonFunctions.destroyProgressBar();
            showNoDataMessage();
            e.printStackTrace();
        }

    }

    /**
     * Creates the adapter only once; later loads push the new list into the existing adapter
     * through updateList.
     */
    private void initializeMemberAdapter() {
        if (adapter == null) {
            memberList.setLayoutManager(new LinearLayoutManager(this));
            memberList.setItemAnimator(new DefaultItemAnimator());
            adapter = new GroupChatMemberListAdapter(this, arrMemberList);
            memberList.setAdapter(adapter);
        } else {
            updateMemberAdapter();
        }
        showNoDataMessage();
    }

    private void updateMemberAdapter() {
        if (adapter != null)
            adapter.updateList(arrMemberList);
    }

    /**
     * A null list is treated like an empty one. The search box is made visible only once there is
     * at least one member to filter.
     */
    private void showNoDataMessage() {
        if (arrMemberList == null || arrMemberList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_member_available));
        } else {
            tv_no_data.setVisibility(View.GONE);
            addSearchbox();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.back_iv)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.right_arrow_iv)
    public void goToDashboard() {
        try {
            // CLEAR_TOP removes any activities above an existing DashboardActivity in the task,
            // and finish also closes this screen.
            Intent intent = new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onRegisterOpponentUserSuccess(QBUser qbUser) {
        if (generateDialogEligible(String.valueOf(qbUser.getId()))) {
            // Saving the id makes the rescan in doCreateGroupApi skip this member and move on to
            // the next checked one that still lacks an id.
            arrMemberList.get(currentPosition).QuickbloxId = String.valueOf(qbUser.getId());
            doCreateGroupApi();
        } else {
            CommonFunctions.destroyProgressBar();
            onBackPressed();
        }
    }

    @Override
    public void onRegisterOpponentUserFailed() {
        CommonFunctions.destroyProgressBar();
        onBackPressed();
    }

    /**
     * Accepts an id only if it is non-null, non-empty and not the text "null" in any case. "null"
     * is what String.valueOf gives for a null object reference.
     */
    private boolean generateDialogEligible(String str_opponent_id) {
        if (str_opponent_id != null && (!str_opponent_id.isEmpty() && !str_opponent_id.equalsIgnoreCase("null"))) {
            return true;
        } else {
            Toast.makeText(this, "" + getResources().getString(R.string.err_no_opponents), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @OnClick(R.id.btn_done)
    public void doCreateGroup() {
        // Until the list has loaded there is no adapter and nothing to select, so Done does
        // nothing.
        if (adapter == null) return;
        arrMemberList = adapter.memberList;
        if (checkIsSelected()) {
            showGroupDialog();
        } else {
            Toast.makeText(this, "Please select atleast one member.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Stops at the first checked member. An empty list returns false, which leads to the
     * select-a-member toast.
     */
    public boolean checkIsSelected() {
        for (GroupChatMemberListModel.Result result : arrMemberList) {
            if (result.isChecked) {
                return true;
            }
        }
        return false;
    }

    public void showGroupDialog() {

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        // With autoDismiss and cancelable both off, only Cancel closes the dialog; Create leaves
        // it open while the request runs.
        builder.customView(R.layout.custom_group_dialog, false).autoDismiss(false).cancelable(false);

        final MaterialDialog creategroup = builder.build();
        creategroup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final EditText edt_group_name = (EditText) creategroup.findViewById(R.id.edt_group_name);
        final EditText edt_group_subject_line = (EditText) creategroup.findViewById(R.id.edt_group_subject_line);
        final Button btn_create = (Button) creategroup.findViewById(R.id.btn_create);
        final Button btn_cancel = (Button) creategroup.findViewById(R.id.btn_cancel);

        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_group_name.getText().toString().isEmpty()) {
                    Toast.makeText(GroupChatMemberListActivity.this, getString(R.string.please_enter_group_name), Toast.LENGTH_SHORT).show();
                } else if (edt_group_subject_line.getText().toString().isEmpty()) {
                    Toast.makeText(GroupChatMemberListActivity.this, getString(R.string.please_enter_subject_line), Toast.LENGTH_SHORT).show();
                } else if (edt_group_name.getText().toString().equals(edt_group_subject_line.getText().toString())) {
                    Toast.makeText(GroupChatMemberListActivity.this, getString(R.string.group_name_subject_line_different), Toast.LENGTH_SHORT).show();
                } else {
                    // This progress bar stays up until the create request succeeds or fails, a
                    // member registration fails, or the network is found unavailable.
                    CommonFunctions.createProgressBar(GroupChatMemberListActivity.this, getString(R.string.msg_please_wait));
                    groupName = edt_group_name.getText().toString();
                    groupSubjectLine = edt_group_subject_line.getText().toString();
                    doCreateGroupApi();
                }
            }
        });

        //Close Dialog
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creategroup.dismiss();
            }
        });
        creategroup.show();
    }

    public void doCreateGroupApi() {
        // If a checked member still needs a QuickBlox id, isCheckQuickBlox has already started
        // that registration and this call ends. The success callback calls back in here once the
        // id is stored.
        if (isCheckQuickBlox()) {
            try {
                if (!CommonFunctions.isNetworkAvailable(this)) {
                    CommonFunctions.destroyProgressBar();
                    Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = getIntent();
                    // Repeats the office-id override from getMemberList, so the create request
                    // uses the same office id as the member list.
                    if (intent.getExtras().containsKey("No") && intent.getExtras().getString("No").equalsIgnoreCase("Yes")) {
                        officeId = Integer.parseInt(CommonFunctions.getPreference(this, Constants.officeid, ""));
                    }

                    String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.CreateGroupChatV1;
                    JSONObject request = new JSONObject();

                    JSONObject object_group = new JSONObject();
                    object_group.put(Constants.GroupName, groupName);
                    object_group.put(Constants.GroupSubject, groupSubjectLine);
                    object_group.put("OfficeID", officeId);

                    JSONArray member_arry = new JSONArray();
                    // The current user is always added first from preferences: the stored access
                    // token goes under the userid key and the stored QuickBlox id under
                    // quickbloxid.
                    JSONObject signObj = new JSONObject();
                    signObj.put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, ""));
                    signObj.put(Constants.quickbloxid, CommonFunctions.getPreference(this, Constants.quickbloxid, ""));
                    member_arry.put(signObj);

                    // Only checked rows are added. For example, with five members of whom two are
                    // checked, MemberList holds three entries: the current user plus those two.
                    for (GroupChatMemberListModel.Result result : arrMemberList) {
                        if (result.isChecked) {
                            JSONObject meb_obj = new JSONObject();
                            meb_obj.put(Constants.userid, result.UserId);
                            meb_obj.put(Constants.quickbloxid, result.QuickbloxId);
                            member_arry.put(meb_obj);
                        }
                    }
                    object_group.put(Constants.MemberList, member_arry);
                    request.put(Constants.GroupDetail, object_group);
                    new WebService(url, request, false, this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject msg) {
                            try {

                                // The result value is compared as a string with Constants.success;
                                // any other value is shown as the toast text itself.
                                if (msg.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    CommonFunctions.destroyProgressBar();
                                    Toast.makeText(GroupChatMemberListActivity.this, R.string.message_group_created_successfully, Toast.LENGTH_SHORT).show();
                                    onBackPressed();
                                } else {
                                    CommonFunctions.destroyProgressBar();
                                    Toast.makeText(GroupChatMemberListActivity.this, msg.getString(Constants.result), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void OnFail(String msg) {

                            CommonFunctions.destroyProgressBar();
                            Toast.makeText(GroupChatMemberListActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            } catch (Exception e) {
                CommonFunctions.destroyProgressBar();
                Logger.debugE(e.getMessage());
            }
        }
    }

    public boolean isCheckQuickBlox() {
        // Starts at most one registration per call, at the first checked member whose id is null,
        // empty or "null", and returns false so that no request is sent yet.
        for (int i = 0; i < arrMemberList.size(); i++) {
            if (arrMemberList.get(i).isChecked) {
                if (arrMemberList.get(i).QuickbloxId == null || arrMemberList.get(i).QuickbloxId.isEmpty() || arrMemberList.get(i).QuickbloxId.equalsIgnoreCase("null")) {
                    currentPosition = i;
                    RegisterOpponentUserTOQB.getInstance().setUpQBUser(GroupChatMemberListActivity.this, arrMemberList.get(i).UserId, arrMemberList.get(i).Email, arrMemberList.get(i).UserName, onQBRegisterOpponentUserListener);
                    return false;
                }
            }
        }
        return true;
    }

    private void addSearchbox() {
        edtSearch.setVisibility(View.VISIBLE);
        // Each keystroke runs the adapter's filter on the full current text.
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null)
                    adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
