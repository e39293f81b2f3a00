/*
 * Maps a JSON "OfficesList" array of office ids and names for Gson, each with a selection flag.
 */
package com.developer.pasevascheduler.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OfficeListModel implements Serializable {


    @SerializedName("OfficesList")
    public ArrayList<OfficesList> OfficesList;

    public static class OfficesList implements Serializable {

        @SerializedName("OfficeId")
        public int OfficeId;
        @SerializedName("OfficeName")
        public String OfficeName;
        /**
         * Starts false through the implicit constructor, but as a boxed Boolean it can still be
         * set to null.
         */
        @SerializedName("IsCheck")
        public Boolean IsCheck = false;

    }
}
