/*
 * Settings screen that shows a fixed version label, opens the system location settings when the
 * title is tapped, and keeps a switch in step with the stored location-service preference.
 * Toggling the switch saves the preference and starts or stops the location service through
 * CommonFunctions; a preference never saved reads as on. setAlarmNotification schedules a daily
 * repeating broadcast to MyReceiver that carries a code and a message.
 */
package com.developer.pasevascheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.utils.MyReceiver;

import java.util.Calendar;

public class SettingsActivity extends TimeOutActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.switch_location)
    Switch switchLocation;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Binding happens before initcomponets because every view field it uses is null until
        // bound.
        ButterKnife.bind(this);
        initcomponets();
    }


    private void initcomponets() {
        try {
            getSupportActionBar().hide();

            titleTv.setText(R.string.title_settings);
            right_arrow_iv.setImageResource(R.drawable.homeicon);
            textView3.setText("V 40.7");
            // Tapping the screen title, not a separate control, opens the system location
            // settings.
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //GPS
                    Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(gpsOptionsIntent);
                }
            });

            // A missing preference reads as true, so a fresh install shows the switch on.
            boolean isLocationServiceStart = CommonFunctions.getPreference(this, Constants.IsSettingLocationService, true);
            // setChecked runs before the listener is attached, so restoring the saved state
            // neither saves it again nor restarts the service.
            switchLocation.setChecked(isLocationServiceStart);
            switchLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    CommonFunctions.setPreference(getApplicationContext(), Constants.IsSettingLocationService, isChecked);
                    CommonFunctions.startStopLocationService(SettingsActivity.this, isChecked);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fires at hour:min today with seconds set to zero, then repeats every INTERVAL_DAY;
     * milliseconds keep their current value. reqCode is the PendingIntent request code, so a later
     * call with the same code updates its extras and replaces the alarm; for example, code 3 set
     * for 8:00 and then 9:00 leaves one alarm, at 9:00. A time already past today gives a start
     * time in the past.
     */
    public void setAlarmNotification(int hour, int min, int reqCode, String message) {
        Calendar alarmCalendar = Calendar.getInstance();
        alarmCalendar.set(Calendar.HOUR_OF_DAY, hour);
        alarmCalendar.set(Calendar.MINUTE, min);

        PendingIntent pendingIntent;
        AlarmManager alarmManager;
        alarmCalendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent(this, MyReceiver.class).putExtra("Code", reqCode)
                .putExtra("Message", message);

        pendingIntent = PendingIntent.getBroadcast(this, reqCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Repeat the notification daily at the given time
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @OnClick({R.id.back_iv, R.id.right_arrow_iv})
    public void gotohome() {
        try {
            // When this screen is the only activity in its task, the dashboard is started first so
            // that leaving does not close the app.
            if (isTaskRoot()) {
                startActivity(new Intent(this, DashboardActivity.class));
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the screen, so unlike gotohome, Back never opens
        // the dashboard, even when this screen is the task root.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only warns; the screen stays open without a network.
        if (!CommonFunctions.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
