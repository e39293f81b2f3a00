package com.developer.pasevascheduler.quickblox.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.model.AddMemberChatModel;
import com.developer.pasevascheduler.model.ChatDialogModel;
import com.developer.pasevascheduler.model.GroupMemberDetailModel;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.quickblox.activity.QBChatActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogCustomData;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.request.QBMessageGetBuilder;
import com.quickblox.core.LogLevel;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton for the chat backend: signs the stored user in to chat and loads their dialogs, signs
 * users up / looks them up, creates one-to-one dialogs and pages a dialog's history. Results come
 * back through the listeners below on the main thread.
 */
public class ChatHelper {
    private static final String TAG = "ChatHelper";

    /** Same password RegisterNewUserTOQB / RegisterOpponentUserTOQB sign every chat user up with. */
    private static final String QB_USER_PASSWORD = "<QB_USER_PASSWORD>";
    private static final String DIALOG_CLASS_NAME = "ChatDialogType";
    private static final int DIALOG_LIST_LIMIT = 1000;
    private static final int MESSAGES_PAGE_SIZE = 50;

    private static ChatHelper instance;

    /** Members the user may start a one-to-one chat with (GetListForInitiateChatByCaregiverId). */
    public static ArrayList<AddMemberChatModel.Result> arrMemberList = new ArrayList<>();
    /** The one-to-one chats known when getMemberList last ran. */
    public static ArrayList<ChatDialogModel> ontoonechatListData = new ArrayList<>();

