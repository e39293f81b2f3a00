/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): the session of the signed-in
 * user; the token is issued at chat login and dropped at logout (null when nobody is signed in).
 */
package com.quickblox.auth.session;

import com.quickblox.stub.QbRuntime;

public class QBSessionManager {
    private static QBSessionManager instance;

    public static synchronized QBSessionManager getInstance() {
        if (instance == null) {
            instance = new QBSessionManager();
        }
        return instance;
    }

    public String getToken() {
        return QbRuntime.token();
    }
}
