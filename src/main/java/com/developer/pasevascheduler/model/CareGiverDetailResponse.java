/*
 * Holds the caregiver profile as Gson parses it: Gson writes the private fields directly by
 * reflection, matching JSON keys to the SerializedName values, and the classes offer no setters.
 * Any key missing from the answer leaves its field null, and every getter returns the field as is.
 * Both classes implement Serializable so the whole response can travel in an Intent extra.
 */
package com.developer.pasevascheduler.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The GetCareGiverByUserId answer, read with Gson: the signed-in caregiver's profile under
 * "CareGiverDetail". Passed from the profile screen to the edit screen as an extra.
 */
public class CareGiverDetailResponse implements Serializable {

    /**
     * Null when the answer has no CareGiverDetail object, so callers must check it before reading
     * any field.
     */
    @SerializedName("CareGiverDetail")
    private CareGiverDetail CareGiverDetail;

    public CareGiverDetail getCareGiverDetail() {
        return CareGiverDetail;
    }

    /**
     * Image and video values are URLs; Certificates holds one URL per certificate image;
     * ServiceName is the caregiver's service names joined by commas.
     */
    public static class CareGiverDetail implements Serializable {

        @SerializedName("Name")
        private String Name;
        @SerializedName("Email")
        private String Email;
        @SerializedName("Phone")
        private String Phone;
        @SerializedName("Address")
        private String Address;
        @SerializedName("Street")
        private String Street;
        @SerializedName("City")
        private String City;
        @SerializedName("State")
        private String State;
        @SerializedName("ZipCode")
        private String ZipCode;
        @SerializedName("UserName")
        private String UserName;
        @SerializedName("Password")
        private String Password;
        @SerializedName("Education")
        private String Education;
        @SerializedName("ServiceName")
        private String ServiceName;
        /**
         * Kept as text even when the server sends a number, since Gson reads a JSON number into a
         * String field as its string form.
         */
        @SerializedName("DistanceFromLocation")
        private String DistanceFromLocation;
        @SerializedName("OfficeName")
        private String OfficeName;
        /**
         * A time zone id as plain text; nothing here checks it.
         */
        @SerializedName("TimezoneId")
        private String TimezoneId;
        @SerializedName("ProfileImage")
        private String ProfileImage;
        @SerializedName("ProfileVideo")
        private String ProfileVideo;
        /**
         * The key is spelled exactly as the server sends it; changing the SerializedName value
         * would leave this field unfilled.
         */
        @SerializedName("ProfileVideoThumbnil")
        private String ProfileVideoThumbnil;
        @SerializedName("NurseId")
        private String NurseId;
        /**
         * Gson fills a List field with an ArrayList, which is Serializable, so the object can
         * still be written to an Intent; null when the key is absent.
         */
        @SerializedName("Certificates")
        private List<String> Certificates;

        public String getName() {
            return Name;
        }

        public String getEmail() {
            return Email;
        }

        public String getPhone() {
            return Phone;
        }

        public String getAddress() {
            return Address;
        }

        public String getStreet() {
            return Street;
        }

        public String getCity() {
            return City;
        }

        public String getState() {
            return State;
        }

        public String getZipCode() {
            return ZipCode;
        }

        public String getUserName() {
            return UserName;
        }

        public String getPassword() {
            return Password;
        }

        public String getEducation() {
            return Education;
        }

        public String getServiceName() {
            return ServiceName;
        }

        public String getDistanceFromLocation() {
            return DistanceFromLocation;
        }

        public String getOfficeName() {
            return OfficeName;
        }

        public String getTimezoneId() {
            return TimezoneId;
        }

        public String getProfileImage() {
            return ProfileImage;
        }

        public String getProfileVideo() {
            return ProfileVideo;
        }

        public String getProfileVideoThumbnil() {
            return ProfileVideoThumbnil;
        }

        public String getNurseId() {
            return NurseId;
        }

        /**
         * Returns the parsed list itself, not a copy, so changes a caller makes to it affect this
         * object.
         */
        public List<String> getCertificates() {
            return Certificates;
        }
    }
}
