/*
 * Wraps a JSON response whose "Result" array lists chat contacts, each with user, nurse, office,
 * dialog and role identifiers, for Gson to fill by the exact key names given.
 */
package com.developer.pasevascheduler.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupChatMemberListModel implements Serializable {


    /**
     * Stays null when the JSON has no "Result" key; the field and the nested type share the name
     * Result, and in this declaration the type resolves to the nested class.
     */
    @SerializedName("Result")
    public List<Result> Result;

    public static class Result implements Serializable {

        @SerializedName("DialogId")
        public String DialogId;
        @SerializedName("Email")
        public String Email;
        @SerializedName("FirstName")
        public String FirstName;
        @SerializedName("LastName")
        public String LastName;
        /**
         * NurseId, OfficeId and ToNurseId are primitive ints, so a missing key leaves 0, not null.
         */
        @SerializedName("NurseId")
        public int NurseId;
        @SerializedName("OfficeId")
        public int OfficeId;
        @SerializedName("OfficeName")
        public String OfficeName;
        @SerializedName("QBDialogId")
        public String QBDialogId;
        @SerializedName("QuickbloxId")
        public String QuickbloxId;
        @SerializedName("SchedulerId")
        public String SchedulerId;
        @SerializedName("ToNurseId")
        public int ToNurseId;
        @SerializedName("ToUserId")
        public String ToUserId;
        @SerializedName("UserId")
        public String UserId;
        @SerializedName("UserName")
        public String UserName;
        @SerializedName("UserType")
        public String UserType;
        @SerializedName("UserRole")
        public String UserRole;
        /**
         * Defaults to false when absent from the JSON, and as a public field callers can set it
         * directly.
         */
        @SerializedName("isChecked")
        public boolean isChecked;

    }

}
