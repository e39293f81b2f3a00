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
import com.developer.pasevascheduler.model.ChatDialogModel;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.quickblox.adapters.ChatDialogAdapater;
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

public class ChatDialogListActivity extends TimeOutActivity implements ChatHelper.OnQBChatServicesListener, Paginate.Callbacks {

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.chatDialogList)
    RecyclerView chatDialogList;
    ChatDialogAdapater adapter;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.edt_search)
    EditText edtSearch;

    @BindView(R.id.searchViewWidget)
    SearchView searchViewWidget;
    private Paginate paginate;
    AppController globals;
    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    // QuickBlox
    QBIncomingMessagesManager incomingMessagesManager;
    private QBChatDialogMessageListener allDialogsMessagesListener;
    LinearLayoutManager layoutManager;

    public static ArrayList<QBChatDialog> qbDialogs = new ArrayList<QBChatDialog>();
    public static ArrayList<QBChatDialog> qbDialogsOne = new ArrayList<QBChatDialog>();

    // Chat
    ChatHelper.OnQBChatServicesListener onQBChatServicesListener;
    private String TAG = ChatDialogListActivity.class.getSimpleName();

    public static ArrayList<ChatDialogModel> chatListDataOne=new ArrayList<ChatDialogModel>();
    public static boolean IsAllowForChatRoom =false;
    public static String chatRoomText="";
    int total_dialogs=0;
    private boolean loading = false;
    int pageNo=1;
    String IsAllowToOneToOneChat="";
    private String sharepath="";
    /*------------------------------ ONCREATE START------------------------------------------------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_dialog_list);
        ButterKnife.bind(ChatDialogListActivity.this);
        init();
    }

    private void addSearchbox() {
        edtSearch.setVisibility(View.VISIBLE);
        edtSearch.setHint("Search member name");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the user types, isLoading reports true so Paginate does not start a
                // load-more while the list is being filtered.
                loading=true;
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Loading stays true only while the query has non-blank text. Clearing the box
                // lets pagination resume.
                loading=edtSearch.getText().toString().trim().length()>0;
            }
        });
    }

    private void dismissProgressBar() {
        // isShown is also false when a parent is hidden, so the visibility change is skipped then.
        if (progress!=null && progress.isShown()) {
            progress.setVisibility(View.GONE);
        }
    }
    /*--------------------------------------METHODS-------------------------------------------------------------*/

    private void init() {

        globals = (AppController) getApplicationContext();
        layoutManager = new LinearLayoutManager(this);
        getSupportActionBar().hide();
        incomingMessagesManager = QBChatService.getInstance().getIncomingMessagesManager();
        allDialogsMessagesListener = new AllDialogsMessageListener();
        title_tv.setText(getString(R.string.lbl_chat));
        right_arrow_iv.setImageResource(R.drawable.add_member);
        chatDialogList.setVisibility(View.VISIBLE);
        // These lists are static, so they persist between instances of this activity and are
        // cleared in onStop. The null branch recreates all three together.
        if (chatListDataOne==null) {
            qbDialogsOne=new ArrayList<QBChatDialog>();
            qbDialogs=new ArrayList<QBChatDialog>();
            chatListDataOne=new ArrayList<ChatDialogModel>();
        }
        // When the holder already has dialogs, they are shown at once and no network call is made.
        // Otherwise the list is fetched, with the progress bar shown.
        if (dialogExist()) {
            chatListDataOne.clear();
            chatListDataOne.addAll(new ArrayList(QbDialogHolder.getInstance().getListDialogs()));
            initializeChatDialogAdapter();
        } else {
            progress.setVisibility(View.VISIBLE);
            getChats(1,false);
        }
        // If the branch above already built the adapter, this only refreshes it. Otherwise it
        // builds one over chatListDataOne itself, so later changes to that list reach the adapter.
        initializeChatDialogA();
        registerBroadcasts();

        if(getIntent().getExtras()!=null){
            // A notification launch while the app's material dialog is showing only marks the app
            // as backgrounded. The share extra is read only on a non-notification launch.
            if(getIntent().getExtras().containsKey(Constants.IsNotification) && getIntent().getExtras().getBoolean(Constants.IsNotification)){
                if(AppController.materialDialog!=null && AppController.materialDialog.isShowing() ){
                    AppController.isAppBackground=true;
                }
            } else if(getIntent().getExtras().containsKey("share")){
                sharepath=getIntent().getExtras().getString("share");
            }
        }
    }

    private void initProcess() {
        if (!(CommonFunctions.getPreference(ChatDialogListActivity.this, Constants.IsAllowOneToOneChat, false))) {
                    IsAllowToOneToOneChat="false";
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(chatRoomText);
                    right_arrow_iv.setVisibility(View.VISIBLE);

        } else {
            IsAllowToOneToOneChat="true";
           if(adapter!=null) {
                adapter=null;
            }
        }
        onQBChatServicesListener = ChatDialogListActivity.this;
        pageNo=1;
        QbDialogHolder.getInstance().clearDialogs();
    }

    boolean dialogExist() {
        return QbDialogHolder.getInstance().getListDialogs().size() > 0;
    }

    void loadDialogs(final boolean isProgress, final boolean isLoadMore) {
        // The 100 ms delay runs on the calling thread's looper. Every load, including load-more,
        // asks for category 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isProgress) {
                    progress.setVisibility(View.VISIBLE);
                }
                getChats(1,isLoadMore);
            }
        }, 100);
    }

    private void showNoDataMessage() {
        // Show the empty-state message when the list has no data
        if (chatListDataOne.size() < 1) {
            edtSearch.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(getString(R.string.no_chat_available));
            right_arrow_iv.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    private void initializeChatDialogAdapter() {
        loading = false;
        if (adapter == null) {
            chatDialogList.setLayoutManager(layoutManager);
            chatDialogList.setItemAnimator(new DefaultItemAnimator());
            adapter = new ChatDialogAdapater(this,QbDialogHolder.getInstance().getListDialogs(),tv_no_data);
            chatDialogList.setAdapter(adapter);
            // Paginate is attached only when fewer rows are held than total_dialogs. Span size 1
            // fits the single-column LinearLayoutManager.
            if (chatListDataOne.size()<total_dialogs) {
                paginate = Paginate.with(chatDialogList, this)
                        .setLoadingTriggerThreshold(Constants.PS_progress_threshold)
                        .addLoadingListItem(Constants.PS_addLoadingRow)
                        .setLoadingListItemCreator(new paginationProgressBarAdapter())
                        .setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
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

        adapter.setOnItemClickListener((parent, view, pos, id) -> {
            try {
                if (CommonFunctions.isNetworkAvailable(ChatDialogListActivity.this)) {
                    // pos indexes the adapter's filtered list, not chatListDataOne, so a tap after
                    // a search opens the row the user actually sees.
                    String opponent_qb_name=adapter.qbChatFilterDialogs.get(pos).getFirst_name().trim()+" "+adapter.qbChatFilterDialogs.get(pos).getLast_name().trim();
                    String user_id=adapter.qbChatFilterDialogs.get(pos).getUserid();
                    String email=adapter.qbChatFilterDialogs.get(pos).getEmail();
                    String opponent_qbid=adapter.qbChatFilterDialogs.get(pos).getQuickbloxid();
                    String qbdialogid=adapter.qbChatFilterDialogs.get(pos).getQbdialogid();
                    // The scheduler id is taken from the same user id field as user_id.
                    String scheduler_id=adapter.qbChatFilterDialogs.get(pos).getUserid();
                    String userType = adapter.qbChatFilterDialogs.get(pos).getUserType();

                    intentQbChat(user_id,email,opponent_qbid,opponent_qb_name,qbdialogid,scheduler_id,userType);

                } else {
                    Toast.makeText(ChatDialogListActivity.this, R.string.msg_NO_INTERNET_MSG,
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void registerBroadcasts() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mQBDialogUpdateReceiver,new IntentFilter("updateDialogList"));
    }

     /*---------------------------BROADCAST RECEIVERS-----------------------------------------------------*/
     private BroadcastReceiver mQBDialogUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent b) {
            if(b.getAction().equals("updateDialogList")){
                updateDialogsAdapter();
            }
        }
    };

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getExtras()!=null) {
                String dialogid = intent.getStringExtra(Constants.dialogid);
                String chatType=intent.getStringExtra(Constants.chatType);
                // For a one to one message, update the unread count or reload the dialogs
                if(chatType!=null && !chatType.isEmpty() && dialogid!=null && !dialogid.isEmpty() && chatType.equals("1")){
                    if (QbDialogHolder.getInstance().getCustomChatDialogById(dialogid) !=null) {
                        QbDialogHolder.getInstance().updateOneToOneChatDialogCountFromNotification(dialogid);
                    }
                    else{
                        getChats(1,false);
                    }
                }

            }
        }
    };

    /*-------------------------------- ONRESUME START-----------------------------------------------------*/
    @Override
    public void onResume() {
        startIncomingMessageListener();
        edtSearch.getText().clear();
        updateDialogsAdapter();
        //register listener
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,new IntentFilter("getChatMessage"));
        super.onResume();
        if (!CommonFunctions.isNetworkAvailable(ChatDialogListActivity.this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG , Toast.LENGTH_SHORT).show();
        }
    }
    /*--------------------------------------------------------------------------------------------*/
    /*------------------------------- DIALOG METHOD-----------------------------------------------*/


    @Override
    public void onServiceProcessSuccess(ArrayList<QBChatDialog> dialogs, int chattype) {
        progress.setVisibility(View.GONE);
        right_arrow_iv.setVisibility(View.VISIBLE);
        chatDialogList.setVisibility(View.VISIBLE);
        initializeChatDialogAdapter();
    }

    @Override
    public void onServiceProcessFailed(String message) {
        progress.setVisibility(View.GONE);
        // An empty message means no error text came back, so the normal empty-state view is shown
        // instead.
        if(!message.isEmpty()) {
            // Show the error only when the list has no data
            if(chatListDataOne==null || chatListDataOne.size()<1) {
                tv_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(message);
                right_arrow_iv.setVisibility(View.VISIBLE);
                chatDialogList.setVisibility(View.GONE);
            }
        }else{
            showNoDataMessage();
        }
    }

    @OnClick(R.id.back_iv)
    public void gotohome(){
        try {
            // When this is the only activity in the task, the dashboard is started first so
            // leaving here does not close the app.
            if (isTaskRoot()) {
                startActivity(new Intent(this, DashboardActivity.class));
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.right_arrow_iv)
    public void goAddMember(){
        // This screen is finished, so it is rebuilt fresh after a member is added.
        startActivity(new Intent(ChatDialogListActivity.this,AddChatMemberActivity.class).putExtra(Constants.IsGroupChat,false));
        finish();
    }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
            // super.onBackPressed already finishes the activity, and the dashboard is started only
            // when nothing else is beneath it in the task.
            if (isTaskRoot()) {
                startActivity(new Intent(ChatDialogListActivity.this, DashboardActivity.class));
            }
            finish();
        }
    /*----------------------------------------------intent TO QBChat-------------*/
    private void intentQbChat(String user_id,String email,String opponent_qbid,String opponent_qb_name,String qbdialogid,String scheduler_id,String userType) {
        // Nothing happens when the user's own QuickBlox id is not stored. Opening a chat with
        // one's own id is refused with a message.
        if(CommonFunctions.getPreference(ChatDialogListActivity.this,Constants.quickbloxid,"").length()>0) {
            if (!opponent_qbid.equalsIgnoreCase(CommonFunctions.getPreference(ChatDialogListActivity.this,Constants.quickbloxid,""))) {
                  Intent intent = new Intent(ChatDialogListActivity.this, QBChatActivity.class);
                  intent.putExtra(Constants.userid, user_id);
                  intent.putExtra(Constants.email, email);
                  intent.putExtra("opponentID", opponent_qbid);
                  intent.putExtra("userName", opponent_qb_name);
                  intent.putExtra(Constants.qbdialogid, qbdialogid);
                  intent.putExtra(Constants.schedulerid, scheduler_id);
                  intent.putExtra(Constants.ChatType, 1);
                  intent.putExtra(Constants.groupName, opponent_qb_name);
                  intent.putExtra(Constants.UserType, userType);
                  // The share path is forwarded only when one arrived with the launching intent.
                  if (sharepath != null && !sharepath.equals(""))
                      intent.putExtra("share", sharepath);
                  startActivity(intent);
            } else {
                Toast.makeText(ChatDialogListActivity.this,getString(R.string.err_own_chat),Toast.LENGTH_LONG).show();
            }
        }
    }
    /*---------------------------PAGINATION EVENTS-----------------------------------------*/
    @Override
    public void onLoadMore() {
        loading=true;
        loadDialogs(false,true);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Paginate keeps calling onLoadMore until the held rows reach total_dialogs.
        return chatListDataOne.size()>=total_dialogs;
    }

    public void getChats(final int chatType, final boolean isLoadMore){
        CommonFunctions.getDateFromOneMonth();
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.addRule("data[class_name]", "eq", "ChatDialogType");
        requestBuilder.addRule("data[ChatCategory]", "eq", chatType);
        requestBuilder.sortDesc("last_message_date_sent");

        // A fresh load starts from an empty list, which makes the request below take the
        // first-page branch. Load-more keeps the dialogs already fetched so they can be used as
        // the skip offset.
        if (!isLoadMore && qbDialogsOne!=null) {
            qbDialogsOne.clear();
            pageNo=1;
        }
        // With 40 dialogs already held, load-more asks for 25 more after skipping 40. With none
        // held, one request asks for up to 1000.
        if(qbDialogsOne.size()>0) {
            requestBuilder.setLimit(25);
            requestBuilder.setSkip(qbDialogsOne.size());
        } else {
            requestBuilder.setLimit(1000);
        }
        // On load-more, the server list is re-fetched for the dialogs already held before the next
        // batch arrives.
        if(qbDialogsOne.size()>0) {
            progress.setVisibility(View.GONE);
            callOneToOneChattingList(qbDialogsOne);
        }
        QBRestChatService.getChatDialogs(null, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(final ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                if(dialogs.size()>0) {
                    progress.setVisibility(View.GONE);
                    qbDialogsOne.addAll(dialogs);
                    callOneToOneChattingList(dialogs);
                    for (int i = 0; i < dialogs.size(); i++) {
                        QBChatDialog mQBChatDialog=dialogs.get(i);
                        if (mQBChatDialog.getUnreadMessageCount()>0) {
                            total_dialogs+=mQBChatDialog.getUnreadMessageCount();
                        }

                    }
                } else {
                    // An empty page ends pagination and releases the loading flag so the search
                    // box and Paginate stop waiting.
                    dismissProgressBar();
                    if(chatListDataOne==null || chatListDataOne.size()==0) {
                        showNoDataMessage();
                    }
                    loading = false;
                    if (paginate != null) {
                        paginate.setHasMoreDataToLoad(false);
                    }
                }
            }
            @Override
            public void onError(QBResponseException errors) {
                globals.errorLog(TAG,"getChats",errors.getMessage());
                loading = false;
                onServiceProcessFailed(errors.getMessage() != null ? errors.getMessage() : "");
            }
        });
    }


       /*-----------------------ONE TO ONE CHAT LIST API--------------------------------*/
    private void doGetOneToOneChattingList(JSONObject jsonObjectParameters){
        String  url = PaSevaConfig.SERVICE_URL+ PaSevaConfig.GetAllOneToOneChatList;
        new WebService(url,jsonObjectParameters,false,this).getBackgroundData(new WebService.OnResult() {
            @Override
            public void OnSuccess(JSONObject result) {
                Log.i("Result",result.toString());
                try {
                    JSONObject object=result.getJSONObject(Constants.result);
                    // Clear previous data when the first page is fetched
                    if(pageNo==1) {
                        chatListDataOne.clear();
                    }
                    if(object.getString(Constants.status).equalsIgnoreCase(Constants.True)){
                        JSONArray Data=object.getJSONArray(Constants.Data);
                        if(Data!=null && Data.length()>0) {
                            for (int i = 0; i < Data.length(); i++) {
                                JSONObject jsonObject = Data.getJSONObject(i);
                                // getString throws for a missing required key. The whole response
                                // then drops into the catch below, which only hides the progress
                                // bar and leaves any rows already added in place.
                                ChatDialogModel chatListModel = new ChatDialogModel(
                                        jsonObject.getString(Constants.userid),
                                        jsonObject.getString(Constants.userName),
                                        jsonObject.getString(Constants.firstname),
                                        jsonObject.getString(Constants.lastname)!=null &&
                                                !jsonObject.getString(Constants.lastname).isEmpty() ?
                                                jsonObject.getString(Constants.lastname):"",
                                        jsonObject.getString(Constants.email),
                                        jsonObject.getString(Constants.quickbloxid)!=null &&
                                                !jsonObject.getString(Constants.quickbloxid).isEmpty() ?
                                                jsonObject.getString(Constants.quickbloxid):"",
                                        jsonObject.getString(Constants.qbdialogid)!=null &&
                                                !jsonObject.getString(Constants.qbdialogid).isEmpty() ?
                                                jsonObject.getString(Constants.qbdialogid):"",
                                        jsonObject.getString(Constants.schedulerid)!=null &&
                                                !jsonObject.getString(Constants.schedulerid).isEmpty() ?
                                                jsonObject.getString(Constants.schedulerid):"",
                                                "0",
                                        0L, (jsonObject.has(Constants.UserType)?jsonObject.getString(Constants.UserType):""),
                                        (jsonObject.has(Constants.UserRole)?jsonObject.getString(Constants.UserRole):"")
                                );
                                chatListDataOne.add(chatListModel);
                            }
                            pageNo++;
                            setUpFinalDialogList();
                        }else{
                            dismissProgressBar();
                            showNoDataMessage();
                            loading = false;
                        }
                    } else {
                        dismissProgressBar();
                        showNoDataMessage();
                    }
                    // This is read after the list is built, so a response without the flag still
                    // fills the list but throws here and is only logged.
                    JSONObject resuObj =result.getJSONObject(Constants.result);
                    IsAllowToOneToOneChat=resuObj.getString("IsAllowToOneToOneChat");
                }catch (Exception e){
                    e.printStackTrace();
                    dismissProgressBar();
                }
            }
            @Override
            public void OnFail(String result) {
                dismissProgressBar();
                globals.errorLog(TAG,"doGetPatientChattingGroupList",result);
                loading = false;
            }
        });
    }

    private void setUpFinalDialogList() {
        // This compares every row with every fetched dialog, matching ids case-insensitively. A
        // row with no match is still added to the holder, just without chat state.
        for (int i=0;i<chatListDataOne.size();i++) {
            ChatDialogModel chatListModel=chatListDataOne.get(i);
            for (int y = 0; y < qbDialogs.size(); y++) {
                QBChatDialog mQBChatDialog = qbDialogs.get(y);
                if(mQBChatDialog.getDialogId().equalsIgnoreCase(chatListModel.getQbdialogid())){
                    QBChatDialog dialogs=qbDialogs.get(y);
                    chatListModel.setLastMessageDateSent(mQBChatDialog.getLastMessageDateSent());
                    chatListModel.setUnread_count(String.valueOf(mQBChatDialog.getUnreadMessageCount()));

                    chatListDataOne.set(i,chatListModel);
                    // Prepare the dialog for chatting
                    dialogs.initForChat(QBChatService.getInstance());
                    // Place dialogs to Hash map
                    QbDialogHolder.getInstance().dialogPresent(dialogs.getDialogId());
                    QbDialogHolder.getInstance().addDialog(dialogs);
                }
            }
            QbDialogHolder.getInstance().addDialogList(chatListDataOne.get(i));
        }

        dismissProgressBar();
        chatDialogList.setVisibility(View.VISIBLE);
        initializeChatDialogAdapter();
    }

    /*------------------------------------------------------callOneToOnechattinglist API---------------------------------------------*/
    private void callOneToOneChattingList(ArrayList<QBChatDialog> dialogs) {
        // qbDialogs is replaced by this batch alone, so setUpFinalDialogList can copy unread
        // counts and dates only from dialogs in the latest batch.
        qbDialogs = dialogs;
        ArrayList<String> ListQbId = new ArrayList<>();

        for (int i = 0; i < qbDialogs.size(); i++) {
            ListQbId.add(qbDialogs.get(i).getDialogId());
        }

        // The server takes one comma-separated string of dialog ids, e.g. ids "a" and "b" become
        // "a,b". An empty batch gives an empty string.
        String chatGroupDialogId = TextUtils.join(",", ListQbId);

        JSONObject jsonObject = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            obj.put(Constants.QBGroupDialogIds, chatGroupDialogId);
            obj.put(Constants.userid, CommonFunctions.getPreference(ChatDialogListActivity.this, Constants.accesstoken, ""));

            jsonObject.put(Constants.ChattingGroup, obj);

            //Execute the WebService
            doGetOneToOneChattingList(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*--------------------------------------------------------Incoming MessageListener ------------------------------------------------------*/
    private void startIncomingMessageListener() {
        if(incomingMessagesManager!=null) {
            // A fresh listener is used when the field is null. Removal in onPause only removes the
            // field's instance.
            incomingMessagesManager.addDialogMessageListener(allDialogsMessagesListener != null
                    ? allDialogsMessagesListener : new AllDialogsMessageListener());
        }
    }
    private void stopIncomingMessageListener() {
        if(incomingMessagesManager!=null) {
            incomingMessagesManager.removeDialogMessageListrener(allDialogsMessagesListener);
        }
    }
    @Override
    protected void onPause() {
        // The chat screen opened from intentQbChat pauses this activity, so a shared path is
        // handed to at most the first chat opened.
        sharepath="";
        stopIncomingMessageListener();
        if (mMessageReceiver!=null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
        super.onPause();
    }
    private void initializeChatDialogA() {
        loading = false;
        if (adapter == null) {
            chatDialogList.setLayoutManager(layoutManager);
            chatDialogList.setItemAnimator(new DefaultItemAnimator());
            adapter = new ChatDialogAdapater(this,chatListDataOne,tv_no_data);
            chatDialogList.setAdapter(adapter);
            if (chatListDataOne.size()<total_dialogs) {
                paginate = Paginate.with(chatDialogList, this)
                        .setLoadingTriggerThreshold(Constants.PS_progress_threshold)
                        .addLoadingListItem(Constants.PS_addLoadingRow)
                        .setLoadingListItemCreator(new paginationProgressBarAdapter())
                        .setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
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
    private void updateDialogsAdapter() {
        if (chatListDataOne!=null) {
            // The list is refilled from the holder, the single source that setUpFinalDialogList
            // and notification updates write to.
            chatListDataOne.clear();
            chatListDataOne.addAll(QbDialogHolder.getInstance().getListDialogs());
        }
        if (adapter != null) {
            adapter.updateList(QbDialogHolder.getInstance().getListDialogs());
            // The current search text is reapplied so a refresh from the holder keeps the user's
            // filter.
            adapter.getFilter().filter(edtSearch.getText());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the static lists here means the next launch either reuses the holder's dialogs
        // or fetches them again.
        qbDialogsOne.clear();
        qbDialogs.clear();
        chatListDataOne.clear();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mQBDialogUpdateReceiver);
        super.onDestroy();
    }
}
