/*
 * Lets the user pick caregivers to add to an existing patient group chat. The group is identified
 * by the intent extras opponentID (the chatting group id), userName (the group name) and
 * QBDialogId. It fetches the eligible caregivers for that group, fills a RecyclerView, and waits
 * for a tap. If the tapped caregiver already has a QuickBlox id, an add-to-group request is posted
 * at once. If not, RegisterOpponentUserTOQB registers them first, and the success callback on this
 * activity posts the add request with the new id. A successful add and a failed registration both
 * finish the screen.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.AddPatientMemberChatModel;
import com.developer.pasevascheduler.quickblox.adapters.AddPatientChatMemberAdapter;
import com.developer.pasevascheduler.quickblox.helpers.RegisterOpponentUserTOQB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddPatientChatMemberActivity extends TimeOutActivity implements RegisterOpponentUserTOQB.OnQBRegisterOpponentUserListener {

    @BindView(R.id.memberList)
    RecyclerView memberList;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * These stay empty when the matching extra is absent. chattingGroupId is inserted into the
     * list URL, and the other two go into the add request.
     */
    String chattingGroupId = "", dialogId = "", groupName = "";

    AddPatientChatMemberAdapter adapter;
    ArrayList<AddPatientMemberChatModel.Result> arrMemberList;

    /**
     * Points at this activity, set in init, and is handed to the registration helper so its result
     * comes back to the two callbacks below.
     */
    RegisterOpponentUserTOQB.OnQBRegisterOpponentUserListener onQBRegisterOpponentUserListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_chat_member);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        getSupportActionBar().hide();
        onQBRegisterOpponentUserListener = AddPatientChatMemberActivity.this;
        title_tv.setText(getString(R.string.lbl_member_list));
        right_arrow_iv.setImageResource(R.drawable.homeicon);


        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(Constants.IsNotification) && getIntent().getExtras().getBoolean(Constants.IsNotification)) {
                if (AppController.materialDialog != null && AppController.materialDialog.isShowing())
                    AppController.isAppBackground = true;
            }
            // The value under opponentID is used as the chatting group id, not as a user id.
            if (getIntent().getExtras().containsKey("opponentID")) {
                chattingGroupId = getIntent().getExtras().getString("opponentID");
            }
            if (getIntent().getExtras().containsKey("userName")) {
                groupName = getIntent().getExtras().getString("userName");
            }
            if (getIntent().getExtras().containsKey("QBDialogId")) {
                dialogId = getIntent().getExtras().getString("QBDialogId");
            }
        }

        if (CommonFunctions.isNetworkAvailable(this)) {
            progress.setVisibility(View.VISIBLE);
            getMemberList();
        } else {
            showNoDataMessage();
        }
    }

    private void getMemberList() {
        try {
            // String.format inserts the group id into the endpoint template. The request body is
            // an empty JSON object.
            new WebService(PaSevaConfig.SERVICE_URL + String.format(PaSevaConfig.GetCaregiverListToAddIntoPatientGroupByChattingGroupId_v2, chattingGroupId),
                    new JSONObject(), false, this).
                    getBackgroundData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                Log.i("Member list", result.getJSONObject(Constants.result).getString("Status"));
                                // Status arrives as text, and Boolean.parseBoolean is true only
                                // for "true" in any letter case. For example, "True" loads the
                                // list, while "false", "1" or a missing word all take the message
                                // branch.
                                if (!Boolean.parseBoolean(result.getJSONObject(Constants.result).getString("Status"))) {
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    progress.setVisibility(View.GONE);
                                    // The server's own message replaces the generic no-member
                                    // text.
                                    tv_no_data.setText(result.getJSONObject(Constants.result).getString("Message"));
                                } else {
                                    arrMemberList = new Gson().fromJson(result.getJSONObject(Constants.result).getJSONArray(Constants.Data).toString(), new TypeToken<List<AddPatientMemberChatModel.Result>>() {
                                    }.getType());

                                    progress.setVisibility(View.GONE);
                                    initializeMemberAdapter();
                                    showNoDataMessage();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void OnFail(String error) {
                            Toast.makeText(AddPatientChatMemberActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                            progress.setVisibility(View.GONE);
                            showNoDataMessage();
                        }
                    });
        } catch (Exception e) {
            showNoDataMessage();
            e.printStackTrace();
        }
    }

    private void initializeMemberAdapter() {
        if (adapter == null) {
            memberList.setLayoutManager(new LinearLayoutManager(this));
            memberList.setItemAnimator(new DefaultItemAnimator());
            adapter = new AddPatientChatMemberAdapter(this, arrMemberList);
            memberList.setAdapter(adapter);
        } else {
            updateMemberAdapter();
        }


        showNoDataMessage();

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A QuickBlox id counts as missing when it is null, empty, or the literal text
                // "null" in any case; only a present id skips registration.
                if (arrMemberList.get(i).QuickbloxId != null
                        && !arrMemberList.get(i).QuickbloxId.isEmpty()
                        && !arrMemberList.get(i).QuickbloxId.equalsIgnoreCase("null")) {
                    addNewCaregiverToPatientGroup(arrMemberList.get(i).QuickbloxId);
                } else {
                    // Register the caregiver with QuickBlox first; the listener adds them once registered
                    RegisterOpponentUserTOQB.getInstance().setUpQBUser(AddPatientChatMemberActivity.this, arrMemberList.get(i).UserId, arrMemberList.get(i).Email, arrMemberList.get(i).UserName, onQBRegisterOpponentUserListener);
                }
            }
        });
    }

    /**
     * Posts a body of Member with the dialog id, the caregiver's QuickBlox id and the group name.
     * Without a network the call does nothing and shows no message.
     */
    private void addNewCaregiverToPatientGroup(String caregiverQBId) {
        try {
            if (CommonFunctions.isNetworkAvailable(AddPatientChatMemberActivity.this)) {
                JSONObject Member = new JSONObject(), inputData = new JSONObject();
                Member.put(Constants.dialogid, dialogId);
                Member.put(Constants.QBId, caregiverQBId);
                Member.put(Constants.groupName, groupName);
                inputData.put("Member", Member);
                new WebService(PaSevaConfig.SERVICE_URL + PaSevaConfig.AddNewCaregiverToPatientGroup_v1, inputData, false, AddPatientChatMemberActivity.this).getBackgroundData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            // Only a result string equal to the success constant, ignoring case,
                            // counts as success. Any other value is shown as a toast, and the
                            // screen stays open.
                            if (!result.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                Toast.makeText(AddPatientChatMemberActivity.this, result.getString(Constants.result), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached on success and also when reading the result throws, and both
                        // cases close the screen.
                        onBackPressed();
                    }

                    @Override
                    public void OnFail(String error) {
                        // A failed request keeps the screen open so another caregiver can be
                        // tried.
                        Toast.makeText(AddPatientChatMemberActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateMemberAdapter() {
        if (adapter != null) {
            adapter.updateList(arrMemberList);
        }
    }


    private void showNoDataMessage() {
        if (arrMemberList == null || arrMemberList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_member_available));
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.back_iv)
    public void gotohome() {
        onBackPressed();
    }

    @OnClick(R.id.right_arrow_iv)
    public void goToDashboard() {
        try {
            Log.e("22:AddPatientChatMember", "DashboardActivity");
            // Navigation is handed to CommonFunctions.changeActivity by activity name, and then
            // this screen finishes.
            CommonFunctions.changeActivity(this, "DashboardActivity");
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back only finishes this activity without calling the superclass, so the previous
            // screen in the stack shows again.
            finish();
        } catch (NullPointerException e) {
           System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }


    @Override
    public void onRegisterOpponentUserSuccess(QBUser opponentUser) {
        // The new user's id becomes text through String.valueOf. An id that comes out empty or as
        // "null" is rejected, and the screen closes without adding anyone.
        if (generateDialogEligible(String.valueOf(opponentUser.getId()))) {
            addNewCaregiverToPatientGroup(String.valueOf(opponentUser.getId()));
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onRegisterOpponentUserFailed() {
        // If registration fails, nobody is added and the picker closes.
        onBackPressed();
    }


    private boolean generateDialogEligible(String data) {
        // Rejects null, empty, and the literal "null" in any case, and shows the no-opponents
        // toast before returning false.
        if (data == null || data.isEmpty() || data.equalsIgnoreCase("null")) {
            Toast.makeText(this, "" + getResources().getString(R.string.err_no_opponents), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
