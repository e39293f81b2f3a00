/*
 * Shows the patient chat rooms of the user's offices as a searchable, paginated list and opens a
 * tapped room in QBChatActivity. A load first asks QuickBlox for chat dialogs of category 2 in the
 * offices held in office_id and merges them into the static qbDialogsPatients. It then posts all
 * held dialog ids to the app's web service, whose answer becomes PatientChatDialogModel rows in
 * the static chatListDataPatient. setUpFinalPatientDialogList joins those rows with the QuickBlox
 * dialogs and stores both in QbDialogHolder, and the adapter is built from the holder's patient
 * list. onResume starts a load unless an office filter result has just started one, and local
 * broadcasts refresh rows or unread counts while the screen is shown.
 */
package com.developer.pasevascheduler.quickblox.activity;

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
import android.widget.TextView;
import android.widget.Toast;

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
import com.developer.pasevascheduler.model.PatientChatDialogModel;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.quickblox.adapters.PatientChatDialogAdapter;
import com.developer.pasevascheduler.quickblox.helpers.AllDialogsMessageListener;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.developer.pasevascheduler.utils.paginationProgressBarAdapter;
import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemSpanLookup;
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

public class PatientChatDialogListActivity extends TimeOutActivity implements ChatHelper.OnQBChatServicesListener, Paginate.Callbacks {


