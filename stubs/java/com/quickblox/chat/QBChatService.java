/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): the chat connection. login
 * checks the user's login (or email) and password against the in-memory backend (QbStore) and
 * starts the session (token, chat login); logout ends it. The message managers are always there;
 * what they deliver is decided per listener by QbRuntime.
 */
package com.quickblox.chat;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.stub.QbRuntime;
import com.quickblox.stub.QbStore;
import com.quickblox.users.model.QBUser;

public class QBChatService {
    private static QBChatService instance;
    private static boolean debugEnabled;
    private static ConfigurationBuilder configurationBuilder;

    private final QBIncomingMessagesManager incomingMessagesManager = new QBIncomingMessagesManager();
    private final QBMessageStatusesManager messageStatusesManager = new QBMessageStatusesManager();
    private final QBSystemMessagesManager systemMessagesManager = new QBSystemMessagesManager();

    /** Chat connection settings; the stand-in keeps them without acting on them. */
    public static class ConfigurationBuilder {
        private int socketTimeout;
        private boolean keepAlive;

        public ConfigurationBuilder setSocketTimeout(int seconds) {
            this.socketTimeout = seconds;
            return this;
        }

        public ConfigurationBuilder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }
    }

    private QBChatService() {
    }

    public static synchronized QBChatService getInstance() {
        if (instance == null) {
            instance = new QBChatService();
        }
        return instance;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setConfigurationBuilder(ConfigurationBuilder builder) {
        configurationBuilder = builder;
    }

    /**
     * Signs the user in (login, or email when the login is empty, plus password); 401 when they do
     * not match. Signing in as another user ends the previous session first.
     */
    public void login(final QBUser user, QBEntityCallback<Void> callback) {
        new Performer<Void>(new Performer.Task<Void>() {
            @Override
            public Void run() throws QBResponseException {
                String key = user.getLogin() != null && !user.getLogin().isEmpty() ? user.getLogin() : user.getEmail();
                QbStore.User record;
                try {
                    record = QbStore.getInstance().authenticate(key, user.getPassword());
                } catch (QbStore.StoreException e) {
                    throw QbRuntime.toResponseException(e);
                }
                QBUser signedIn = QbRuntime.toUser(record);
                signedIn.setPassword(user.getPassword());
                user.setId(record.id);
                QbRuntime.startSession(signedIn);
                return null;
            }
        }).performAsync(callback);
    }

    public void logout(QBEntityCallback<Void> callback) {
        new Performer<Void>(new Performer.Task<Void>() {
            @Override
            public Void run() {
                QbRuntime.endSession();
                return null;
            }
        }).performAsync(callback);
    }

    public boolean isLoggedIn() {
        return QbRuntime.isChatLoggedIn();
    }

    /** The signed-in user, or null. */
    public QBUser getUser() {
        return QbRuntime.currentUser();
    }

    public QBIncomingMessagesManager getIncomingMessagesManager() {
        return incomingMessagesManager;
    }

    public QBMessageStatusesManager getMessageStatusesManager() {
        return messageStatusesManager;
    }

    public QBSystemMessagesManager getSystemMessagesManager() {
        return systemMessagesManager;
    }
}
