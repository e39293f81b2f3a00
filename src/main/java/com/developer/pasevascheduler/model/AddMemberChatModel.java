package com.developer.pasevascheduler.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person the caregiver may start a one-to-one chat with, one entry of the "Result" array of
 * GetListForInitiateChatByCaregiverId. QuickbloxId and QBDialogId are empty (or "null") until the
 * person has a chat account and a dialog with the caregiver.
 */
public class AddMemberChatModel implements Serializable {

    public static class Result implements Serializable {

        @SerializedName("UserId")
        public String UserId;
        @SerializedName("Email")
        public String Email;
        @SerializedName("QuickbloxId")
        public String QuickbloxId;
        @SerializedName("FirstName")
        public String FirstName;
        @SerializedName("LastName")
        public String LastName;
        @SerializedName("QBDialogId")
        public String QBDialogId;
        @SerializedName("UserType")
        public String UserType;
        @SerializedName("UserRole")
        public String UserRole;
    }
}
