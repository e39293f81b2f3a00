/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): error of a backend call,
 * with an HTTP-like status (401 no session / bad credentials, 403 not an occupant, 404 not found,
 * 422 invalid or already taken, 500 other).
 */
package com.quickblox.core.exception;

public class QBResponseException extends Exception {
    private final int httpStatusCode;

    public QBResponseException(int httpStatusCode, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    @Override
    public String toString() {
        return "QBResponseException{" + httpStatusCode + ": " + getMessage() + "}";
    }
}
