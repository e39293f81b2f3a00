/*
 * Lists the people the current caregiver can start a one-to-one chat with, and opens the chat
 * screen for the member the user picks. On creation, if the network is available, it requests the
 * list from the web service. Gson turns the result array into arrMemberList. The list then feeds a
 * RecyclerView adapter, and the empty-state label shows or hides to match. A non-empty list
 * reveals a search box whose text filters the adapter. Tapping a row starts QBChatActivity with
 * that member's details and finishes this screen. Back returns to the chat dialog list, and the
 * home icon goes to the dashboard.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.DashboardActivity;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.model.AddMemberChatModel;
import com.developer.pasevascheduler.quickblox.adapters.AddChatMemberAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddChatMemberActivity extends TimeOutActivity {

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
    @BindView(R.id.view_white)
    View view_white;

    @BindView(R.id.edt_search)
    EditText edtSearch;

    /**
     * Set from the launching intent's extras and left false when the extra is absent.
     */
    boolean isGroupChat = false;

    AddChatMemberAdapter adapter;
    /**
     * Stays null until the first successful response, so showNoDataMessage treats "not loaded yet"
     * the same as "no members".
     */
    ArrayList<AddMemberChatModel.Result> arrMemberList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_chat_member);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        getSupportActionBar().hide();

        title_tv.setText(getString(R.string.lbl_member_list));
        right_arrow_iv.setImageResource(R.drawable.homeicon);


        if (getIntent().getExtras() != null) {
            // The app-wide isAppBackground flag is set only when the screen was opened from a
            // notification while the shared material dialog is showing; otherwise the flag is left
            // as it was.
            if (getIntent().getExtras().containsKey(Constants.IsNotification) && getIntent().getExtras().getBoolean(Constants.IsNotification)) {
                if (AppController.materialDialog != null && AppController.materialDialog.isShowing())
                    AppController.isAppBackground = true;
            }
            if (getIntent().getExtras().containsKey(Constants.IsGroupChat)) {
                isGroupChat = getIntent().getExtras().getBoolean(Constants.IsGroupChat);
            }
        }

        // Without a network, no request is made and the empty message shows at once, because
        // arrMemberList is still null.
        if (CommonFunctions.isNetworkAvailable(this)) {
            progress.setVisibility(View.VISIBLE);
            getMemberList();
        } else {
            showNoDataMessage();
        }
    }

    private void getMemberList() {
        try {
            JSONObject input = new JSONObject();
            // The request body nests the caregiver id under the caregiver key, taking the id from
            // the stored access-token preference; it falls back to an empty string when that
            // preference is unset.
            input.put(Constants.careGiver, new JSONObject().put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, "")));
            new WebService(PaSevaConfig.SERVICE_URL + PaSevaConfig.GetListForInitiateChatByCaregiverId_v1, input, false, this).
                    getBackgroundData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                Log.i("Array Member List", result.toString());

                                // The array stored under the result key is read. If that key is
                                // missing or is not an array, getJSONArray throws, the catch below
                                // only logs it, and the progress bar stays visible.
                                arrMemberList = new Gson().fromJson(result.getJSONArray(Constants.result).toString(), new TypeToken<List<AddMemberChatModel.Result>>() {
                                }.getType());

                                progress.setVisibility(View.GONE);
                                initializeMemberAdapter();
                                showNoDataMessage();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void OnFail(String error) {
                            // On failure the progress bar is hidden and a toast plus the empty
                            // message is shown, since arrMemberList is still null or holds the
                            // previous list.
                            progress.setVisibility(View.GONE);
                            Toast.makeText(AddChatMemberActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                            showNoDataMessage();
                        }
                    });
        } catch (Exception e) {
            showNoDataMessage();
            e.printStackTrace();
        }
    }

    /**
     * The first call sets up the layout manager, animator and adapter. Later calls only hand the
     * new list to the existing adapter. The click listener is set again on every call.
     */
    private void initializeMemberAdapter() {
        if (adapter == null) {
            memberList.setLayoutManager(new LinearLayoutManager(this));
            memberList.setItemAnimator(new DefaultItemAnimator());
            adapter = new AddChatMemberAdapter(this, arrMemberList);
            memberList.setAdapter(adapter);
        } else {
            updateMemberAdapter();
        }


        showNoDataMessage();

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes arrMemberList. Both the userid and schedulerid
                // extras carry the member's UserId. The display name is each part trimmed and then
                // joined with one space, so " Ann " and "Lee " become "Ann Lee".
                startActivity(new Intent(AddChatMemberActivity.this, QBChatActivity.class)
                        .putExtra(Constants.userid, arrMemberList.get(i).UserId)
                        .putExtra(Constants.email, arrMemberList.get(i).Email)
                        .putExtra("opponentID", arrMemberList.get(i).QuickbloxId)
                        .putExtra("userName", arrMemberList.get(i).FirstName.trim() + " " + arrMemberList.get(i).LastName.trim())
                        .putExtra(Constants.qbdialogid, arrMemberList.get(i).QBDialogId)
                        .putExtra(Constants.schedulerid, arrMemberList.get(i).UserId)
                        .putExtra(Constants.UserType, arrMemberList.get(i).UserType)
                        .putExtra(Constants.ChatType, 1)
                        .putExtra(Constants.IsAddChatMember, true)
                );
                // Finishing here keeps this picker out of the back stack once the chat opens.
                finish();
            }
        });
    }

    private void updateMemberAdapter() {
        if (adapter != null) {
            adapter.updateList(arrMemberList);
        }
    }


    /**
     * A null or empty list shows the no-member text. Any other list hides it and calls
     * addSearchbox, which attaches a new text watcher each time it runs.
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
    public void gotohome() {
        onBackPressed();
    }

    @OnClick(R.id.right_arrow_iv)
    public void goToDashboard() {
        try {
            // With CLEAR_TOP, if a dashboard is already in the task, the activities above it are
            // closed and that instance is brought forward instead of a new one stacking on top.
            startActivity(new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity. The dialog list is then started explicitly,
        // so back always leads there, whatever screen opened this one.
        super.onBackPressed();
        startActivity(new Intent(AddChatMemberActivity.this, ChatDialogListActivity.class));
        finish();
    }


    private void addSearchbox() {
        edtSearch.setVisibility(View.VISIBLE);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // Each keystroke passes the whole current text to the adapter's filter; what
                    // counts as a match is decided inside the adapter.
                    adapter.getFilter().filter(s);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
