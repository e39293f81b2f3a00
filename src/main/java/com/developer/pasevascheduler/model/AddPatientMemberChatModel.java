package com.developer.pasevascheduler.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A caregiver who may be added to a patient room or group, one entry of the "Data" array of
 * GetCaregiverListToAddIntoPatientGroupByChattingGroupId. QuickbloxId is empty (or "null") until
 * the caregiver has a chat account.
 */
public class AddPatientMemberChatModel implements Serializable {

    public static class Result implements Serializable {

        @SerializedName("QuickbloxId")
        public String QuickbloxId;
        @SerializedName("UserId")
        public String UserId;
        @SerializedName("Email")
        public String Email;
        @SerializedName("UserName")
        public String UserName;
        @SerializedName("FirstName")
        public String FirstName;
        @SerializedName("LastName")
        public String LastName;
        @SerializedName("UserRole")
        public String UserRole;
    }
}
