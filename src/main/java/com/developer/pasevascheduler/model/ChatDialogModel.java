/*
 * Holds one chat-dialog entry for a single other user: user and dialog identifiers, display names,
 * email, an unread count, the last-message time and two role strings. Every field is set
 * positionally by the twelve-argument constructor and can later be replaced through its setter.
 * Nothing is validated or derived, and there is no no-argument constructor or serialization
 * support.
 */
package com.developer.pasevascheduler.model;

public class ChatDialogModel {
    private String userid;
    private String username;
    private String first_name;
    private String last_name;
    private String email;
    private String quickbloxid;
    private String qbdialogid;
    private String schedulerid;
    private String unread_count;
    private long lastMessageDateSent;
    private String userType;

    /**
     * UserRole is kept apart from userType, and nothing here ties the two together, so each must
     * be set on its own.
     */
    public String getUserRole() {
        return UserRole;
    }

    public void setUserRole(String userRole) {
        UserRole = userRole;
    }

    private String UserRole;
    /**
     * Ten of the twelve parameters are Strings, so swapping two of them, such as first_name and
     * last_name, still compiles; callers must match this exact order.
     */
    public ChatDialogModel(String userid, String username, String first_name, String last_name, String email, String quickbloxid, String qbdialogid, String schedulerid, String unread_count, long lastMessageDateSent, String userType, String UserRole) {
        this.userid = userid;
        this.username = username;
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.quickbloxid = quickbloxid;
        this.qbdialogid = qbdialogid;
        this.schedulerid = schedulerid;
        this.unread_count = unread_count;
        this.lastMessageDateSent = lastMessageDateSent;
        this.userType = userType;
        // The parameter UserRole shadows the field of the same name, so the this. prefix is what
        // makes this line assign the field instead of assigning the parameter to itself.
        this.UserRole = UserRole;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQuickbloxid() {
        return quickbloxid;
    }

    public void setQuickbloxid(String quickbloxid) {
        this.quickbloxid = quickbloxid;
    }

    public String getQbdialogid() {
        return qbdialogid;
    }

    public void setQbdialogid(String qbdialogid) {
        this.qbdialogid = qbdialogid;
    }

    public String getSchedulerid() {
        return schedulerid;
    }

    public void setSchedulerid(String schedulerid) {
        this.schedulerid = schedulerid;
    }

    /**
     * The count is kept as text, so numeric use needs parsing: Integer.parseInt("3") gives 3,
     * while null or non-digit text throws.
     */
    public String getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(String unread_count) {
        this.unread_count = unread_count;
    }

    public long getLastMessageDateSent() {
        return lastMessageDateSent;
    }

    public void setLastMessageDateSent(long lastMessageDateSent) {
        this.lastMessageDateSent = lastMessageDateSent;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