    /**
     * The SDK log level, chat debug flag and chat configuration are applied once, just before the
     * first instance is created.
     */
    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            QBSettings.getInstance().setLogLevel(LogLevel.DEBUG);
            QBChatService.setDebugEnabled(true);
            QBChatService.setConfigurationBuilder(buildChatConfigs());
            instance = new ChatHelper();
        }
        return instance;
    }

    public static QBChatService.ConfigurationBuilder buildChatConfigs() {
        QBChatService.ConfigurationBuilder configurationBuilder = new QBChatService.ConfigurationBuilder();
        configurationBuilder.setSocketTimeout(60);
        configurationBuilder.setKeepAlive(true);
        return configurationBuilder;
    }

    /** The user signed in to chat, or null. */
    public static QBUser getCurrentUser() {
        return QBChatService.getInstance().getUser();
    }

    public interface OnQBChatServicesListener {
        void onServiceProcessSuccess(ArrayList<QBChatDialog> qbChatDialogs, int chatType);

        void onServiceProcessFailed(String message);
    }

    public interface OnQBChatMeesageListener {
        void messageRetriveSuccess(ArrayList<QBChatMessage> qbChatMessages);

        void messageRetriveFailed(String message);
    }

    /**
     * Signs the user stored in the Email preference in to chat (unless already signed in as that
     * user), then, when loadDialogs is set, loads dialogs into QbDialogHolder: the one with dialogId
     * when it is given, otherwise the user's dialogs of category chatType (1, 2, 3; 0 or -1 = every
     * category). Always ends in exactly one listener call. Apart from the sign-in at login
     * (chatType 0), finding no dialog is reported as a failure.
     */
    public void init(final Activity activity, final String dialogId, final boolean loadDialogs,
                     final OnQBChatServicesListener listener, final int chatType) {
        final String email = CommonFunctions.getPreference(activity, Constants.email, "");
        if (TextUtils.isEmpty(email)) {
            reportFailure(listener, "init", "No chat user stored");
            return;
        }
        QBUser loggedIn = getCurrentUser();
        if (QBChatService.getInstance().isLoggedIn() && loggedIn != null && email.equalsIgnoreCase(loggedIn.getLogin())) {
            afterLogin(dialogId, loadDialogs, listener, chatType);
            return;
        }
        QBUsers.getUserByLogin(email).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                qbUser.setPassword(QB_USER_PASSWORD);
                QBChatService.getInstance().login(qbUser, new QBEntityCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid, Bundle bundle) {
                        afterLogin(dialogId, loadDialogs, listener, chatType);
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        reportFailure(listener, "init", e.getMessage());
                    }
                });
            }

            @Override
            public void onError(QBResponseException e) {
                reportFailure(listener, "init", e.getMessage());
            }
        });
    }

    private void afterLogin(String dialogId, boolean loadDialogs, final OnQBChatServicesListener listener, final int chatType) {
        if (!loadDialogs) {
            reportSuccess(listener, new ArrayList<QBChatDialog>(), chatType);
            return;
        }
        if (!TextUtils.isEmpty(dialogId)) {
            QBRestChatService.getChatDialogById(dialogId).performAsync(reportOne(listener, chatType, "init"));
            return;
        }
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.addRule("data[class_name]", "eq", DIALOG_CLASS_NAME);
        if (chatType > 0) {
            requestBuilder.addRule("data[ChatCategory]", "eq", chatType);
        }
        requestBuilder.sortDesc("last_message_date_sent");
        requestBuilder.setLimit(DIALOG_LIST_LIMIT);
        QBRestChatService.getChatDialogs(null, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                holdDialogs(dialogs);
                if (dialogs.isEmpty() && chatType != 0) {
                    reportFailure(listener, "init", "No chat found");
                } else {
                    reportSuccess(listener, dialogs, chatType);
                }
            }

            @Override
            public void onError(QBResponseException e) {
                reportFailure(listener, "init", e.getMessage());
            }
        });
    }

    /** Holds the one dialog the call answers and reports it as the only list entry. */
    private QBEntityCallback<QBChatDialog> reportOne(final OnQBChatServicesListener listener, final int chatType, final String method) {
        return new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog qbChatDialog, Bundle bundle) {
                ArrayList<QBChatDialog> dialogs = new ArrayList<>();
                dialogs.add(qbChatDialog);
                holdDialogs(dialogs);
                reportSuccess(listener, dialogs, chatType);
            }

            @Override
            public void onError(QBResponseException e) {
                reportFailure(listener, method, e.getMessage());
            }
        };
    }

    private void holdDialogs(ArrayList<QBChatDialog> dialogs) {
        for (QBChatDialog dialog : dialogs) {
            dialog.initForChat(QBChatService.getInstance());
            QbDialogHolder.getInstance().addDialog(dialog);
        }
    }

    /**
     * Creates a dialog of the given category with the signed-in user and the opponent, puts it in
     * QbDialogHolder and reports it as the only list entry.
     */
    public void createDialogWithSelectedUsers(Activity activity, int opponentQbId, final OnQBChatServicesListener listener,
                                              String dialogName, final int chatType) {
        QBUser currentUser = getCurrentUser();
        if (currentUser == null) {
            reportFailure(listener, "createDialogWithSelectedUsers", "Not signed in to chat");
            return;
        }
        ArrayList<Integer> occupants = new ArrayList<>();
        occupants.add(currentUser.getId());
        occupants.add(opponentQbId);
        QBDialogCustomData customData = new QBDialogCustomData(DIALOG_CLASS_NAME);
        customData.putInteger("ChatCategory", chatType);

        QBChatDialog dialog = new QBChatDialog();
        dialog.setName(dialogName);
        dialog.setType(QBDialogType.GROUP);
        dialog.setOccupantsIds(occupants);
        dialog.setCustomData(customData);
        QBRestChatService.createChatDialog(dialog).performAsync(reportOne(listener, chatType, "createDialogWithSelectedUsers"));
    }

    /**
     * One page of the dialog's history, newest first. With isSkip only messages sent before
     * lastDateSent (seconds) are asked for, i.e. the page older than the oldest one held.
     */
    public void getDialogMessage(QBChatDialog qbChatDialog, boolean isSkip, long lastDateSent, final OnQBChatMeesageListener listener) {
        QBMessageGetBuilder messageGetBuilder = new QBMessageGetBuilder();
        messageGetBuilder.setLimit(MESSAGES_PAGE_SIZE);
        messageGetBuilder.sortDesc("date_sent");
        if (isSkip) {
            messageGetBuilder.lt("date_sent", lastDateSent);
        }
        QBRestChatService.getDialogMessages(qbChatDialog, messageGetBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatMessage>>() {
            @Override
            public void onSuccess(ArrayList<QBChatMessage> qbChatMessages, Bundle bundle) {
                if (listener != null) {
                    listener.messageRetriveSuccess(qbChatMessages);
                }
            }

            @Override
            public void onError(QBResponseException e) {
                logError("getDialogMessage", e.getMessage());
                if (listener != null) {
                    listener.messageRetriveFailed(e.getMessage());
                }
            }
        });
    }

    /** Fails with status 422 (Constants.IM_err_qb_login_taken) when the login is taken. */
    public void signUpQBUser(QBUser qbUser, QBEntityCallback<QBUser> callback) {
        QBUsers.signUp(qbUser).performAsync(callback);
    }

    /**
     * Looks the user up by login (by email when there is no login). The id found is also set on
     * the given qbUser, since callers report that object afterwards.
     */
    public void getExistingQBUser(final QBUser qbUser, final QBEntityCallback<QBUser> callback) {
        String login = qbUser.getLogin();
        QBEntityCallback<QBUser> fillId = new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser found, Bundle bundle) {
                qbUser.setId(found.getId());
                callback.onSuccess(found, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        };
        if (!TextUtils.isEmpty(login)) {
            QBUsers.getUserByLogin(login).performAsync(fillId);
        } else {
            QBUsers.getUserByEmail(qbUser.getEmail()).performAsync(fillId);
        }
    }

    /**
     * Refreshes ontoonechatListData from the held one-to-one chats and arrMemberList from the server
     * (GetListForInitiateChatByCaregiverId); the member list is kept as it was when the call fails.
     */
    public void getMemberList() {
        ontoonechatListData = new ArrayList<>(QbDialogHolder.getInstance().getListDialogs());
        Context context = AppController.getContext();
        if (context == null || !CommonFunctions.isNetworkAvailable(context)) {
            return;
        }
        try {
            JSONObject input = new JSONObject();
            input.put(Constants.careGiver, new JSONObject().put(Constants.userid, CommonFunctions.getPreference(context, Constants.accesstoken, "")));
            new WebService(PaSevaConfig.SERVICE_URL + PaSevaConfig.GetListForInitiateChatByCaregiverId_v1, input, false, context)
                    .getBackgroundData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                List<AddMemberChatModel.Result> members = new Gson().fromJson(result.getJSONArray(Constants.result).toString(),
                                        new TypeToken<List<AddMemberChatModel.Result>>() {
                                        }.getType());
                                arrMemberList = members != null ? new ArrayList<>(members) : new ArrayList<AddMemberChatModel.Result>();
                            } catch (Exception e) {
                                logError("getMemberList", "" + e);
                            }
                        }

                        @Override
                        public void OnFail(String error) {
                            logError("getMemberList", error);
                        }
                    });
        } catch (Exception e) {
            logError("getMemberList", "" + e);
        }
    }

    /**
     * Push recipients for a room/group message: the ids in notifyQbIds (comma separated, e.g. the
     * QuickBloxIdForNotification setting) and every member of QBChatActivity.arrMemberListTag whose
     * "First Last" name is tagged in the text, without the sender's own id and without repeats.
     */
    public static StringifyArrayList<Integer> getList(Activity activity, String text, String notifyQbIds, String ownQbId) {
        StringifyArrayList<Integer> userIds = new StringifyArrayList<>();
        if (!TextUtils.isEmpty(notifyQbIds)) {
            for (String id : notifyQbIds.split(",")) {
                addRecipient(userIds, id, ownQbId);
            }
        }
        if (text != null && QBChatActivity.arrMemberListTag != null) {
            String lowerText = text.toLowerCase();
            for (GroupMemberDetailModel.Result member : QBChatActivity.arrMemberListTag) {
                String name = (member.FirstName + " " + member.LastName).trim().toLowerCase();
                if (!name.isEmpty() && lowerText.contains(name)) {
                    addRecipient(userIds, member.QuickBloxId, ownQbId);
                }
            }
        }
        return userIds;
    }

    private static void addRecipient(StringifyArrayList<Integer> userIds, String id, String ownQbId) {
        if (id == null || id.trim().isEmpty() || id.trim().equals(ownQbId)) {
            return;
        }
        try {
            Integer qbId = Integer.valueOf(id.trim());
            if (!userIds.contains(qbId)) {
                userIds.add(qbId);
            }
        } catch (NumberFormatException e) {
            Log.w(TAG, "Not a chat user id: " + id);
        }
    }

    /**
     * The message body as HTML: text escaped, line breaks kept, and the names of the room/group
     * members in QBChatActivity.arrMemberListTag shown in the tag colour.
     */
    public static String checklist(Activity activity, String body) {
        if (body == null) {
            return "";
        }
        String html = TextUtils.htmlEncode(body).replace("\n", "<br>");
        if (QBChatActivity.arrMemberListTag != null) {
            for (GroupMemberDetailModel.Result member : QBChatActivity.arrMemberListTag) {
                String name = TextUtils.htmlEncode((member.FirstName + " " + member.LastName).trim());
                if (!name.isEmpty() && html.contains(name)) {
                    html = html.replace(name, "<font color=\"#8B0000\">" + name + "</font>");
                }
            }
        }
        return html;
    }

    /** Forgets the member lists kept for the signed-in user. */
    public void clearTemps() {
        arrMemberList = new ArrayList<>();
        ontoonechatListData = new ArrayList<>();
    }

    /** Leaves chat and ends the session; nothing happens when nobody is signed in. */
    public void logoutFromChat(Context context) {
        if (!QBChatService.getInstance().isLoggedIn()) {
            return;
        }
        QBChatService.getInstance().logout(new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, Bundle bundle) {
                Log.i(TAG, "logged out from chat");
            }

            @Override
            public void onError(QBResponseException e) {
                logError("logoutFromChat", e.getMessage());
            }
        });
    }

    private void reportSuccess(OnQBChatServicesListener listener, ArrayList<QBChatDialog> dialogs, int chatType) {
        if (listener != null) {
            listener.onServiceProcessSuccess(dialogs, chatType);
        }
    }

    private void reportFailure(OnQBChatServicesListener listener, String method, String message) {
        if (listener != null) {
            listener.onServiceProcessFailed(message);
        }
        logError(method, message);
    }

    private static void logError(String method, String message) {
        Log.e(TAG, method + ": " + message);
        AppController globals = (AppController) AppController.getContext();
        if (globals != null) {
            globals.errorLog(TAG, method, message);
        }
    }
}
