package com.developer.pasevascheduler.utils;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * A TimePickerDialog whose time stays between a lowest and a highest time of day: a time picked
 * outside them is moved back to the nearer one.
 */
public class RangeTimePickerDialog extends TimePickerDialog {

    /**
     * Minutes since midnight; without setMin/setMax the whole day is allowed.
     */
    private int minTime = 0;
    private int maxTime = 24 * 60 - 1;

    public RangeTimePickerDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
        super(context, callBack, hourOfDay, minute, is24HourView);
    }

    public void setMin(int hour, int minute) {
        minTime = hour * 60 + minute;
    }

    public void setMax(int hour, int minute) {
        maxTime = hour * 60 + minute;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        super.onTimeChanged(view, hourOfDay, minute);
        int time = hourOfDay * 60 + minute;
        // the lowest time wins when the two cross, so this never bounces between them
        int allowed = Math.max(minTime, Math.min(maxTime, time));
        if (allowed != time) {
            updateTime(allowed / 60, allowed % 60);
        }
    }
}
