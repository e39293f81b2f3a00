/*
 * Shows the user's group chat rooms for one office by joining QuickBlox dialogs with group records
 * from the app's backend. On resume, initProcess empties QbDialogHolder and, after a short delay,
 * getGroupChats asks QuickBlox for category-3 dialogs filtered by office id. The ids of those
 * dialogs go to the backend, which returns group models. Each model is matched back to its
 * QuickBlox dialog by dialog id to copy the last-message time and unread count, then stored in the
 * holder and shown. The lists are static, so a cached list is shown again at once on the next
 * create. Two broadcast receivers and an incoming-message listener keep the rows current, a search
 * box filters the adapter, and tapping a row opens QBChatActivity.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.developer.pasevascheduler.model.GroupChatDialogModel;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.quickblox.adapters.GroupChatDialogAdapter;
import com.developer.pasevascheduler.quickblox.helpers.AllDialogsMessageListener;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.paginate.Paginate;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBIncomingMessagesManager;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own QuickBlox service listener, which initProcess assigns, and as the Paginate
 * callbacks. Paging is governed by the loading flag, which the search box also sets.
 */
public class GroupChatDialogListActivity extends TimeOutActivity implements ChatHelper.OnQBChatServicesListener, Paginate.Callbacks {
    private String TAG = GroupChatDialogListActivity.class.getSimpleName();

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.searchViewWidget)
    SearchView searchViewWidget;
    @BindView(R.id.img_filter)
    ImageView img_filter;

    @BindView(R.id.chatDialogList)
    RecyclerView chatDialogList;
    LinearLayoutManager layoutManager;

    GroupChatDialogAdapter adapter;
    AppController globals;


    ChatHelper.OnQBChatServicesListener onQBChatServicesListener;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;

    /**
     * Static, so the merged group models outlive this activity instance and init can redisplay
     * them on the next create. It is cleared only when a backend response arrives while pageNo is
     * 1.
     */
    public static ArrayList<GroupChatDialogModel> chatListDatagroup = new ArrayList<>();
    public static boolean IsAllowForGroupChatRoom = false;
    /**
     * Text shown in place of the list when the IsAllowGroupChat preference is false.
     */
    public static String groupChatRoomText = "";
    /**
     * Holds whichever QuickBlox batch callGroupChattingGroupList or onServiceProcessSuccess set
     * last. setUpFinalGroupDialogList matches backend models against this list when a response
     * arrives.
     */
    public static ArrayList<QBChatDialog> qbDialogs = new ArrayList<>();
    /**
     * Collects every QuickBlox dialog fetched so far. Its size is the skip offset for the next
     * page, and a fetch that is not a load-more empties it first.
     */
    public static ArrayList<QBChatDialog> qbDialogsGroup = new ArrayList<>();
    private Paginate paginate;
    /**
     * Office filter sent to QuickBlox. It comes from the officeid preference on resume, or from
     * the filter screen's result.
     */
    String office_id = "";

    /**
     * Set asynchronously by the dialog count request that follows the first non-empty page.
     */
    int total_dialogs = 0;
    /**
     * Returned to Paginate through isLoading. It is true while a page loads, while the search text
     * is not blank, and after QuickBlox returns an empty page.
     */
    private boolean loading = false;
    /**
     * When this is 1, the next backend response replaces chatListDatagroup. Each non-empty
     * response increments it, so later responses append instead.
     */
    int pageNo = 1;
    private int REQUEST_OFFICE_FILTER = 3;
    /**
     * onActivityResult sets this to false so the onResume that follows does not reload with the
     * preference office id over the filter's choice. onResume then sets it back to true.
     */
    private boolean callApiOnResume = true;

    /**
     * Shows the search box and attaches a watcher that filters the adapter on each keystroke.
     */
    private void addSearchbox() {
        edtSearch.setVisibility(View.VISIBLE);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds off paging while the filter is running.
                loading = true;
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "ab" leaves loading true. Clearing the box, or leaving only spaces, sets
                // it back to false, so paging can resume.
                loading = edtSearch.getText().toString().trim().length() > 0;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_dialog_list);
        ButterKnife.bind(this);
        init();

    }

    /**
     * After 300 ms, starts ChatHelper with this activity's listener and chat type 1. Results
     * return through onServiceProcessSuccess or onServiceProcessFailed.
     */
    void loadChatDialogs() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ChatHelper.getInstance().init(GroupChatDialogListActivity.this, null, true, onQBChatServicesListener, 1);
            }
        }, 300);
    }

    /**
     * One-time setup on create: header, message listener, list widgets, cached data and broadcast
     * registration. The network load itself starts later, from onResume.
     */
    private void init() {
        globals = (AppController) getApplicationContext();
        getSupportActionBar().hide();
        incomingMessagesManager = QBChatService.getInstance().getIncomingMessagesManager();
        allDialogsMessagesListener = new AllDialogsMessageListener();
        title_tv.setText(getString(R.string.lbl_group_chat));
        right_arrow_iv.setImageResource(R.drawable.create_group_button);
        // Casts the icon's layout params to RelativeLayout, so the icon must sit in a
        // RelativeLayout or this cast throws.
        RelativeLayout.LayoutParams lParms = (RelativeLayout.LayoutParams) right_arrow_iv
                .getLayoutParams();

        lParms.setMargins(0, 0, 10, 0);
        right_arrow_iv.setLayoutParams(lParms);
        right_arrow_iv.setPadding(5, 10, 5, 10);
        layoutManager = new LinearLayoutManager(this);
        dismissProgressBar();
        chatDialogList.setVisibility(View.VISIBLE);
        // A non-empty static list from an earlier instance is pushed back into the holder and
        // shown at once, before any network call.
        if (chatListDatagroup == null) {
            chatListDatagroup = new ArrayList<>();
            qbDialogsGroup = new ArrayList<>();
            qbDialogs = new ArrayList<>();
        } else if (chatListDatagroup != null && chatListDatagroup.size() > 0) {
            for (int i = 0; i < chatListDatagroup.size(); i++) {
                QbDialogHolder.getInstance().addGroupDialogList(chatListDatagroup.get(i));
            }
            initializeChatDialogAdapter();
        }
        // Runs even after the branch above. When an adapter already exists, this only refreshes it
        // from the holder and adds another search watcher.
        initializeChatDialogA();
        registerBroadcasts();

        // Both preferences default to true, so a user with neither preference stored is handled as
        // a nurse and the office filter stays hidden.
        if (CommonFunctions.getPreference(this, Constants.IsNurse, true)
                || CommonFunctions.getPreference(this, Constants.IsNurseCoordinator, true)) {
            img_filter.setVisibility(View.GONE);
        } else {
            img_filter.setVisibility(View.VISIBLE);
        }
        // A "share" extra is kept in sharepath and forwarded to the chat that the user opens next.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("share")) {
                sharepath = getIntent().getExtras().getString("share");
            }
        }

    }
    /**
     * Entry point for a full reload. It is called from onResume and after the office filter
     * returns.
     */
    private void initProcess() {
        displayCreateGroupChatIcon(CommonFunctions.getPreference(this, Constants.IsAllowToCreateGroupChat, false));
        if (!CommonFunctions.getPreference(this, Constants.IsAllowGroupChat, false)) {
            chatDialogList.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(groupChatRoomText);
        } else {
            tv_no_data.setVisibility(View.GONE);
            chatDialogList.setVisibility(View.VISIBLE);
            if (adapter != null) {
                // Dropping the adapter makes initializeChatDialogAdapter build a new one from the
                // holder once data arrives.
                adapter = null;
            }
            onQBChatServicesListener = this;
            pageNo = 1;
            // Starts from page 1 with an empty holder, so dialogs from an earlier office filter do
            // not mix with the new ones.
            QbDialogHolder.getInstance().clearDialogs();
            loadDialogs(true, false);
        }
    }

    /**
     * Defers the QuickBlox fetch by 300 ms. isProgress shows the spinner, and isload marks the
     * call as a next-page load rather than a fresh start.
     */
    void loadDialogs(final boolean isProgress, final boolean isload) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isProgress) {
                    progress.setVisibility(View.VISIBLE);
                }
                getGroupChats(3, isload);
            }
        }, 300);
    }

    /**
     * Shows the empty message only when the list reference is null. A non-null list, even an empty
     * one, hides the label.
     */
    private void showNoDataMessage() {
        if (chatListDatagroup == null) {
            edtSearch.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_group_chat_available));
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * The result returns in onActivityResult with request code REQUEST_OFFICE_FILTER.
     */
    @OnClick(R.id.img_filter)
    public void filterProcess() {
        if (CommonFunctions.isNetworkAvailable(this)) {
            startActivityForResult(new Intent(this, OfficeListMultiFilterActivity.class), REQUEST_OFFICE_FILTER);
        } else {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds or refreshes the adapter from the holder's group models, then re-attaches the search
     * watcher and the row click handler.
     */
    private void initializeChatDialogAdapter() {
        loading = false;
        if (adapter == null) {
            chatDialogList.setLayoutManager(layoutManager);
            // The adapter receives a copy of the holder's values, not the static
            // chatListDatagroup.
            adapter = new GroupChatDialogAdapter(this, new ArrayList<>(QbDialogHolder.getInstance().getGroupListDialogs().values()));
            chatDialogList.setAdapter(adapter);
            if (chatListDatagroup.size() == total_dialogs) {

            } else {

            }
        } else {
            updateDialogsAdapter();
        }

        addSearchbox();
        showNoDataMessage();

        // The position indexes the adapter's filtered list, so a tap while searching opens the row
        // actually shown.
        adapter.setOnItemClickListener((view, view1, i, l) -> {

            try {
                if (CommonFunctions.isNetworkAvailable(GroupChatDialogListActivity.this)) {
                    // The group name is trimmed for the title but passed untrimmed as groupName.
                    String dialogName = adapter.qbChatFilterDialogs.get(i).getGroupName().trim();
                    String userId = adapter.qbChatFilterDialogs.get(i).getUserId();
                    String b = "" + adapter.qbChatFilterDialogs.get(i).getGroupId();
                    intentQbChat(userId, "", adapter.qbChatFilterDialogs.get(i).getGroupDialogId(), dialogName, b, adapter.qbChatFilterDialogs.get(i).isGroupAdmin(),
                            adapter.qbChatFilterDialogs.get(i).isOfficeGroup(), adapter.qbChatFilterDialogs.get(i).getUserId(),adapter.qbChatFilterDialogs.get(i).getGroupName(),adapter.qbChatFilterDialogs.get(i).getGroupSubject(),adapter.qbChatFilterDialogs.get(i).getPermission());
                } else {
                    Toast.makeText(GroupChatDialogListActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Registered once in init and removed in onDestroy, so dialog updates arrive even while the
     * activity is paused.
     */
    public void registerBroadcasts() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mQBDialogUpdateReceiver,
                new IntentFilter("updateDialogList"));
    }

    private BroadcastReceiver mQBDialogUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // The filter admits only this action, so the check always passes for intents delivered
            // here.
            if (intent.getAction().equals("updateDialogList")) {
                updateDialogsAdapter();
            }
        }
    };

    /**
     * Rebuilds the static list and the adapter contents from the holder.
     */
    private void updateDialogsAdapter() {
        if (chatListDatagroup != null) {
            chatListDatagroup.clear();
        }
        chatListDatagroup.addAll(new ArrayList<>(QbDialogHolder.getInstance().getGroupListDialogs().values()));
        if (adapter != null) {
            adapter.updateList(new ArrayList<>(QbDialogHolder.getInstance().getGroupListDialogs().values()));
            // Re-applies the current search text, so a refresh does not drop an active filter.
            adapter.getFilter().filter(edtSearch.getText());
        }
    }

    /**
     * The message listener and the "getChatMessage" receiver are registered here and removed in
     * onPause.
     */
    @Override
    public void onResume() {
        startIncomingMessageListener();
        if (edtSearch.getText().toString() != null) {
            // Clearing the text fires the search watcher, which drops any filter and resets
            // loading to false.
            edtSearch.getText().clear();
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("getChatMessage"));
        super.onResume();
        // Reloads from the saved office id unless a filter result has just triggered its own
        // reload.
        if (callApiOnResume) {
            office_id = CommonFunctions.getPreference(this, Constants.officeid, "");
            initProcess();
        }
        callApiOnResume = true;
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(GroupChatDialogListActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ChatHelper callback path. It sends the received dialog ids to the backend in the same way
     * callGroupChattingGroupList does.
     */
    @Override
    public void onServiceProcessSuccess(ArrayList<QBChatDialog> qbChatDialogs, int chatType) {
        qbDialogs = qbChatDialogs;
        ArrayList<String> qbGroupDialogList = new ArrayList<>();
        for (int j = 0; j < qbDialogs.size(); j++) {
            qbGroupDialogList.add(qbDialogs.get(j).getDialogId());
        }
        String joinedString = TextUtils.join(",", qbGroupDialogList);
        JSONObject requestParams = new JSONObject();
        JSONObject jsonObjectPatientDetail = new JSONObject();
        try {
            jsonObjectPatientDetail.put(Constants.QBGroupDialogIds, joinedString);
            // The access-token preference is sent under the userid key.
            jsonObjectPatientDetail.put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, ""));
            requestParams.put(Constants.ChattingGroup, jsonObjectPatientDetail);
            doGetGroupChattingGroupList(requestParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Error path for QuickBlox failures, including the onError of getGroupChats.
     */
    @Override
    public void onServiceProcessFailed(String errorMessage) {
        if (progress != null) {
            if (progress.isShown()) {
                progress.setVisibility(View.GONE);
            }
        }
        // A non-empty error replaces the list only when nothing is cached. With cached groups, the
        // old rows stay visible.
        if (!errorMessage.isEmpty()) {
            if (chatListDatagroup == null || chatListDatagroup.isEmpty()) {
                tv_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(errorMessage);
                displayCreateGroupChatIcon(CommonFunctions.getPreference(this, Constants.IsAllowToCreateGroupChat, false));
                chatDialogList.setVisibility(View.GONE);
            }
        } else {
            showNoDataMessage();

        }
    }

    private void displayCreateGroupChatIcon(boolean isAllowToCreateGroupChat) {
        if (!isAllowToCreateGroupChat) {
            right_arrow_iv.setVisibility(View.GONE);
        } else {
            right_arrow_iv.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.img_back)
    public void goToHome() {
        onBackPressed();
    }

    /**
     * Opens group creation. Nurses and nurse coordinators go straight to member selection, and
     * other users pick an office first.
     */
    @OnClick(R.id.right_arrow_iv)
    public void goAddMember() {
        if (CommonFunctions.isNetworkAvailable(this)) {
            if (CommonFunctions.getPreference(this, Constants.IsNurse, true) || CommonFunctions.getPreference(this, Constants.IsNurseCoordinator, true)) {
                startActivity(new Intent(this, GroupChatMemberListActivity.class).putExtra("No", "Yes"));
            } else {
                startActivity(new Intent(this, OfficeListActivity.class));
            }
        } else {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always returns to a new DashboardActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    /**
     * Starts QBChatActivity for one group, with chat type 3 and the group's metadata. Nothing
     * happens when no quickbloxid preference is stored.
     */
    private void intentQbChat(String schedule_id, String patientQBUserId, String dialogId, String dialogName, String dialogCatType, boolean isGroupAdmin, boolean isOfficeGroup, String createrUserid, String groupName,String GroupSubject,int Permission) {
        if (CommonFunctions.getPreference(this, Constants.quickbloxid, "").length() > 0) {
            // A dialog id equal to the user's own QuickBlox id is refused with a toast instead of
            // opening a chat.
            if (!dialogId.equalsIgnoreCase(CommonFunctions.getPreference(this, Constants.quickbloxid, ""))) {
                Intent intent = new Intent(this, QBChatActivity.class);
                intent.putExtra(Constants.userid, schedule_id);
                intent.putExtra(Constants.email, patientQBUserId);
                // The group id travels as a string under "opponentID", and the creator's user id
                // goes under both userid and schedulerid.
                intent.putExtra("opponentID", dialogCatType);
                intent.putExtra("userName", dialogName);
                intent.putExtra(Constants.qbdialogid, dialogId);
                intent.putExtra(Constants.schedulerid, createrUserid);
                intent.putExtra(Constants.IsGroupAdmin, isGroupAdmin);
                intent.putExtra(Constants.IsOfficeGroup, isOfficeGroup);
                intent.putExtra(Constants.ChatType, 3);
                intent.putExtra(Constants.groupName,groupName);
                intent.putExtra(Constants.GroupSubject,GroupSubject);
                intent.putExtra(Constants.Permission,Permission);
                // sharepath is cleared in onPause, so a shared item reaches only the first chat
                // opened after this screen is shown.
                if (sharepath != null && !sharepath.equals("")) {
                    intent.putExtra("share", sharepath);
                }
                startActivity(intent);
                CommonFunctions.showActivityAnimation(this);
            } else {
                Toast.makeText(this, getString(R.string.err_own_chat), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Posts the dialog ids to the backend, parses the matching group models into
     * chatListDatagroup, then merges them with the QuickBlox data.
     */
    private void doGetGroupChattingGroupList(JSONObject requestParams) {
        WebService ws = new WebService(PaSevaConfig.SERVICE_URL + PaSevaConfig.GetGroupChatList_v2, requestParams, false, GroupChatDialogListActivity.this);
        ws.getBackgroundData(new WebService.OnResult() {
            @Override
            public void OnSuccess(JSONObject response) {
                try {
                    if (response.has(Constants.result)) {
                        JSONObject jsonObjectResult = response.getJSONObject(Constants.result);
                        JSONArray jsonArrayData = jsonObjectResult.getJSONArray(Constants.Data);
                        // Page 1 replaces earlier results, and later pages append. When the
                        // response has no result key, nothing changes and the spinner stays
                        // visible.
                        if (pageNo == 1) {
                            chatListDatagroup.clear();
                        }
                        // The server's flag overrides the preference-based visibility set in
                        // initProcess.
                        if (jsonObjectResult.has(Constants.IsAllowToCreateGroupChat)) {
                            displayCreateGroupChatIcon(CommonFunctions.getBooleanString(jsonObjectResult.getString(Constants.IsAllowToCreateGroupChat)));
                        }
                        for (int i = 0; i < jsonArrayData.length(); i++) {
                            JSONObject jsonObject = jsonArrayData.getJSONObject(i);
                            // Every key except Permission must be present, or a JSONException ends
                            // parsing. A missing Permission becomes 0.
                            chatListDatagroup.add(new GroupChatDialogModel(
                                    jsonObject.getString(Constants.groupDialogId),
                                    jsonObject.getInt(Constants.groupId),
                                    jsonObject.getString(Constants.groupName),
                                    jsonObject.getString(Constants.GroupSubject),
                                    jsonObject.getBoolean(Constants.IsGroupAdmin),
                                    jsonObject.getBoolean(Constants.IsOfficeGroup),
                                    jsonObject.getInt("OfficeId"),
                                    jsonObject.has(Constants.Permission)?jsonObject.getInt(Constants.Permission):0,
                                    jsonObject.getString(Constants.userid)
                            ));
                        }
                        // For example, a first response with 4 groups moves pageNo from 1 to 2, so
                        // the next response appends instead of replacing.
                        if (chatListDatagroup != null && chatListDatagroup.size() > 0) {
                            pageNo++;
                            setUpFinalGroupDialogList();
                        } else {
                            dismissProgressBar();
                            showNoDataMessage();

                        }
                    }
                } catch (Exception e) {
                    // Groups parsed before a malformed entry stay in the list, and only the
                    // spinner is cleared.
                    e.printStackTrace();
                    dismissProgressBar();
                }
            }

            @Override
            public void OnFail(String response) {
                globals.errorLog(TAG, "doGetGroupChattingGroupList", response);
                dismissProgressBar();
            }
        });

    }

    /**
     * Joins backend models to QuickBlox dialogs by dialog id, comparing without case, and rebuilds
     * the holder's group list. This takes models × dialogs comparisons.
     */
    private void setUpFinalGroupDialogList() {
        // The holder's group list is emptied only when there are models to put back.
        if (!chatListDatagroup.isEmpty()) {
            QbDialogHolder.getInstance().clearGroupDialogs();
        }
        for (int i = 0; i < chatListDatagroup.size(); i++) {
            GroupChatDialogModel groupChatDialogModel = chatListDatagroup.get(i);
            for (int j = 0; j < qbDialogs.size(); j++) {
                QBChatDialog qbChatDialog = qbDialogs.get(j);
                // Each match copies the last-message date and the unread count, stored as a
                // string, and registers the QuickBlox dialog with the holder for chatting.
                if (qbChatDialog.getDialogId().equalsIgnoreCase(groupChatDialogModel.getGroupDialogId())) {
                    groupChatDialogModel.setLastMessageDateSent(qbChatDialog.getLastMessageDateSent());
                    groupChatDialogModel.setUnread_count(String.valueOf(qbChatDialog.getUnreadMessageCount()));
                    chatListDatagroup.set(i, groupChatDialogModel);
                    qbChatDialog.initForChat(QBChatService.getInstance());
                    QbDialogHolder.getInstance().dialogPresent(qbChatDialog.getDialogId());
                    QbDialogHolder.getInstance().addDialog(qbChatDialog);
                }
            }
            // Every model is added to the holder, even when no QuickBlox dialog matched it. Such
            // models keep their default date and count.
            QbDialogHolder.getInstance().addGroupDialogList(chatListDatagroup.get(i));
        }
        dismissProgressBar();
        chatDialogList.setVisibility(View.VISIBLE);
        initializeChatDialogAdapter();

    }

    private void dismissProgressBar() {
        if (progress != null) {
            if (progress.isShown()) {
                progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks a load in progress and fetches the next page without the spinner.
     */
    @Override
    public void onLoadMore() {
        loading = true;
        loadDialogs(false, true);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /**
     * Always reports that every item is loaded.
     */
    @Override
    public boolean hasLoadedAllItems() {
        return true;
    }

    /**
     * Queries QuickBlox custom data for dialogs of the given category and office. The first page
     * asks for up to 100, and later pages ask for 25 more, skipping those already held.
     */
    public void getGroupChats(final int chatType, final boolean isLoadMore) {

        QBRequestGetBuilder customObjectRequestBuilder = new QBRequestGetBuilder();
        customObjectRequestBuilder.addRule("data[class_name]", "eq", "ChatDialogType");
        customObjectRequestBuilder.addRule("data[ChatCategory]", "eq", chatType);
        // The whole office_id string is compared for equality.
        customObjectRequestBuilder.addRule("data[OfficeID][in]", "eq", office_id);
        if (!isLoadMore) {
            qbDialogsGroup.clear();
        }
        // For example, with 100 dialogs already held, a load-more asks for 25 starting at offset
        // 100.
        if (qbDialogsGroup == null || qbDialogsGroup.isEmpty()) {
            customObjectRequestBuilder.setLimit(100);

        } else {
            customObjectRequestBuilder.setLimit(25);
            customObjectRequestBuilder.setSkip(qbDialogsGroup.size());
            progress.setVisibility(View.GONE);
            // On load-more, the backend is first queried again for the dialogs already held,
            // before the new page is requested.
            callGroupChattingGroupList(qbDialogsGroup);
        }

        QBRestChatService.getChatDialogs(null, customObjectRequestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(final ArrayList<QBChatDialog> qbChatDialogs, Bundle bundle) {
                if (qbChatDialogs == null || qbChatDialogs.isEmpty()) {
                    dismissProgressBar();
                    if (chatListDatagroup == null || chatListDatagroup.isEmpty()) {
                        showNoDataMessage();
                    }
                    // An empty page leaves loading true and marks Paginate as done, so paging
                    // stops until a fresh load resets the flag.
                    loading = true;
                    if (paginate != null) {
                        paginate.setHasMoreDataToLoad(false);
                    }
                } else {
                    progress.setVisibility(View.GONE);
                    callGroupChattingGroupList(qbChatDialogs);
                    qbDialogsGroup.addAll(qbChatDialogs);
                    if (!isLoadMore) {
                        // The total count is requested only on a fresh load, and it reuses the
                        // same query rules.
                        QBRestChatService.getChatDialogsCount(customObjectRequestBuilder, bundle).performAsync(new QBEntityCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer integer, Bundle bundle) {
                                Log.e("count : ", integer.toString());
                                total_dialogs = integer;
                            }

                            @Override
                            public void onError(QBResponseException e) {
                                Log.e("err PatientChatCount : ", e.toString());
                                loading = false;
                                dismissProgressBar();
                                showNoDataMessage();
                            }
                        });
                    } else {
                        // On load-more, the new batch is sent to the backend a second time here,
                        // after the call above.
                        callGroupChattingGroupList(qbChatDialogs);
                    }
                }

            }

            @Override
            public void onError(QBResponseException errors) {

                // The listener is set in initProcess, so this path relies on initProcess having
                // run first.
                onQBChatServicesListener.onServiceProcessFailed(errors.getMessage());
                globals.errorLog(TAG, "getChats", errors.getMessage());
            }
        });
    }

    /**
     * Sends the given QuickBlox dialogs to the backend and keeps them in qbDialogs for the later
     * merge.
     */
    private void callGroupChattingGroupList(ArrayList<QBChatDialog> qbChatDialogs) {
        qbDialogs = qbChatDialogs;
        ArrayList<String> qbGroupDialogList = new ArrayList<>();
        for (int j = 0; j < qbDialogs.size(); j++) {
            qbGroupDialogList.add(qbDialogs.get(j).getDialogId());
        }
        // For example, dialogs with ids "a1" and "b2" produce "a1,b2".
        String joinedString = TextUtils.join(",", qbGroupDialogList);
        JSONObject requestParams = new JSONObject();
        JSONObject jsonObjectPatientDetail = new JSONObject();
        try {
            jsonObjectPatientDetail.put(Constants.QBGroupDialogIds, joinedString);
            jsonObjectPatientDetail.put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, ""));
            requestParams.put(Constants.ChattingGroup, jsonObjectPatientDetail);
            doGetGroupChattingGroupList(requestParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data changes the office, and the reload starts at once.
        if (requestCode == REQUEST_OFFICE_FILTER && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String status_id = data.getStringExtra("filter_office_id");
                // Keeps the onResume that follows from overwriting this office id with the stored
                // preference.
                callApiOnResume = false;
                office_id = status_id;
                initProcess();
            }
        }
    }

    QBIncomingMessagesManager incomingMessagesManager;
    private QBChatDialogMessageListener allDialogsMessagesListener;

    /**
     * Falls back to a new listener when the field is null. stopIncomingMessageListener removes
     * only the field's listener.
     */
    private void startIncomingMessageListener() {
        if (incomingMessagesManager != null) {
            incomingMessagesManager.addDialogMessageListener(allDialogsMessagesListener != null ? allDialogsMessagesListener : new AllDialogsMessageListener());
        }
    }

    private void stopIncomingMessageListener() {
        if (incomingMessagesManager != null) {
            incomingMessagesManager.removeDialogMessageListrener(allDialogsMessagesListener);
        }
    }

    private String sharepath = "";
    /**
     * Handles "getChatMessage" broadcasts for group chats, which use type "3".
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras() != null) {
                String dialogId = intent.getStringExtra(Constants.dialogid);
                String chatType = intent.getStringExtra(Constants.chatType);
                if (chatType != null && !chatType.isEmpty()) {
                    if (dialogId != null && !dialogId.isEmpty()) {
                        if (chatType.equals("3")) {
                            // For a known dialog, only its unread count is bumped. An unknown
                            // dialog triggers a full fresh fetch.
                            if (QbDialogHolder.getInstance().getCustomGroupChatDialogById(dialogId) != null) {
                                QbDialogHolder.getInstance().updateGroupDialogCountFromNotification(dialogId);
                            } else {
                                // The fetch starts at once, with no delay and no spinner.
                                getGroupChats(3, false);
                            }

                        }
                    }
                }
            }


        }
    };

    @Override
    protected void onPause() {
        // Clears the share path, so returning to this screen does not forward it again.
        sharepath = "";
        stopIncomingMessageListener();
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerBroadcasts in init.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mQBDialogUpdateReceiver);
        super.onDestroy();
    }

    /**
     * Like initializeChatDialogAdapter, but it hands the static chatListDatagroup to the adapter
     * and adds an item animator. Its click handler skips the network check, and it does not update
     * the empty-state label.
     */
    private void initializeChatDialogA() {
        loading = false;
        if (adapter == null) {
            chatDialogList.setLayoutManager(layoutManager);
            chatDialogList.setItemAnimator(new DefaultItemAnimator());
            adapter = new GroupChatDialogAdapter(this, chatListDatagroup);
            chatDialogList.setAdapter(adapter);
            if (chatListDatagroup.size() == total_dialogs) {
            } else {
            }
        } else {
            updateDialogsAdapter();
        }
        addSearchbox();
        adapter.setOnItemClickListener((view, view1, i, l) -> {

            try {
                String dialogName = adapter.qbChatFilterDialogs.get(i).getGroupName().trim();
                String userId = adapter.qbChatFilterDialogs.get(i).getUserId();
                String b = "" + adapter.qbChatFilterDialogs.get(i).getGroupId();
                intentQbChat(userId, "", adapter.qbChatFilterDialogs.get(i).getGroupDialogId(), dialogName, b, adapter.qbChatFilterDialogs.get(i).isGroupAdmin(),
                        adapter.qbChatFilterDialogs.get(i).isOfficeGroup(), adapter.qbChatFilterDialogs.get(i).getUserId(),adapter.qbChatFilterDialogs.get(i).getGroupName(),adapter.qbChatFilterDialogs.get(i).getGroupSubject(),adapter.qbChatFilterDialogs.get(i).getPermission());


            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

}
