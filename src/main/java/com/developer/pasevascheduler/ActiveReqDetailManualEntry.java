/*
 * Records by hand the drive and check in/check out times of one patient request and submits them
 * to the server. The screen is filled from Intent extras and stored preferences, then each date
 * and time field is set through a picker. The fields form a chain (start drive, stop drive, check
 * in, check out) in which each picker checks the earlier fields, is bounded by them and by the
 * current moment, and clears every later field when it accepts a value. The save click joins each
 * date and time into one string, checks the reason and the distance, and calls saveManualEntry,
 * which posts them as JSON and opens the active request list on success.
 */
package com.developer.pasevascheduler;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.model.RequestNearMe;
import com.developer.pasevascheduler.utils.RangeTimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class ActiveReqDetailManualEntry extends AppCompatActivity {
    RequestNearMe requestNearMe = new RequestNearMe();

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;

    @BindView(R.id.patientName)
    TextView patientName;
    @BindView(R.id.caregiverName)
    TextView caregiverName;

    @BindView(R.id.dates)
    TextView dates;

    /**
     * In this class the eight date and time EditTexts below are written by the picker listeners
     * set up in initcomponets: dates in the pattern of Constants.displayDateFormatnew, times as
     * zero-padded 24-hour HH:mm. Later listeners read them back as text, so an empty string means
     * the value has not been chosen yet.
     */
    @BindView(R.id.startDrivedate)
    EditText startDrivedate;

    @BindView(R.id.startDrivetime)
    EditText startDrivetime;

    @BindView(R.id.stopDrivedate)
    EditText stopDrivedate;

    @BindView(R.id.stopDrivetime)
    EditText stopDrivetime;

    @BindView(R.id.chechIndate)
    EditText chechIndate;

    @BindView(R.id.chechIntime)
    EditText chechIntime;

    @BindView(R.id.checkoutdate)
    EditText checkoutdate;

    @BindView(R.id.checkouttime)
    EditText checkouttime;

    @BindView(R.id.patient)
    TextView patient;

    @BindView(R.id.officeName)
    TextView officeName;


    @BindView(R.id.descriptionReason)
    TextView descriptionReason;

    @BindView(R.id.lltotaldistancetravel)
    TextView lltotaldistancetravel;


    /**
     * Holds the miles as typed; the watcher in initcomponets caps the value at 100 and limits its
     * length once it holds a decimal point.
     */
    @BindView(R.id.totaltraveldistance)
    EditText totaltraveldistance;


    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    @BindView(R.id.ttv)
    TextView ttv;

    @BindView(R.id.llpatient)
    LinearLayout llpatient;

    @BindView(R.id.tvcheckin)
    TextView tvcheckin;

    @BindView(R.id.llcheckin)
    LinearLayout llcheckin;

    @BindView(R.id.tvcheckout)
    TextView tvcheckout;

    @BindView(R.id.llcheckout)
    LinearLayout llcheckout;


    /**
     * The four date-time strings and the reason are filled by the save click just before it calls
     * saveManualEntry, which reads them; the two request ids come from the Intent in
     * initcomponets.
     */
    String StartDrivingDateTime, StopDrivingDateTime, CheckInDateTime, CheckOutDateTime, ReasonForManualEntry,
            PatientRequestId, PatientRequestTempId, Totaltraveldistance;

    /**
     * setContentView must run before initcomponets, because ButterKnife.bind looks the views up in
     * the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_req_detail_manual_entry);
        initcomponets();
    }

    /**
     * Runs once from onCreate and sets up the whole screen: header texts, the check in/out
     * section, and every field listener. The body is one try block, so a throw part way, for
     * example a missing Description extra making equalsIgnoreCase fail on null, shows an error
     * toast and leaves every listener after that point unregistered.
     */
    private void initcomponets() {
        try {
            getSupportActionBar().hide();
            // Also wires the @OnClick methods gotohome and gotoDashboard to their views.
            ButterKnife.bind(this);
            CommonFunctions.showAnimation(this);
            title_tv.setText("Patient Request Appointment");
            right_arrow_iv.setImageResource(R.drawable.homeicon);

            // Parses the picked date strings for the before() checks in the date listeners; the
            // lambdas can capture it because it is never reassigned.
            SimpleDateFormat Dateformatter = new SimpleDateFormat("MM/dd/yyyy");
            // The starting Intent is expected to carry PatientName, Date, Description,
            // PatientRequestId and PatientRequestTempId as string extras; getExtras() must not be
            // null.
            patientName.setText(getIntent().getExtras().getString("PatientName"));
            dates.setText(getIntent().getExtras().getString("Date"));

            // Home and office visits have no check in / check out section
            if (getIntent().getExtras().getString("Description").equalsIgnoreCase("my home") || getIntent().getExtras().getString("Description").equalsIgnoreCase("my office")) {
                patient.setText(getIntent().getExtras().getString("Description"));
                patient.setTextColor(Color.parseColor("#000000"));
                // For these two descriptions the office label comes from the stored OfficeName
                // preference with " office" appended, or just " office" when none is stored.
                officeName.setText(CommonFunctions.getPreference(ActiveReqDetailManualEntry.this, "OfficeName", "") + " office");
                // Hiding these five views removes the whole check in/out part; the save click then
                // sends empty strings for both times, so the hidden fields never need filling.
                ttv.setVisibility(View.GONE);
                llcheckin.setVisibility(View.GONE);
                llcheckout.setVisibility(View.GONE);
                tvcheckin.setVisibility(View.GONE);
                tvcheckout.setVisibility(View.GONE);
            } else {
                // For any other Description, that text becomes the office name with " office"
                // appended and the check in/out section stays visible.
                officeName.setText(getIntent().getExtras().getString("Description") + " " + "office");
            }
            PatientRequestId = getIntent().getExtras().getString("PatientRequestId");
            PatientRequestTempId = getIntent().getExtras().getString("PatientRequestTempId");
            // The caregiver name comes from the preference stored under Constants.name, or is
            // empty if none is stored.
            caregiverName.setText(CommonFunctions.getPreference(ActiveReqDetailManualEntry.this, Constants.name, ""));

            totaltraveldistance.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Once the text holds a decimal point the field is limited to 5 characters,
                    // which still fits values such as "99.99" or "100.0". setFilters replaces the
                    // whole filter array and nothing here removes it, so the limit stays after the
                    // point is deleted.
                    if (totaltraveldistance.getText().toString().contains(".")) {
                        InputFilter[] filterArray = new InputFilter[1];
                        filterArray[0] = new InputFilter.LengthFilter(5);
                        totaltraveldistance.setFilters(filterArray);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Double.parseDouble accepts decimals such as "12.5", but text such as ""
                        // throws and the empty catch below ignores it. In that case
                        // Totaltraveldistance keeps its last accepted value. The setText("") for a
                        // value over 100 fires this watcher again, and that second pass ends in
                        // the same catch. The save path sends the field text, not
                        // Totaltraveldistance.
                        if (Double.parseDouble(totaltraveldistance.getText().toString()) > 100) {
                            Toast.makeText(getApplicationContext(), "Can't be greater than 100 Miles", Toast.LENGTH_LONG).show();
                            totaltraveldistance.setText("");
                        } else {
                            Totaltraveldistance = totaltraveldistance.getText().toString();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // Start of the chain: any picked date is accepted without checks, and every later date
            // and time is cleared because their bounds all depend on this value.
            startDrivedate.setOnClickListener(view -> {
                final Calendar myCalendar = Calendar.getInstance();
                DatePickerDialog datePichker1 = new DatePickerDialog(ActiveReqDetailManualEntry.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The picked year, month and day are written into a Calendar that keeps
                        // the current time of day; only the date part reaches the field through
                        // Constants.displayDateFormatnew.
                        String dateStr = Constants.displayDateFormatnew.format(myCalendar.getTime());
                        startDrivedate.setText(dateStr);
                        startDrivetime.setText("");
                        stopDrivedate.setText("");
                        stopDrivetime.setText("");
                        chechIndate.setText("");
                        chechIntime.setText("");
                        checkoutdate.setText("");
                        checkouttime.setText("");
                    }

                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // The latest selectable date is one second before the moment the dialog opens, so
                // days after today cannot be chosen.
                datePichker1.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                datePichker1.show();
            });

            // A stop date is accepted only once start date and time are set and the day is not
            // before the start day; an equal day passes, and the stop time picker then bounds the
            // time on that day.
            stopDrivedate.setOnClickListener(view -> {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog dp = new DatePickerDialog(ActiveReqDetailManualEntry.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, monthOfYear);
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        String dateStr = Constants.displayDateFormatnew.format(c.getTime());
                        try {
                            if (startDrivedate.getText().toString().equals("") || startDrivedate.getText().toString().equals(null)
                                    || startDrivetime.getText().toString().equals("") || startDrivetime.getText().toString().equals(null)) {
                                Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Start Driving Date or Time ", Toast.LENGTH_SHORT).show();
                            } else {
                                // Both strings go through the MM/dd/yyyy formatter; before() is
                                // false for the same day, so only an earlier day is refused. A
                                // ParseException is printed and leaves every field as it was.
                                Boolean rs = Dateformatter.parse(dateStr).before(Dateformatter.parse(startDrivedate.getText().toString()));
                                if (rs) {
                                    // The refused value is cleared so a new pick is needed; later
                                    // fields are left untouched on this path.
                                    stopDrivedate.setText(null);
                                    Toast.makeText(ActiveReqDetailManualEntry.this, "Stop Driving Date can't be less then Start Driving Date", Toast.LENGTH_SHORT).show();
                                } else {
                                    // An accepted stop date makes the stop time and the whole
                                    // check in/out part stale, so they are blanked.
                                    stopDrivedate.setText(dateStr);
                                    stopDrivetime.setText("");
                                    chechIndate.setText("");
                                    chechIntime.setText("");
                                    checkoutdate.setText("");
                                    checkouttime.setText("");
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dp.setTitle("Select Schedule Date");
                dp.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                dp.show();
            });

            // Check-in date needs the start date plus stop date and time to be filled, and must
            // not fall on a day before the stop date.
            chechIndate.setOnClickListener(view -> {
                final Calendar myCalendar = Calendar.getInstance();
                DatePickerDialog datePichker4 = new DatePickerDialog(ActiveReqDetailManualEntry.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String dateStr = Constants.displayDateFormatnew.format(myCalendar.getTime());
                        try {
                            if (startDrivedate.getText().toString().equals("") || startDrivedate.getText().toString().equals(null)) {
                                Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Start Driving Date ", Toast.LENGTH_SHORT).show();
                            } else if (stopDrivedate.getText().toString().equals("") || stopDrivedate.getText().toString().equals(null)
                                    || stopDrivetime.getText().toString().equals("") || stopDrivetime.getText().toString().equals(null)) {
                                Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Stop Driving Date or Time ", Toast.LENGTH_SHORT).show();
                            } else {
                                // Compared with the stop date at day level only; an accepted date
                                // clears the check-in time and the check-out pair.
                                Boolean rs = Dateformatter.parse(dateStr).before(Dateformatter.parse(stopDrivedate.getText().toString()));
                                if (rs) {
                                    chechIndate.setText(null);
                                    Toast.makeText(ActiveReqDetailManualEntry.this, "Check In Date Can't be less than Stop Drive Date", Toast.LENGTH_SHORT).show();
                                } else {
                                    chechIndate.setText(dateStr);
                                    chechIntime.setText("");
                                    checkoutdate.setText("");
                                    checkouttime.setText("");
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                datePichker4.setTitle("Select Schedule Date");
                datePichker4.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                datePichker4.show();
            });

            // Check-out date needs start date, stop date and both check-in values, and may not be
            // a day before the check-in date; accepting it clears only the check-out time.
            checkoutdate.setOnClickListener(view -> {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog f = new DatePickerDialog(ActiveReqDetailManualEntry.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, monthOfYear);
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String dateStr = Constants.displayDateFormatnew.format(c.getTime());
                        try {
                            if (startDrivedate.getText().toString().equals("") || startDrivedate.getText().toString().equals(null)) {
                                Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Start Driving Date ", Toast.LENGTH_SHORT).show();
                            } else if (stopDrivedate.getText().toString().equals("") || stopDrivedate.getText().toString().equals(null)) {
                                Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Stop Driving Date ", Toast.LENGTH_SHORT).show();
                            } else if (chechIndate.getText().toString().equals("") || chechIndate.getText().toString().equals(null)
                                    || chechIntime.getText().toString().equals("") || chechIntime.getText().toString().equals(null)) {
                                Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Check In Date or Time", Toast.LENGTH_SHORT).show();
                            } else {
                                Boolean rs = Dateformatter.parse(dateStr).before(Dateformatter.parse(chechIndate.getText().toString()));
                                if (rs) {
                                    checkoutdate.setText(null);
                                    Toast.makeText(ActiveReqDetailManualEntry.this, "Check Out Date Can't be less than Check In Date", Toast.LENGTH_SHORT).show();
                                } else {
                                    checkoutdate.setText(dateStr);
                                    checkouttime.setText("");
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                f.setTitle("Select Schedule Date");
                f.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                f.show();
            });

            // Start time picker: the pick is written only if a start date exists, and accepting it
            // clears every later field.
            startDrivetime.setOnClickListener(view -> {
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                RangeTimePickerDialog mTimePicker;
                mTimePicker = new RangeTimePickerDialog(ActiveReqDetailManualEntry.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Zero-padding keeps the later split(":") and parseInt steps working; e.g.
                        // 9 and 5 give "09:05", which splits into "09" and "05" and parses back to
                        // 9 and 5.
                        String time = String.format("%02d:%02d", selectedHour, selectedMinute);
                        if (startDrivedate.getText().toString().equals("") || startDrivedate.getText().toString().equals(null)) {
                            Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Start Driving Date ", Toast.LENGTH_SHORT).show();
                        } else {
                            startDrivetime.setText(time);
                            stopDrivedate.setText("");
                            stopDrivetime.setText("");
                            chechIndate.setText("");
                            chechIntime.setText("");
                            checkoutdate.setText("");
                            checkouttime.setText("");
                        }
                    }
                }, mHour, mMinute, true);
                mTimePicker.setTitle("Select Time");
                try {
                    // When CommonFunctions.comparetocurrentdate returns true for the start date,
                    // the hour and minute from CommonFunctions.getcurrenttime become both the
                    // upper bound and the opening time; otherwise the picker opens at 12:00 with
                    // no upper bound. Any exception here is printed and the picker still opens
                    // with whatever was set before it.
                    Boolean dateval = CommonFunctions.comparetocurrentdate(startDrivedate.getText().toString());
                    if (dateval) {
                        String selectedSenarioDate = CommonFunctions.getcurrenttime().toString();
                        String myArray[] = selectedSenarioDate.split(":");
                        mTimePicker.setMax(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                        mTimePicker.updateTime(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                    } else {
                        mTimePicker.updateTime(Integer.parseInt("12"), Integer.parseInt("00"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTimePicker.show();
            });
            // Stop time needs start date, start time and stop date to be filled; accepting it
            // blanks the check in/out fields.
            stopDrivetime.setOnClickListener(view -> {
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                RangeTimePickerDialog mTimePicker;
                mTimePicker = new RangeTimePickerDialog(ActiveReqDetailManualEntry.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String time = String.format("%02d:%02d", selectedHour, selectedMinute);
                        if (startDrivedate.getText().toString().equals("") || startDrivedate.getText().toString().equals(null)) {
                            Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Start Driving Date ", Toast.LENGTH_SHORT).show();
                        } else if (startDrivetime.getText().toString().equals("") || startDrivetime.getText().toString().equals(null)) {
                            Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Start Driving Time ", Toast.LENGTH_SHORT).show();
                        } else if (stopDrivedate.getText().toString().equals("") || stopDrivedate.getText().toString().equals(null)) {
                            Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Stop Driving Date ", Toast.LENGTH_SHORT).show();
                        } else {
                            stopDrivetime.setText(time);
                            chechIndate.setText("");
                            chechIntime.setText("");
                            checkoutdate.setText("");
                            checkouttime.setText("");
                        }

                    }
                }, mHour, mMinute, true);
                mTimePicker.setTitle("Select Time");
                // When stop and start fall on the same day, the start time is the lower bound and
                // the opening time; e.g. start 09:30 makes 09:30 the earliest stop. On different
                // days there is no lower bound, and an empty start time makes parseInt throw into
                // the catch, leaving the picker unbounded below.
                if (stopDrivedate.getText().toString().equals(startDrivedate.getText().toString())) {
                    try {
                        String timestr = startDrivetime.getText().toString();
                        String myArray[] = timestr.split(":");
                        mTimePicker.setMin(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                        mTimePicker.updateTime(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The current-time upper bound is applied as in the start time picker, but the
                    // opening time is not moved to it, so the picker opens at the start time set
                    // above or at the current time from the constructor.
                    Boolean dateval = CommonFunctions.comparetocurrentdate(stopDrivedate.getText().toString());
                    if (dateval) {
                        String selectedSenarioDate = CommonFunctions.getcurrenttime().toString();
                        String myArray[] = selectedSenarioDate.split(":");
                        mTimePicker.setMax(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTimePicker.show();
            });

            // Check-in time needs only a check-in date; accepting it blanks the check-out pair.
            chechIntime.setOnClickListener(view -> {
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                RangeTimePickerDialog mTimePicker;
                mTimePicker = new RangeTimePickerDialog(ActiveReqDetailManualEntry.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String time = String.format("%02d:%02d", selectedHour, selectedMinute);
                        if (chechIndate.getText().toString().equals("") || chechIndate.getText().toString().equals(null)) {
                            Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter CheckIn Date ", Toast.LENGTH_SHORT).show();
                        } else {
                            chechIntime.setText(time);
                            checkoutdate.setText("");
                            checkouttime.setText("");
                        }
                    }
                }, mHour, mMinute, true);
                mTimePicker.setTitle("Select Time");
                // When check-in is on the stop day, the stop driving time is the lower bound; e.g.
                // stop time 14:10 makes 14:10 the earliest check-in on that day.
                if (stopDrivedate.getText().toString().equals(chechIndate.getText().toString())) {
                    try {
                        String timestr = stopDrivetime.getText().toString();
                        String myArray[] = timestr.split(":");
                        mTimePicker.setMin(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                        mTimePicker.updateTime(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Boolean dateval = CommonFunctions.comparetocurrentdate(chechIndate.getText().toString());
                    // When comparetocurrentdate is true for the check-in day, the current time
                    // replaces both the upper bound and the opening time, overriding the opening
                    // time taken from the stop time.
                    if (dateval) {
                        String selectedSenarioDate = CommonFunctions.getcurrenttime().toString();
                        String myArray[] = selectedSenarioDate.split(":");
                        mTimePicker.setMax(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                        mTimePicker.updateTime(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTimePicker.show();
            });

            // Last link of the chain: check-out time needs a check-out date and clears nothing.
            checkouttime.setOnClickListener(view -> {
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                RangeTimePickerDialog mTimePicker;
                mTimePicker = new RangeTimePickerDialog(ActiveReqDetailManualEntry.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String time = String.format("%02d:%02d", selectedHour, selectedMinute);
                        if (checkoutdate.getText().toString().equals("") || checkoutdate.getText().toString().equals(null)) {
                            Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter CheckOut Date ", Toast.LENGTH_SHORT).show();
                        } else {
                            checkouttime.setText(time);
                        }
                    }
                }, mHour, mMinute, true);
                mTimePicker.setTitle("Select Time");
                // Same-day rule against the check-in time, e.g. check-in 16:45 makes 16:45 the
                // earliest check-out on that day.
                if (chechIndate.getText().toString().equals(checkoutdate.getText().toString())) {
                    try {
                        String timestr = chechIntime.getText().toString();
                        String myArray[] = timestr.split(":");
                        mTimePicker.setMin(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                        mTimePicker.updateTime(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Boolean dateval = CommonFunctions.comparetocurrentdate(checkoutdate.getText().toString());
                    if (dateval) {
                        String selectedSenarioDate = CommonFunctions.getcurrenttime().toString();
                        String myArray[] = selectedSenarioDate.split(":");
                        mTimePicker.setMax(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                        mTimePicker.updateTime(Integer.parseInt(myArray[0]), Integer.parseInt(myArray[1]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTimePicker.show();
            });

            // Each string is the date text, a space, then the time text, so an empty date and time
            // give a single space and a date without a time ends in a space.
            btn_save.setOnClickListener(view -> {
                try {
                    StartDrivingDateTime = startDrivedate.getText().toString() + " " + startDrivetime.getText().toString();
                    StopDrivingDateTime = stopDrivedate.getText().toString() + " " + stopDrivetime.getText().toString();
                    // Description is read again from the Intent, so home and office requests send
                    // empty check-in and check-out strings whatever the hidden fields hold.
                    if (getIntent().getExtras().getString("Description").equalsIgnoreCase("my home") || getIntent().getExtras().getString("Description").equalsIgnoreCase("my office")) {
                        CheckInDateTime = "";
                        CheckOutDateTime = "";
                    } else {
                        CheckInDateTime = chechIndate.getText().toString() + " " + chechIntime.getText().toString();
                        CheckOutDateTime = checkoutdate.getText().toString() + " " + checkouttime.getText().toString();
                    }
                } catch (Exception e) {
                    // Any exception while building the strings shows this toast, and the click
                    // still goes on to the checks below.
                    Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter All Dates ", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                ReasonForManualEntry = descriptionReason.getText().toString();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                try {
                    // Checked in this order, so an empty reason is reported before an empty
                    // distance; saveManualEntry runs only when both hold text.
                    if (ReasonForManualEntry.equals("")) {
                        Toast.makeText(ActiveReqDetailManualEntry.this, "Please fill Description detail", Toast.LENGTH_SHORT).show();
                    } else if (totaltraveldistance.getText().toString().isEmpty()) {
                        Toast.makeText(ActiveReqDetailManualEntry.this, "Please fill Total travel distance", Toast.LENGTH_SHORT).show();
                    } else {
                        saveManualEntry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


        } catch (Exception e) {
            // Catches any failure during setup, including a missing extra, and shows its text in a
            // toast.
            e.printStackTrace();
            Toast.makeText(ActiveReqDetailManualEntry.this, "Error: " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes this screen without saving anything.
     */
    @OnClick(R.id.back_iv)
    public void gotohome() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dashboard; with FLAG_ACTIVITY_CLEAR_TOP an existing DashboardActivity in the task
     * is brought forward and the activities above it are finished, and finish() closes this screen
     * either way.
     */
    @OnClick(R.id.right_arrow_iv)
    public void gotoDashboard() {
        try {
            Intent intent = new Intent(ActiveReqDetailManualEntry.this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ActiveReqDetailManualEntry.this, "Error: " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a plain 24-hour TimePickerDialog at the current time and writes the pick as HH:mm into
     * the given field, without the chain checks, bounds or clearing that the listeners in
     * initcomponets apply.
     */
    public void getTime(EditText edittextname) {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(ActiveReqDetailManualEntry.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String time = String.format("%02d:%02d", selectedHour, selectedMinute);
                edittextname.setText(time);
            }
        }, mHour, mMinute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Reads the strings and reason set by the save click, so it must run after them; the outcome
     * arrives in the WebService.OnResult callbacks below.
     */
    public void saveManualEntry() {
        // Without a network connection nothing is sent and the entered values stay on screen for
        // another try.
        if (CommonFunctions.isNetworkAvailable(ActiveReqDetailManualEntry.this)) {
            try {
                JSONObject PatientRequest = new JSONObject();
                PatientRequest.put(Constants.PatientRequestId, PatientRequestId);
                PatientRequest.put(Constants.PatientRequestTempId, PatientRequestTempId);
                // The status is the fixed text "Manual" for every entry sent from this screen.
                PatientRequest.put(Constants.status, "Manual");
                PatientRequest.put(Constants.StartDrivingDateTime, StartDrivingDateTime);
                PatientRequest.put(Constants.StopDrivingDateTime, StopDrivingDateTime);
                PatientRequest.put(Constants.CheckInDateTime, CheckInDateTime);
                PatientRequest.put(Constants.CheckOutDateTime, CheckOutDateTime);
                PatientRequest.put(Constants.ReasonForManualEntry, ReasonForManualEntry);
                PatientRequest.put(Constants.Miles, totaltraveldistance.getText().toString());
                JSONObject jsonobject = new JSONObject();
                // The server receives one object whose only key is PatientRequest, holding the
                // nine values put above.
                jsonobject.put("PatientRequest", PatientRequest);
                String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.SavePatientRequestManualEntry;
                WebService webService = new WebService(url, jsonobject, ActiveReqDetailManualEntry.this);
                webService.getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            // A reply counts as success only when the string under
                            // Constants.success inside the Constants.result object equals "1",
                            // ignoring case; a missing key throws into the catch below and its
                            // text is shown.
                            JSONObject jb = result.getJSONObject(Constants.result);
                            String success = jb.getString(Constants.success);
                            if (success.equalsIgnoreCase("1")) {
                                Toast.makeText(ActiveReqDetailManualEntry.this, "Form Submitted Successfully", Toast.LENGTH_SHORT).show();
                                // On success the active request list is started as a new activity
                                // and this screen is finished.
                                Intent intent = new Intent(getApplicationContext(), ActiveRequestActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // Any other success value leaves the form open with its values so
                                // they can be changed and sent again.
                                Toast.makeText(ActiveReqDetailManualEntry.this, "Please Enter Valid Details ", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(ActiveReqDetailManualEntry.this, "Error: " + e, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void OnFail(String result) {
                        // Any failure reported by WebService shows the generic server error; the
                        // result text itself is not shown.
                        Toast.makeText(ActiveReqDetailManualEntry.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                    }

                });

            } catch (Exception e) {
                // Any exception while building the JSON or starting the request shows this toast,
                // and nothing is retried.
                e.printStackTrace();
                Toast.makeText(this, "Please Enter All Valid Details.", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
