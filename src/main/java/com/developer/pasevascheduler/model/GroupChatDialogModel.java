/*
 * Describes one group chat dialog whose fields Gson maps to JSON by the @SerializedName keys,
 * which must match incoming key names exactly; the class also implements Serializable. Values are
 * reachable both as public fields and through getters and setters, which read and write the same
 * storage. The constructor fills the group, office, admin, permission and user values but leaves
 * the unread count and last-message time at null and 0 until setters or deserialization supply
 * them.
 */
package com.developer.pasevascheduler.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or renaming
 * fields changes it and stops older serialized copies from being read back.
 */
public class GroupChatDialogModel implements Serializable{


    @SerializedName("GroupDialogId")
    public String GroupDialogId;
    @SerializedName("GroupId")
    public int GroupId;
    @SerializedName("GroupName")
    public String GroupName;
    @SerializedName("GroupSubject")
    public String GroupSubject;
    @SerializedName("IsGroupAdmin")
    public boolean IsGroupAdmin;
    @SerializedName("IsOfficeGroup")
    public boolean IsOfficeGroup;
    @SerializedName("OfficeId")
    public int OfficeId;
    @SerializedName("Permission")
    public int Permission;
    @SerializedName("UserId")
    public String UserId;

    /**
     * These two are private, unlike the fields above, so code outside the class reaches them only
     * through their getters and setters.
     */
    @SerializedName("unread_count")
    private String unread_count;
    @SerializedName("lastMessageDateSent")
    private long lastMessageDateSent;

    /**
     * Permission is final only inside this constructor and puts no limit on the field, which
     * setPermission can still change.
     */
    public GroupChatDialogModel(String GroupDialogId,int GroupId,String GroupName,String GroupSubject,boolean IsGroupAdmin,boolean IsOfficeGroup,int OfficeId,final int Permission,String UserId) {
       this.GroupDialogId = GroupDialogId;
       this.GroupId = GroupId;
       this.GroupName = GroupName;
       this.GroupSubject = GroupSubject;
       this.IsGroupAdmin = IsGroupAdmin;
       this.IsOfficeGroup = IsOfficeGroup;
       this.OfficeId = OfficeId;
       this.Permission = Permission;
       this.UserId = UserId;
    }

    public boolean isGroupAdmin() {
        return IsGroupAdmin;
    }

    public void setGroupAdmin(boolean groupAdmin) {
        IsGroupAdmin = groupAdmin;
    }

    public String getGroupSubject() {
        return GroupSubject;
    }

    public void setGroupSubject(String groupSubject) {
        GroupSubject = groupSubject;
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

    public boolean isOfficeGroup() {
        return IsOfficeGroup;
    }

    public void setOfficeGroup(boolean officeGroup) {
        IsOfficeGroup = officeGroup;
    }

    public int getOfficeId() {
        return OfficeId;
    }

    public void setOfficeId(int officeId) {
        OfficeId = officeId;
    }

    public int getPermission() {
        return Permission;
    }

    public void setPermission(int permission) {
        Permission = permission;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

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
}
