package com.developer.pasevascheduler.quickblox.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for the chat lists.
 */
public class DateUtils {

    private static DateUtils instance;

    public static synchronized DateUtils getInstance() {
        if (instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    /** A time in seconds (as chat dialogs keep it) as local "MMM dd yyyy hh:mm aa". */
    public String formatDateSimpleTimeLocal(long seconds) {
        return new SimpleDateFormat("MMM dd yyyy hh:mm aa", Locale.getDefault()).format(new Date(seconds * 1000L));
    }
}
