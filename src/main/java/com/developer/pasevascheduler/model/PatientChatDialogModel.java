/*
 * Holds one group chat dialog entry: dialog and group ids, group name, user id, unread count,
 * last-message time and a permission number. All seven values arrive through the constructor in a
 * fixed order and can be replaced by setters. There is no Gson mapping or serialization support,
 * and the fields are a subset of those GroupChatDialogModel carries.
 */
package com.developer.pasevascheduler.model;

public class PatientChatDialogModel {
    private String GroupDialogId;
    private int GroupId;
    private String GroupName;
    private String UserId;
    private String unread_count;
    private long lastMessageDateSent;
    private int permission;
    /**
     * GroupName, UserId and unread_count are adjacent Strings, so swapping them still compiles;
     * callers must keep this order.
     */
    public PatientChatDialogModel(String GroupDialogId, int GroupId, String GroupName, String UserId, String unread_count, long lastMessageDateSent, int permission) {
        this.GroupDialogId = GroupDialogId;
        this.GroupId = GroupId;
        this.GroupName = GroupName;
        this.UserId = UserId;
        this.unread_count = unread_count;
        this.lastMessageDateSent = lastMessageDateSent;
        this.permission=permission;
    }
    public String getGroupDialogId() {
        return GroupDialogId;
    }

    public void setGroupDialogId(String groupDialogId) {
        GroupDialogId = groupDialogId;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * The count is text, so sorting or summing needs parsing first, e.g. "12" parses to 12.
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

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }
}
