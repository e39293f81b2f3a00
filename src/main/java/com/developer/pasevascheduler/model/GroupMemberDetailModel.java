/*
 * Wraps a JSON "Result" array of group members for Gson, each entry carrying group and member ids,
 * names, email, a QuickBlox id and an admin flag.
 */
package com.developer.pasevascheduler.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupMemberDetailModel implements Serializable {
    @SerializedName("Result")
    public List<Result> Result;

    public static class Result implements Serializable {
        @SerializedName("ChattingGroupId")
        public int ChattingGroupId;
        @SerializedName("ChattingGroupMemberId")
        public int ChattingGroupMemberId;
        @SerializedName("Email")
        public String Email;
        @SerializedName("FirstName")
        public String FirstName;
        @SerializedName("IsGroupAdmin")
        public boolean IsGroupAdmin;
        @SerializedName("LastName")
        public String LastName;
        @SerializedName("MemberName")
        public String MemberName;
        /**
         * The key is "QuickBloxId" with a capital B, unlike "QuickbloxId" in
         * GroupChatMemberListModel; Gson matches keys case-sensitively, so a mismatch leaves this
         * null.
         */
        @SerializedName("QuickBloxId")
        public String QuickBloxId;
        @SerializedName("Type")
        public String Type;
        @SerializedName("UserId")
        public String UserId;
    }
}
