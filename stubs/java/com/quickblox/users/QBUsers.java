/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): user accounts in the in-memory
 * backend (QbStore). signUp fails with status 422 when the login (or email) is already taken;
 * the look-ups fail with 404 when there is no such user.
 */
package com.quickblox.users;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.stub.QbRuntime;
import com.quickblox.stub.QbStore;
import com.quickblox.users.model.QBUser;

public class QBUsers {

    private QBUsers() {
    }

    public static Performer<QBUser> signUp(final QBUser user) {
        return new Performer<>(new Performer.Task<QBUser>() {
            @Override
            public QBUser run() {
                return QbRuntime.toUser(QbStore.getInstance().createUser(user.getLogin(), user.getEmail(),
                        user.getFullName(), user.getPassword()));
            }
        });
    }

    public static Performer<QBUser> getUserByLogin(final String login) {
        return new Performer<>(new Performer.Task<QBUser>() {
            @Override
            public QBUser run() throws QBResponseException {
                return found(QbStore.getInstance().findUserByLogin(login), login);
            }
        });
    }

    public static Performer<QBUser> getUserByEmail(final String email) {
        return new Performer<>(new Performer.Task<QBUser>() {
            @Override
            public QBUser run() throws QBResponseException {
                return found(QbStore.getInstance().findUserByEmail(email), email);
            }
        });
    }

    private static QBUser found(QbStore.User record, String key) throws QBResponseException {
        if (record == null) {
            throw new QBResponseException(404, "user not found: " + key);
        }
        return QbRuntime.toUser(record);
    }
}