    /**
     * Static, so rows and dialogs outlive this activity instance; init only recreates them when
     * null, and initProcess takes the direct path when dialogs are left from an earlier load.
     */
    public static ArrayList<PatientChatDialogModel> chatListDataPatient = new ArrayList<PatientChatDialogModel>();
    /**
     * Refreshed from preferences on every onResume; initProcess reads the preference itself rather
     * than this field.
     */
    public static boolean IsAllowForPatientChatRoom = false;
    /**
     * Shown in tv_no_data when the stored patient chat permission flag is false.
     */
    public static String patientChatRoomText = "";
    /**
     * Grows as pages arrive; its size is the skip for the next QuickBlox page and is compared with
     * total_dialogs by hasLoadedAllItems.
     */
    public static ArrayList<QBChatDialog> qbDialogsPatients = new ArrayList<>();
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    /**
     * Set to null by initProcess so the next initializeChatDialogAdapter builds a fresh adapter
     * instead of updating the old one.
     */
    PatientChatDialogAdapter adapter;
    @BindView(R.id.img_filter)
    ImageView img_filter;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.chatDialogList)
    RecyclerView chatDialogList;
    QBIncomingMessagesManager incomingMessagesManager;
    AppController globals;
    LinearLayoutManager layoutManager;
    ChatHelper.OnQBChatServicesListener onQBChatServicesListener;
    private String TAG = PatientChatDialogListActivity.class.getSimpleName();
    /**
     * Value sent in the QuickBlox OfficeID "in" rule; it comes from preferences on resume or from
     * the office filter result.
     */
    String office_id = "";
    /**
     * Server-side dialog count from getChatDialogsCount; it stays 0 until that call succeeds, so
     * until then hasLoadedAllItems reports everything as loaded.
     */
    int total_dialogs = 0;
    /**
     * Gate for Paginate: onLoadMore only starts a load while this is false. It is cleared when the
     * adapter is set up or a request fails, and set while the search box holds text or once
     * QuickBlox returns an empty page.
     */
    private boolean loading = false;
    /**
     * Only while this is 1 does a web service answer clear chatListDataPatient; each non-empty
     * answer advances it and initProcess resets it.
     */
    int pageNo = 1;
    private QBChatDialogMessageListener allDialogsMessagesListener;
    private int REQUEST_OFFICE_FILTER = 4;
    /**
     * Set false by onActivityResult so the onResume that Android runs right after it does not
     * reload with the preference office id and replace the filtered list.
     */
    private boolean callApiOnResume = true;
    private Paginate paginate;
    /**
     * Share payload from the launching intent; it is forwarded to a chat opened from this list and
     * cleared in onPause.
     */
    private String sharepath = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_dialog_list);
        // Binding must run after setContentView and before init, because init uses the bound
        // views.
        ButterKnife.bind(this);
        init();

    }


    /**
     * Shows the search box and adds a watcher that filters the adapter and blocks pagination while
     * the box holds text.
     */
    private void addSearchbox() {
        edtSearch.setVisibility(View.VISIBLE);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Set before filtering so a scroll during typing cannot make onLoadMore page a
                // filtered list.
                loading = true;
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After the edit, loading stays true only for non-blank text; for example "  "
                // trims to empty, gives false, and paging can resume.
                loading = edtSearch.getText().toString().trim().length() > 0 ? true : false;


            }
        });
    }

    /**
     * Wires views, the message listener and an initial adapter; it runs once from onCreate, while
     * the data load itself waits for onResume.
     */
    private void init() {
        globals = (AppController) getApplicationContext();
        layoutManager = new LinearLayoutManager(this);

        getSupportActionBar().hide();
        incomingMessagesManager = QBChatService.getInstance().getIncomingMessagesManager();
        allDialogsMessagesListener = new AllDialogsMessageListener();

        title_tv.setText(getString(R.string.lbl_patient_chat));
        right_arrow_iv.setImageResource(R.drawable.homeicon);

        // Both preference reads default to true, so the office filter icon is shown only when both
        // flags are stored as false.
        if (CommonFunctions.getPreference(PatientChatDialogListActivity.this, Constants.IsNurse, true) || CommonFunctions.getPreference(PatientChatDialogListActivity.this, Constants.IsNurseCoordinator, true)) {
            img_filter.setVisibility(View.GONE);
        } else {
            img_filter.setVisibility(View.VISIBLE);
        }

        try {
            dismissProgressBar();
            chatDialogList.setVisibility(View.VISIBLE);
        }catch (Exception e){

        }
        if (chatListDataPatient == null) {

            qbDialogsPatients = new ArrayList<>();
            chatListDataPatient = new ArrayList<PatientChatDialogModel>();
        }
        // Builds the adapter from whatever QbDialogHolder already holds, so rows from an earlier
        // visit can show before the new load finishes.
        initializeChatDialogA();

        // This receiver stays registered until onDestroy, unlike mMessageReceiver, which is
        // registered in onResume and removed in onPause.
        registerBroadcasts();
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("share")) {
            sharepath = getIntent().getExtras().getString("share");
        }
    }

    /**
     * Starts a fresh load, or only shows patientChatRoomText when the stored permission flag is
     * false. pageNo is reset so the first web service answer replaces the rows.
     */
    private void initProcess() {
        if (CommonFunctions.getPreference(PatientChatDialogListActivity.this, Constants.IsAllowForPatientChatRoom, false) == false) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(patientChatRoomText);
        }
        else{
            if (adapter != null) {
                adapter = null;
            }
            onQBChatServicesListener = this;
            pageNo = 1;
            // The holder's QuickBlox dialogs are filled again by setUpFinalPatientDialogList once
            // new data arrives.
            QbDialogHolder.getInstance().clearDialogs();
            progress.setVisibility(View.VISIBLE);
            // Both paths pass isLoadMore false, so getPatientChatsRoom clears qbDialogsPatients
            // before asking QuickBlox; the difference is that loadDialogs posts the call 100 ms
            // later.
            if (qbDialogsPatients.size() > 0) {
                getPatientChatsRoom(2, false);
            } else {
                loadDialogs(true, false);
            }
        }

    }

    /**
     * Posts getPatientChatsRoom for category 2 through a Handler on the calling thread's looper
     * after 100 ms, optionally showing the progress bar first; onLoadMore uses it with isLoadMore
     * true and no progress bar.
     */
    void loadDialogs(final boolean isProgress, final boolean isLoadMore) {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isProgress)
                    progress.setVisibility(View.VISIBLE);
                getPatientChatsRoom(2, isLoadMore);
            }
        }, 100L);
    }

    /**
     * Judged on chatListDataPatient, not on the adapter's filtered rows: an empty list hides the
     * search box and shows the no-chat message, a non-empty list only hides the message.
     */
    private void showNoDataMessage() {
        if (chatListDataPatient.size() < 1) {
            edtSearch.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            edtSearch.setVisibility(View.GONE);
            tv_no_data.setText(getString(R.string.no_patient_chat_available));
        } else
            tv_no_data.setVisibility(View.GONE);
    }

    /**
     * Opens OfficeListMultiFilterActivity for an office selection, which comes back in
     * onActivityResult under REQUEST_OFFICE_FILTER; offline, only a toast is shown.
     */
    @OnClick(R.id.img_filter)
    public void filterProcess() {


        if (CommonFunctions.isNetworkAvailable(this)) {

            Intent intent = new Intent(this, OfficeListMultiFilterActivity.class);
            startActivityForResult(intent, REQUEST_OFFICE_FILTER);
        } else {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }


    public void registerBroadcasts() {
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mQBDialogUpdateReceiver, new IntentFilter("updateDialogList"));
    }

    private void unregisterBroadcasts() {
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mQBDialogUpdateReceiver);
    }

    /**
     * Reacts to "updateDialogList" broadcasts by rebuilding the rows from QbDialogHolder without
     * any network call.
     */
    private BroadcastReceiver mQBDialogUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent.getAction().equals("updateDialogList")) {
                updateDialogsAdapter();
            }
        }
    };


    /**
     * Paginate treats the list as fully loaded once the held dialogs reach the server count.
     */
    @Override
    public boolean hasLoadedAllItems() {
        // For example, with total_dialogs 130: 100 held after the first page means more to load,
        // 125 after one load-more, and 130 after the next ends paging.
        return qbDialogsPatients.size() >= total_dialogs;
    }

    /**
     * Copies the holder's patient rows into chatListDataPatient and the adapter, then reapplies
     * the current search text so an active filter survives the refresh.
     */
    private void updateDialogsAdapter() {
        if (chatListDataPatient != null) {
            chatListDataPatient.clear();
            chatListDataPatient.addAll(new ArrayList<>(QbDialogHolder.getInstance().getPatientListDialogs().values()));
        }
        if (adapter != null) {
            adapter.updateList(new ArrayList<>(QbDialogHolder.getInstance().getPatientListDialogs().values()));
            adapter.getFilter().filter(edtSearch.getText());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added here and removed in onPause, so incoming messages are tracked only
        // while this screen is in front.
        startIncomingMessageListener();
        // If text was present, clearing it fires the TextWatcher, which resets the adapter filter
        // and leaves loading false before any load starts.
        edtSearch.getText().clear();

        IsAllowForPatientChatRoom = CommonFunctions.getPreference(this, Constants.IsAllowForPatientChatRoom, false);

        if (callApiOnResume) {
            Log.e("callApiOnResume", "" + callApiOnResume);
            office_id = CommonFunctions.getPreference(PatientChatDialogListActivity.this, Constants.officeid, "");
            initProcess();
        }
        // Reset so that only the one onResume following a filter result is skipped.
        callApiOnResume = true;
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("getChatMessage"));

        if (!CommonFunctions.isNetworkAvailable(PatientChatDialogListActivity.this))
            Toast.makeText(PatientChatDialogListActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServiceProcessSuccess(ArrayList<QBChatDialog> dialogs, int chattype) {
        initializeChatDialogAdapter();
    }

    private void callPatientChattingGroupList(ArrayList<QBChatDialog> dialogs) {
        // The received dialogs are added to the shared static list. Later skip counts and id
        // matching use it.
        if (dialogs != qbDialogsPatients) {
            // Each dialog is added only if contains finds no equal one, so repeated responses do
            // not add the same dialog twice.
            for (QBChatDialog dialog : dialogs) {
                if (!qbDialogsPatients.contains(dialog))
                    qbDialogsPatients.add(dialog);
            }
        }

        // Ids of every held dialog are sent, not only the new page; for example 100 held plus 25
        // received sends 125 comma-joined ids.
        ArrayList<String> qbids = new ArrayList<>();
        for (int i = 0; i < qbDialogsPatients.size(); i++) {
            qbids.add(qbDialogsPatients.get(i).getDialogId());
        }
        String listString = TextUtils.join(",", qbids);
        JSONObject mainPara = new JSONObject();
        JSONObject mainData = new JSONObject();
        try {
            mainData.put(Constants.QBGroupDialogIds, listString);
            // The stored access token is sent under the userid key.
            mainData.put(Constants.userid, CommonFunctions.getPreference(this, Constants.accesstoken, ""));
            mainPara.put(Constants.ChattingGroup, mainData);
            doGetPatientChattingGroupList(mainPara);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onServiceProcessFailed(String errorMessage) {
        progress.setVisibility(View.GONE);
        try {
            if (!errorMessage.isEmpty()) {
                if (chatListDataPatient == null || chatListDataPatient.size() < 1) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(errorMessage);
                    chatDialogList.setVisibility(View.GONE);
                }
            } else {
                showNoDataMessage();
            }
        }catch (Exception e){

        }

    }

    @OnClick({R.id.right_arrow_iv, R.id.img_back})
    public void gotohome() {

        try {
            // At the task root, finishing would leave no screen behind, so DashboardActivity is
            // started first.
            if (this.isTaskRoot()) {
                Intent intent = new Intent(this, DashboardActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; the dashboard launch below still runs when this was
        // the task root.
        super.onBackPressed();
        if (this.isTaskRoot()) {
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Opens QBChatActivity for a group dialog as chat type 2, only when a QuickBlox id is stored;
     * a dialogId equal to that id, ignoring case, gets the own-chat toast instead. groupId goes
     * out as "opponentID" and the row's userId as both userid and schedulerid.
     */
    private void intentQbChat(String pre_userid, String pre_email, String dialogId, String opponent_qb_name, String opponentId, String userid, String groupName, int permission) {
        if (CommonFunctions.getPreference(this, Constants.quickbloxid, "").length() > 0) {

            if (!dialogId.equalsIgnoreCase(CommonFunctions.getPreference(this, Constants.quickbloxid, ""))) {
                Intent intent = new Intent(this, QBChatActivity.class)
                        .putExtra(Constants.userid, pre_userid)
                        .putExtra(Constants.email, pre_email)
                        .putExtra("opponentID", opponentId)
                        .putExtra("userName", opponent_qb_name)
                        .putExtra(Constants.qbdialogid, dialogId)
                        .putExtra(Constants.schedulerid, userid)
                        .putExtra(Constants.ChatType, 2)
                        .putExtra(Constants.groupName, groupName)
                        .putExtra(Constants.Permission, permission);
                if (sharepath != null && !sharepath.equals(""))
                    intent.putExtra("share", sharepath);
                startActivity(intent);
            } else {
                Toast.makeText(PatientChatDialogListActivity.this, getString(R.string.err_own_chat), Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Posts the id list to the patient chatting group endpoint in the background; rows come back
     * under result.Data.
     */
    private void doGetPatientChattingGroupList(JSONObject jObj_params) {
        String STR_URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetPatientChattingGroupList_v2;
        WebService ws = new WebService(STR_URL, jObj_params, false, this);
        ws.getBackgroundData(new WebService.OnResult() {
            @Override
            public void OnSuccess(JSONObject result) {
                Log.i("Result", result.toString());

                try {
                    JSONObject bodyobj = result.getJSONObject(Constants.result);
                    // The clear happens before the status check, so on page 1 a false status still
                    // leaves the list empty. Later answers append, and pageNo moves on only when
                    // Data has entries.
                    if (pageNo == 1)
                        chatListDataPatient.clear();
                    if (bodyobj.getString(Constants.status).equalsIgnoreCase(Constants.True)) {
                        JSONArray jArr_Data = bodyobj.getJSONArray(Constants.Data);

                        if (jArr_Data != null && jArr_Data.length() > 0) {
                            for (int i = 0; i < jArr_Data.length(); i++) {
                                JSONObject jObj = jArr_Data.getJSONObject(i);

                                // Unread count starts as "0" and date as 0;
                                // setUpFinalPatientDialogList fills both from the matching
                                // QuickBlox dialog. Permission is 0 when the key is absent.
                                chatListDataPatient.add(new PatientChatDialogModel(jObj.getString(Constants.groupDialogId)
                                        , jObj.getInt(Constants.groupId)
                                        , jObj.getString(Constants.groupName)
                                        , jObj.getString(Constants.userid)
                                        , "0"
                                        , 0L, jObj.has(Constants.Permission) ? jObj.getInt(Constants.Permission) : 0));
                            }
                            pageNo += 1;
                            setUpFinalPatientDialogList();
                        } else {
                            dismissProgressBar();
                            showNoDataMessage();
                        }
                    } else {
                        dismissProgressBar();
                        showNoDataMessage();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgressBar();
                    showNoDataMessage();
                }
            }

            @Override
            public void OnFail(String errormsg) {
                dismissProgressBar();
                globals.errorLog(TAG, "doGetPatientChattingGroupList", errormsg);
            }

        });
    }


    private void dismissProgressBar() {
        if (progress != null && progress.isShown())
            progress.setVisibility(View.GONE);
    }

    /**
     * Joins each row to the QuickBlox dialog with the same id, ignoring case, copies its last
     * message time and unread count, and registers both in QbDialogHolder. The holder's patient
     * rows are cleared only when there are rows to put back, so an empty list keeps the earlier
     * ones. The adapter is then built or refreshed.
     */
    private void setUpFinalPatientDialogList() {
        if (chatListDataPatient.size() > 0)
            QbDialogHolder.getInstance().clearPatientDialogs();
        for (int i = 0; i < chatListDataPatient.size(); i++) {
            PatientChatDialogModel chatDialogModel = chatListDataPatient.get(i);
            for (int k = 0; k < qbDialogsPatients.size(); k++) {
                QBChatDialog item = qbDialogsPatients.get(k);
                if (item.getDialogId().equalsIgnoreCase(chatDialogModel.getGroupDialogId())) {
                    chatDialogModel.setLastMessageDateSent(item.getLastMessageDateSent());
                    chatDialogModel.setUnread_count(String.valueOf(item.getUnreadMessageCount()));
                    chatListDataPatient.set(i, chatDialogModel);
                    // Ties the dialog to the chat service before it is stored for later chat use.
                    item.initForChat(QBChatService.getInstance());
                    QbDialogHolder.getInstance().dialogPresent(item.getDialogId());
                    QbDialogHolder.getInstance().addDialog(item);
                }
            }
            QbDialogHolder.getInstance().addPatientDialogList(chatListDataPatient.get(i));
        }
        try {
            dismissProgressBar();
            chatDialogList.setVisibility(View.VISIBLE);
            initializeChatDialogAdapter();
        }catch (Exception e){

        }

    }

    @Override
    public void onLoadMore() {
        if (!loading) {
            loading = true;
            loadDialogs(false, true);
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /**
     * Loads one page of patient dialogs of the given category from QuickBlox. A fresh load clears
     * the held dialogs and asks for up to 100; a load-more skips the held count and asks for 25.
     * For example, with 100 held the next page starts at 100, with 125 at 125.
     */
    public void getPatientChatsRoom(final int chattype, final boolean isloadMore) {
        CommonFunctions.getDateFromOneMonth();
        // patient chat dialogs of the selected offices
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.addRule("data[class_name]", "eq", "ChatDialogType");
        requestBuilder.addRule("data[ChatCategory]", "eq", chattype);
        requestBuilder.addRule("data[OfficeID][in]", "eq", office_id);

        if (!isloadMore)
            qbDialogsPatients.clear();
        if (qbDialogsPatients.size() > 0) {
            requestBuilder.setLimit(25);
            requestBuilder.setSkip(qbDialogsPatients.size());
        }else{
            requestBuilder.setLimit(100);
        }
        // On a load-more the held dialogs go to the web service at once, before the next QuickBlox
        // page arrives.
        if (qbDialogsPatients.size() > 0) {
            progress.setVisibility(View.GONE);
            callPatientChattingGroupList(qbDialogsPatients);
        }

        QBRestChatService.getChatDialogs(null, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(final ArrayList<QBChatDialog> dialogs, Bundle args) {
                if (dialogs.size() > 0) {
                    callPatientChattingGroupList(dialogs);
                    // On a fresh load the total count is fetched as well; once it arrives,
                    // total_dialogs is set and the group list is requested again.
                    if (!isloadMore) {
                        QBRestChatService.getChatDialogsCount(requestBuilder, args).performAsync(new QBEntityCallback<Integer>() {

                            @Override
                            public void onSuccess(Integer datas, Bundle bundle) {
                                Log.e("count : ", datas.toString());
                                total_dialogs = datas;
                                callPatientChattingGroupList(dialogs);
                            }

                            @Override
                            public void onError(QBResponseException e) {
                                Log.e("err PatientChatCount : ", e.toString());
                                loading = false;
                                dismissProgressBar();
                                showNoDataMessage();


                            }
                        });
                    } else
                        callPatientChattingGroupList(dialogs);
                } else {
                    dismissProgressBar();
                    if (chatListDataPatient == null || chatListDataPatient.size() == 0) {
                        showNoDataMessage();
                    }
                    // An empty page sets loading true and tells Paginate there is no more data,
                    // which stops further onLoadMore loads.
                    loading = true;
                    if (paginate != null)
                        paginate.setHasMoreDataToLoad(false);
                }
            }


            @Override
            public void onError(QBResponseException errors) {
                // A QuickBlox failure is logged, the progress bar is hidden and the empty-state
                // check runs.
                globals.errorLog(TAG, "getChats", errors.getMessage());
                loading = false;
                dismissProgressBar();
                showNoDataMessage();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result with data reloads here; a cancel leaves callApiOnResume true, so
        // onResume reloads with the preference office id.
        if (requestCode == REQUEST_OFFICE_FILTER && resultCode == RESULT_OK) {
            if (data != null) {

                String selectedOffice = data.getStringExtra("filter_office_id");
                callApiOnResume = false;
                Log.e("callApiOnResume", "" + callApiOnResume);
                office_id = selectedOffice;
                initProcess();
            }
        }

    }

    /**
     * Falls back to a new AllDialogsMessageListener when the field is null.
     */
    private void startIncomingMessageListener() {
        if (incomingMessagesManager != null) {
            incomingMessagesManager.addDialogMessageListener(allDialogsMessagesListener != null
                    ? allDialogsMessagesListener : new AllDialogsMessageListener());
        }
    }

    private void stopIncomingMessageListener() {
        if (incomingMessagesManager != null) {
            incomingMessagesManager.removeDialogMessageListrener(allDialogsMessagesListener);
        }
    }

    @Override
    protected void onPause() {
        // Clearing here means a shared payload reaches only a chat opened before this screen is
        // first paused.
        sharepath = "";
        stopIncomingMessageListener();
        super.onPause();
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(mMessageReceiver);
        }
    }

    /**
     * Handles "getChatMessage" broadcasts of chat type "2": a dialog already in QbDialogHolder has
     * its count updated there, an unknown one starts a fresh first-page load.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            if (intent.getExtras() != null) {
                String groupid = intent.getStringExtra(Constants.dialogid);
                String chatType = intent.getStringExtra(Constants.chatType);
                if (chatType != null && !chatType.isEmpty() && groupid != null && !groupid.isEmpty() && chatType.equals("2")) {
                    if (QbDialogHolder.getInstance().getCustomPatientChatDialogById(groupid) != null)
                        QbDialogHolder.getInstance().updatePatientDialogCountFromNotification(groupid);
                    else
                        getPatientChatsRoom(2, false);
                }
            }
        }
    };


    @Override
    protected void onStop() {
        Log.e("onStop", "");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.e("onDestroy", "");
        // Pairs with registerBroadcasts in init, so the update receiver lives for the whole
        // activity.
        unregisterBroadcasts();
        super.onDestroy();
    }

    /**
     * Adapter setup used by init; like initializeChatDialogAdapter but without the empty-state
     * check or the item click listener.
     */
    private void initializeChatDialogA() {
        loading = false;

        if (adapter == null) {
            chatDialogList.setLayoutManager(layoutManager);


            chatDialogList.setItemAnimator(new DefaultItemAnimator());
            adapter = new PatientChatDialogAdapter(PatientChatDialogListActivity.this, new ArrayList<>(QbDialogHolder.getInstance().getPatientListDialogs().values()), tv_no_data);
            chatDialogList.setAdapter(adapter);
            // Paginate is attached only when fewer rows are held than total_dialogs.
            if (chatListDataPatient.size() < total_dialogs) {
                paginate = Paginate.with(chatDialogList, this).setLoadingTriggerThreshold(Constants.PS_progress_threshold).addLoadingListItem(Constants.PS_addLoadingRow).setLoadingListItemCreator(new paginationProgressBarAdapter()).setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
                    @Override
                    public int getSpanSize() {
                        return Constants.PS_GRID_SPAN;
                    }
                }).build();
            }

        } else {
            updateDialogsAdapter();
        }

        addSearchbox();
    }

    /**
     * Builds the adapter, plus Paginate when more dialogs remain, or refreshes the existing
     * adapter; it also resets loading, reapplies the empty state and sets the click listener.
     */
    private void initializeChatDialogAdapter() {
        loading = false;

        if (adapter == null) {
            chatDialogList.setLayoutManager(layoutManager);


            chatDialogList.setItemAnimator(new DefaultItemAnimator());
            adapter = new PatientChatDialogAdapter(PatientChatDialogListActivity.this, new ArrayList<>(QbDialogHolder.getInstance().getPatientListDialogs().values()), tv_no_data);
            chatDialogList.setAdapter(adapter);
            // For example, 100 rows held with total_dialogs 130 attaches Paginate, which calls
            // onLoadMore near the list end; with 130 of 130 none is made.
            if (chatListDataPatient.size() < total_dialogs) {
                paginate = Paginate.with(chatDialogList, this).setLoadingTriggerThreshold(Constants.PS_progress_threshold).addLoadingListItem(Constants.PS_addLoadingRow).setLoadingListItemCreator(new paginationProgressBarAdapter()).setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
                    @Override
                    public int getSpanSize() {
                        return Constants.PS_GRID_SPAN;
                    }
                }).build();
            }

        } else {
            updateDialogsAdapter();
        }

        addSearchbox();
        showNoDataMessage();
        // Positions refer to the adapter's filtered list qbChatFilterDialogs, so a tap during a
        // search opens the row that is shown.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            try {
                if (CommonFunctions.isNetworkAvailable(PatientChatDialogListActivity.this)) {
                    String opponentName = adapter.qbChatFilterDialogs.get(position).getGroupName().trim();
                    intentQbChat(adapter.qbChatFilterDialogs.get(position).getUserId(), "", adapter.qbChatFilterDialogs.get(position).getGroupDialogId(), opponentName, adapter.qbChatFilterDialogs.get(position).getGroupId() + "", adapter.qbChatFilterDialogs.get(position).getUserId(), adapter.qbChatFilterDialogs.get(position).getGroupName(), adapter.qbChatFilterDialogs.get(position).getPermission());
                } else
                    Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

}
