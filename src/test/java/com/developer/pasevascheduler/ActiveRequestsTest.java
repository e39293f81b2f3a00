/*
 * Drives nurse1's active requests through their states under Robolectric against app.server: the
 * list, the detail screen whose controls follow the request's state, and starting, pausing,
 * stopping and cancelling a drive. It also covers check-in, check-out with signature and rating,
 * completion, the manual entry form and the live tracking service. moveTo simulates the device's
 * GPS and moves the shadow clock two seconds on with each fix. A listener on the app's Volley
 * queue counts calls in flight, so helpers can wait until every call a screen made has been
 * answered. Tests usually set a request's state on the server with detailIn, drive the screens
 * with tap, fabItem, alert and answer, and read the outcome back from the server.
 */
package com.developer.pasevascheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.RequestQueue;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.database.DB;
import com.developer.pasevascheduler.utils.GPSTrackService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

/** Active requests: the list, the detail by state, driving, check-in, check-out, completing, manual entry, live tracking. */
@RunWith(RobolectricTestRunner.class)
public class ActiveRequestsTest {

    /** Where the device starts, and the patient of request 302 and the caregiver's home (own trip 306). */
    private static final double[] START = {39.70, -89.70}, PATIENT = {39.7810, -89.6500}, HOME = {39.8017, -89.6436};

    private AppRun app;
    private final Context context = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    /**
     * The last fix reported; tap reports it again so that every tap also moves time on.
     */
    private double[] position = START;
    /** Web-service calls sent and not yet answered. */
    private final AtomicInteger calls = new AtomicInteger();

    @Before
    public void start() {
        app = new AppRun();
        // Queued and finished events keep the count of calls still waiting for an answer, which
        // detailShown waits to see at zero.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) calls.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) calls.decrementAndGet();
        });
        // a fix at most every second and 10 m (the live tracking's settings)
        app.server.setSystemConfiguration("GoogleTimeUpdate", "1");
        app.server.setSystemConfiguration("GoogleDistanceLength", "10");
        // A first fix at START is in place before any screen asks for the location.
        moveTo(START);
    }

    @After
    public void stop() {
        CommonFunctions.destroyProgressBar();
        app.stop();
    }

    /** The device's GPS reports this position (two seconds after the last one). */
    private void moveTo(double[] where) {
        position = where;
        // Two seconds between fixes keeps each one beyond the one-second update setting, so none
        // is dropped for arriving too soon.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(where[0]);
        location.setLongitude(where[1]);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        // Both the wall-clock time and the elapsed-realtime stamp come from the advanced clock, so
        // the fix reads as current.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        // Idling the main looper delivers the fix to its listeners before moveTo returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, a moment after the last one (the screens drop a second tap within a second). */
    private void tap(View view) {
        // Reporting the same position again moves the clock two seconds, past the one second
        // within which a second tap is dropped.
        moveTo(position);
        // click returning false means the view took no click, which fails the test here.
        assertTrue(AppRun.click(view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app (logging nurse1 in the first time) and opens the Active Requests tile; waits for the list. */
    private ActiveRequestActivity openList(int rows) {
        // Once autologin is set, launching leads straight to the dashboard, so the login fields
        // are filled only on the first call within a test.
        boolean loggedIn = CommonFunctions.getPreference(context, Constants.autologin, false);
        app.launch();
        if (!loggedIn) {
            LoginActivity login = app.follow(LoginActivity.class);
            login.et_username.setText("nurse1");
            login.et_password.setText("secret1");
            AppRun.click(login.btn_login);
        }
        ActiveRequestActivity list = app.openTile(app.follow(DashboardActivity.class), ActiveRequestActivity.class);
        // The list counts as loaded when its adapter has exactly the expected rows: 2 for nurse1
        // (306 and 302), and 1 after 302 is cancelled.
        AppRun.waitUntil(() -> list.lv_requestnearme.getAdapter() != null && list.lv_requestnearme.getAdapter().getCount() == rows);
        return list;
    }

    /** Taps the row of that request and waits for its detail from the server. */
    private ActiveReqestDetailActivity openDetail(ActiveRequestActivity list, String patientRequestId) {
        app.current = list;
        // The row index is found by request id because the order comes from the server;
        // performItemClick uses the index as both position and id.
        for (int i = 0; i < list.requestNearMeList.size(); i++) {
            if (list.requestNearMeList.get(i).getPatientRequestId().equals(patientRequestId)) {
                list.lv_requestnearme.performItemClick(null, i, i);
            }
        }
        return detailShown(app.follow(ActiveReqestDetailActivity.class));
    }

    /** Waits until the detail has its request and every call it made is answered. */
    private ActiveReqestDetailActivity detailShown(ActiveReqestDetailActivity detail) {
        // A zero call count also waits out any further calls the screen made after showing the
        // date.
        AppRun.waitUntil(() -> detail.tv_date.getText().length() > 0 && calls.get() == 0);
        return detail;
    }

    /** Opens the request's detail with the server's request in the given state. */
    private ActiveReqestDetailActivity detailIn(String patientRequestId, String... keyValues) {
        // keyValues come as key, value pairs, and every pair is set on the server's request before
        // the list and detail load, so the screen opens in that state.
        for (int i = 0; i < keyValues.length; i += 2) {
            app.server.setPatientRequest(patientRequestId, keyValues[i], keyValues[i + 1]);
        }
        return openDetail(openList(2), patientRequestId);
    }

    /** Opens the speed dial and taps the item (opening it again if it showed an earlier state). */
    private void fabItem(ActiveReqestDetailActivity detail, int item) {
        // Clicking child 1 opens the speed dial. The click is repeated until the wanted item
        // exists, because a menu built for an earlier state may lack it.
        AppRun.waitUntil(() -> {
            AppRun.click(detail.fabSpeedDial.getChildAt(1));
            return detail.findViewById(item) != null;
        });
        tap(detail.findViewById(item));
    }

    /** The alert on screen with that message, once it shows. */
    private static AlertDialog alert(String message) {
        // A one-slot array lets the lambda keep the match; among several showing alerts with that
        // exact message, the last one found wins.
        AlertDialog[] found = new AlertDialog[1];
        AppRun.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing() && message.equals(messageOf(d))) {
                    found[0] = (AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String messageOf(Dialog dialog) {
        TextView text = dialog.findViewById(android.R.id.message);
        // message.equals(null) is false, so dialogs without the standard message view are skipped.
        return text == null ? null : text.getText().toString();
    }

    private static void answer(AlertDialog dialog, int button) {
        // Idling runs whatever the button's handler posted to the main looper.
        AppRun.click(dialog.getButton(button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String status(String patientRequestId) {
        return app.server.patientRequest(patientRequestId).get("Status").getAsString();
    }

    @Test
    public void tileListsTheAcceptedRequestsAndOpensOne() {
        ActiveRequestActivity list = openList(2);
        // nurse1's accepted visit and trip home; the completed one is history
        assertEquals("306 302", list.requestNearMeList.get(0).getPatientRequestId() + " " + list.requestNearMeList.get(1).getPatientRequestId());
        ActiveReqestDetailActivity detail = openDetail(list, "302");
        // The detail is started with the request id and the nurse id as string extras.
        assertEquals("302", detail.getIntent().getStringExtra("PatientRequestId"));
        assertEquals("201", detail.getIntent().getStringExtra("NurseId"));
        assertEquals("Eva Patient", detail.tv_patientname.getText().toString());
        assertEquals("02:00 PM - 03:30 PM", detail.tv_time.getText().toString());
    }

    @Test
    public void detailShowsTheControlsOfTheState() {
        ActiveReqestDetailActivity accepted = openDetail(openList(2), "302");
        // In the accepted state driving can start and manual entry is offered, while the check-in
        // toggle and the speed dial stay hidden.
        assertEquals(View.VISIBLE, accepted.btn_start_end_driving.getVisibility());
        assertEquals(View.VISIBLE, accepted.manual_entry.getVisibility());
        assertEquals(View.GONE, accepted.btn_check_in_out_driving.getVisibility());
        assertEquals(View.GONE, accepted.fabSpeedDial.getVisibility());

        // Stopped and checked in, the check-in toggle shows on and the driving toggle is gone.
        ActiveReqestDetailActivity checkedIn = detailIn("302", "Status", "StopDriving", "IsStart", "true", "IsEnd", "true",
                "IsCheckIn", "true", "DriveStartTime", "06/04/2024 01:20 PM", "DriveEndTime", "06/04/2024 01:50 PM",
                "CheckInDateTime", "06/04/2024 02:00 PM");
        assertTrue(checkedIn.btn_check_in_out_driving.isChecked());
        assertEquals(View.GONE, checkedIn.btn_start_end_driving.getVisibility());
        // The details dialog shows the stored stop time, and a placeholder text while there is no
        // check-out.
        tap(checkedIn.get_details);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("06/04/2024 01:50 PM", ((TextView) details.findViewById(R.id.tv_stopdrivedatetimeNormal)).getText().toString());
        assertEquals("Not ChekedOut Yet", ((TextView) details.findViewById(R.id.tv_CheckOutDateTimeNormal)).getText().toString());

        // A manual entry shows its distance with a "Miles" suffix and its reason, and completing
        // stays disabled.
        ActiveReqestDetailActivity manual = detailIn("302", "Status", "Manual", "IsCheckIn", "false", "TotalDistance", "12.5",
                "ReasonForManualEntry", "Phone was off");
        assertEquals(View.VISIBLE, manual.llmanualDatashow.getVisibility());
        assertEquals("12.5 Miles", manual.miles.getText().toString());
        assertEquals("Phone was off", manual.yourComment.getText().toString());
        assertFalse(manual.btn_complete_reqest.isEnabled());
    }

    @Test
    public void startDrivingPausesTheOtherDriveAndOffersDirections() {
        // 306 is already driving, so starting 302 must first ask to pause it.
        app.server.setPatientRequest("306", "Status", "StartDriving");
        ActiveReqestDetailActivity detail = openDetail(openList(2), "302");
        // cancelled once, the start is asked again and then goes ahead
        tap(detail.btn_start_end_driving);
        answer(alert(context.getString(R.string.startdrivingalert)), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(detail.btn_start_end_driving.isChecked());
        tap(detail.btn_start_end_driving);
        answer(alert(context.getString(R.string.startdrivingalert)), DialogInterface.BUTTON_POSITIVE);
        // The message must match exactly, spacing included.
        answer(alert(" Current driving for  will be paused do you want to continue "), DialogInterface.BUTTON_POSITIVE);
        AlertDialog directions = alert("Do you need driving directions to 42 Hill Street, Springfield, IL 62705");
        // After both confirmations the server has 306 paused and 302 driving, and tracking is on
        // for 302.
        assertEquals("PauseDriving", status("306"));
        assertEquals("StartDriving", status("302"));
        assertEquals(View.VISIBLE, detail.fabSpeedDial.getVisibility());
        assertTrue(CommonFunctions.getPreference(context, Constants.isLocationTracking, false));
        assertEquals("302", CommonFunctions.getPreference(context, Constants.patientRequestIdKey, ""));
        // the device has a maps app: it gets the directions
        answer(directions, DialogInterface.BUTTON_POSITIVE);
        Intent maps = shadowOf(detail).getNextStartedActivity();
        // The directions point at the PATIENT coordinates and are sent to the maps app's package.
        assertEquals("http://maps.google.com/maps?daddr=39.7810,-89.6500", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }

    @Test
    public void pauseThenForceStopFarAwayThenCancelWithAReason() {
        ActiveReqestDetailActivity detail = detailIn("302", "Status", "StartDriving");
        // Pausing returns to the list and turns tracking off.
        fabItem(detail, R.id.action_pause);
        app.follow(ActiveRequestActivity.class);
        assertEquals("PauseDriving", status("302"));
        assertFalse(CommonFunctions.getPreference(context, Constants.isLocationTracking, true));

        detail = detailIn("302", "Status", "StartDriving");
        fabItem(detail, R.id.action_stop);
        // 10 km from the patient: outside the geofence
        AlertDialog outside = alert("You can't stop driving before reaching patient location");
        // moveTo at the same spot advances the clock and delivers a fresh fix before the answer.
        moveTo(position);
        answer(outside, DialogInterface.BUTTON_POSITIVE);
        ActiveReqestDetailActivity stopped = detail;
        // stopped is an effectively final copy for the lambda, because detail was reassigned
        // above.
        AppRun.waitUntil(() -> stopped.btn_maps_activity.getVisibility() == View.VISIBLE);
        assertEquals("ForceStopDriving", status("302"));
        assertEquals(View.GONE, detail.fabSpeedDial.getVisibility());

        tap(detail.btn_maps_activity);
        // The cancel reasons come as a choice list, and item 2 is what the server stores as the
        // reason.
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        reasons.getListView().performItemClick(null, 2, 2);
        answer(reasons, DialogInterface.BUTTON_POSITIVE);
        ActiveRequestActivity list = app.follow(ActiveRequestActivity.class);
        // With 302 cancelled, only 306 is left in the list.
        AppRun.waitUntil(() -> list.lv_requestnearme.getAdapter() != null && list.lv_requestnearme.getAdapter().getCount() == 1);
        assertEquals("CancelDriving", status("302"));
        assertEquals("MD appointment", app.server.patientRequest("302").get("Reason").getAsString());
    }

    @Test
    public void checkInAfterStopping() {
        // Start and end both set with StopDriving make the check-in toggle available and off.
        ActiveReqestDetailActivity detail = detailIn("302", "Status", "StopDriving", "IsStart", "true", "IsEnd", "true");
        assertFalse(detail.btn_check_in_out_driving.isChecked());
        tap(detail.btn_check_in_out_driving);
        // The maps button hides once the check-in has gone through.
        AppRun.waitUntil(() -> detail.btn_maps_activity.getVisibility() == View.GONE);
        assertTrue(detail.btn_check_in_out_driving.isChecked());
        assertTrue(app.server.patientRequest("302").get("IsCheckIn").getAsBoolean());
    }

    @Test
    public void checkOutWithSignatureAndRatingThenTheReviewIsThePatients() {
        ActiveReqestDetailActivity detail = detailIn("302", "Status", "StopDriving", "IsCheckIn", "true",
                "CheckInDateTime", "06/04/2024 02:00 PM");
        // Tapping the toggle while checked in starts check-out, which goes through the signature
        // screen.
        tap(detail.btn_check_in_out_driving);
        PatientCmpReqtActivty signature = app.follow(PatientCmpReqtActivty.class);
        assertEquals("Eva Patient", signature.tv_patientname.getText().toString());
        long t = SystemClock.uptimeMillis();
        // Down, move and up events 10 ms apart draw one stroke, which enables the reset button.
        signature.signature_pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        signature.signature_pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        signature.signature_pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
        assertTrue(signature.tv_resetsign.isEnabled());
        tap(signature.btn_done);
        RatingActivity rating = app.follow(RatingActivity.class);
        rating.dialog_rating.setRating(3);
        rating.review.setText("Calm and kind.");
        tap(rating.btn_checkout);
        app.waitForToast(context.getString(R.string.message_completerequest));
        // Check-out returns to a new detail screen, which is waited on until its calls are
        // answered.
        ActiveReqestDetailActivity checkedOut = detailShown(app.follow(ActiveReqestDetailActivity.class));
        assertEquals(View.VISIBLE, checkedOut.btn_complete_reqest.getVisibility());
        assertTrue(app.server.patientRequest("302").get("IsCheckOut").getAsBoolean());
        assertTrue(app.server.patientRequest("302").get("Signature").getAsString().startsWith("iVBOR"));

        // The rating given above now appears on the patient's rating details as the only review.
        tap(checkedOut.ratinglayout);
        RatingDetails ratings = app.follow(RatingDetails.class);
        AppRun.waitUntil(() -> ratings.ratingcount.getText().length() > 0);
        assertEquals(" (1 Reviews) ", ratings.ratingcount.getText().toString());
        assertEquals(3f, ratings.ratingBar.getRating(), 0);
    }

    @Test
    public void completeACheckedOutRequest() {
        // With check-out done and IsAllowedToComplete true, the complete button can go ahead.
        ActiveReqestDetailActivity detail = detailIn("302", "Status", "StopDriving", "IsCheckIn", "true",
                "IsCheckOut", "true", "IsAllowedToComplete", "True");
        tap(detail.btn_complete_reqest);
        answer(alert(context.getString(R.string.message_complete_reauest)), DialogInterface.BUTTON_POSITIVE);
        app.waitForToast(context.getString(R.string.message_completerequest));
        // Completing returns to the dashboard, and the server marks the request Completed.
        app.follow(DashboardActivity.class);
        assertEquals("Completed", status("302"));
    }

    /** Picks a date or time in the picker the field opens. */
    private static void pick(EditText field, int... value) {
        AppRun.click(field);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker that opened decides how value is read: year, month (0-based, as Calendar
        // gives it) and day for a date, or hour and minute for a time.
        if (picker instanceof DatePickerDialog) {
            ((DatePickerDialog) picker).updateDate(value[0], value[1], value[2]);
        } else {
            ((TimePickerDialog) picker).updateTime(value[0], value[1]);
        }
        // The positive button writes the picked value into the field.
        AppRun.click(((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int[] daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        // Calendar rolls across month and year ends, so one day back from the 1st is the last day
        // of the month before.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
    }

    private ActiveReqDetailManualEntry openManualEntry(String patientRequestId) {
        // 302 is already accepted on the server; any other id is opened through detailIn with no
        // state changes.
        ActiveReqestDetailActivity detail = patientRequestId.equals("302") ? openDetail(openList(2), "302") : detailIn(patientRequestId);
        tap(detail.manual_entry);
        return app.follow(ActiveReqDetailManualEntry.class);
    }

    @Test
    public void manualEntryWaitsForApproval() {
        ActiveReqDetailManualEntry form = openManualEntry("302");
        // All four steps use the same day, one day back.
        int[] day = daysAgo(1);
        pick(form.startDrivedate, day);
        pick(form.startDrivetime, 13, 20);
        pick(form.stopDrivedate, day);
        pick(form.stopDrivetime, 13, 50);
        pick(form.chechIndate, day);
        pick(form.chechIntime, 14, 0);
        pick(form.checkoutdate, day);
        pick(form.checkouttime, 15, 30);
        form.totaltraveldistance.setText("12");
        form.descriptionReason.setText("Phone was off");
        tap(form.btn_save);
        app.waitForToast("Form Submitted Successfully");
        ActiveRequestActivity list = app.follow(ActiveRequestActivity.class);
        AppRun.waitUntil(() -> list.lv_requestnearme.getAdapter() != null && list.lv_requestnearme.getAdapter().getCount() == 2);
        assertEquals("Manual", status("302"));
        // Driving 13:20 to 13:50 gives 30 (minutes), and check-in 14:00 to check-out 15:30 gives
        // 90 minutes, stored as 5400 seconds.
        assertEquals("30", app.server.patientRequest("302").get("DrivingTotalTime").getAsString());
        assertEquals("5400", app.server.patientRequest("302").get("TotalCheckInTime").getAsString());
        assertEquals("12", app.server.patientRequest("302").get("TotalDistance").getAsString());
    }

    @Test
    public void liveTrackingSendsTheDrivenWayAndKeepsWhatFailsToGo() {
        ActiveReqestDetailActivity detail = detailIn("302", "Status", "PauseDriving");
        // The tracking service is created and started directly, with start id 1, before driving
        // resumes.
        Robolectric.buildService(GPSTrackService.class).create().startCommand(0, 1);
        fabItem(detail, R.id.action_resume);
        answer(alert("Do you need driving directions to 42 Hill Street, Springfield, IL 62705"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("ResumeDriving", status("302"));
        // north first, with the service out of reach: the fix waits in the table
        String serviceUrl = PaSevaConfig.SERVICE_URL;
        // With the service URL pointed at local port 9, the upload fails and an error toast
        // appears.
        PaSevaConfig.SERVICE_URL = "http://127.0.0.1:9/";
        double[] north = {39.78, -89.70};
        moveTo(north);
        AppRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error: "));
        assertEquals(1, new DB(context).getAllLocationsData().size());
        // then on to the patient, in reach again: both go, and the stop there counts the way through the north
        PaSevaConfig.SERVICE_URL = serviceUrl;
        moveTo(PATIENT);
        fabItem(detail, R.id.action_stop);
        AppRun.waitUntil(() -> status("302").equals("StopDriving"));
        // Expected miles are the two legs' meters summed and divided by 1609.344 meters per mile;
        // the server's value may differ by less than 0.05.
        double driven = (meters(START, north) + meters(north, PATIENT)) / 1609.344;
        AppRun.waitUntil(() -> Math.abs(driven - Double.parseDouble(app.server.patientRequest("302").get("TotalDistance").getAsString())) < 0.05);
    }

    private static double meters(double[] a, double[] b) {
        float[] result = new float[1];
        // distanceBetween writes the distance in meters into result[0].
        Location.distanceBetween(a[0], a[1], b[0], b[1], result);
        return result[0];
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void refusedCheckInLeavesTheToggleOff() {
        ActiveReqestDetailActivity detail = detailIn("302", "Status", "StopDriving", "IsStart", "true", "IsEnd", "true");
        // The cancel is set after the detail opened, so the screen still offers check-in and the
        // server is what refuses it.
        app.server.setPatientRequest("302", "IsCancelled", "True");
        tap(detail.btn_check_in_out_driving);
        app.waitForToast("ALREADYCANCELLED");
        assertFalse(detail.btn_check_in_out_driving.isChecked());
    }

    @Test
    public void failedStartLeavesTheToggleOff() {
        ActiveReqestDetailActivity detail = openDetail(openList(2), "302");
        // the service can't be reached
        PaSevaConfig.SERVICE_URL = "http://127.0.0.1:9/";
        tap(detail.btn_start_end_driving);
        answer(alert(context.getString(R.string.startdrivingalert)), DialogInterface.BUTTON_POSITIVE);
        app.waitForToast(context.getString(R.string.server_error));
        assertFalse(detail.btn_start_end_driving.isChecked());
    }

    @Test
    public void completeRefusedByTheServerKeepsTheRequestOpen() {
        ActiveReqestDetailActivity detail = detailIn("302", "Status", "StopDriving", "IsCheckIn", "true",
                "IsCheckOut", "true", "IsAllowedToComplete", "True");
        // the office takes the permission back while the screen is open
        app.server.setPatientRequest("302", "IsAllowedToComplete", "False");
        tap(detail.btn_complete_reqest);
        answer(alert(context.getString(R.string.message_complete_reauest)), DialogInterface.BUTTON_POSITIVE);
        app.waitForToast("Not allowed: the request is checked out");
        assertFalse(detail.isFinishing());
        assertEquals("StopDriving", status("302"));
    }

    @Test
    public void completeIsRefusedUntilAllowed() {
        ActiveReqestDetailActivity detail = detailIn("302", "Status", "StopDriving", "IsCheckIn", "true",
                "IsCheckOut", "true", "IsAllowedToComplete", "False");
        tap(detail.btn_complete_reqest);
        // The refusal here is the app's own completereqest_error message, unlike the server's
        // message in the test above.
        app.waitForToast(context.getString(R.string.completereqest_error));
        assertEquals("StopDriving", status("302"));
    }

    @Test
    public void ownTripStoppedAtHomeCompletesByItself() {
        // Starting at HOME puts the stop at the trip's destination, so the trip completes without
        // a check-in.
        moveTo(HOME);
        ActiveReqestDetailActivity detail = detailIn("306", "Status", "StartDriving");
        // The dial is opened once; a trip home still has a stop item.
        AppRun.click(detail.fabSpeedDial.getChildAt(1));
        // no cancel for a trip home
        assertNull(detail.findViewById(R.id.action_cancel));
        tap(detail.findViewById(R.id.action_stop));
        app.waitForToast(context.getString(R.string.message_completerequest));
        app.follow(DashboardActivity.class);
        assertEquals("Completed", status("306"));
    }

    @Test
    public void unableToSignAndTheRatingRules() {
        openList(2);
        Intent intent = new Intent(context, PatientCmpReqtActivty.class).putExtra("PatientName", "Eva Patient")
                .putExtra("PatientRequestId", "302").putExtra("NurseID", "201");
        PatientCmpReqtActivty signature = Robolectric.buildActivity(PatientCmpReqtActivty.class, intent).setup().get();
        app.current = signature;
        // Done without a signature asks whether the patient can't sign, and yes passes a
        // certification text on as the signature.
        tap(signature.btn_done);
        answer((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        RatingActivity rating = app.follow(RatingActivity.class);
        assertEquals("I hereby certify that the patient/POA/family unable to sign", rating.getIntent().getStringExtra("sign"));
        rating.dialog_rating.setRating(2);
        tap(rating.btn_checkout);
        // A rating without a review is refused, and so is a review with no rating.
        app.waitForToast("Please write review");
        rating.dialog_rating.setRating(0);
        rating.review.setText("Fine");
        tap(rating.btn_checkout);
        app.waitForToast("Please Rate");
    }

    @Test
    public void signatureScreenClosesWhenItsRequestIsCancelled() {
        Intent intent = new Intent(context, PatientCmpReqtActivty.class).putExtra("PatientName", "Eva Patient")
                .putExtra("PatientRequestId", "302").putExtra("NurseID", "201");
        PatientCmpReqtActivty signature = Robolectric.buildActivity(PatientCmpReqtActivty.class, intent).setup().get();
        // A cancellation broadcast carrying id 302 closes the signature screen of that request.
        context.sendBroadcast(new Intent(Constants.patientScheduleCancelled).putExtra(Constants.id, "302"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signature.isFinishing());
    }

    @Test
    public void manualEntryChecksTheOrderDistanceAndReason() {
        ActiveReqDetailManualEntry form = openManualEntry("302");
        int[] day = daysAgo(1);
        pick(form.startDrivedate, day);
        pick(form.startDrivetime, 13, 20);
        pick(form.stopDrivedate, daysAgo(2));
        // A stop date earlier than the start date is refused with a toast.
        app.waitForToast("Stop Driving Date can't be less then Start Driving Date");
        pick(form.stopDrivedate, day);
        // on the same day the stop time can't be before the start
        pick(form.stopDrivetime, 12, 20);
        // The earlier stop time is refused and the field ends up at 13:20, the start time.
        assertEquals("13:20", form.stopDrivetime.getText().toString());
        form.totaltraveldistance.setText("150");
        app.waitForToast("Can't be greater than 100 Miles");
        // A distance over 100 miles clears the field.
        assertEquals("", form.totaltraveldistance.getText().toString());
        form.totaltraveldistance.setText("12");
        tap(form.btn_save);
        app.waitForToast("Please fill Description detail");
        // With the reason missing nothing is submitted, and the request stays Accepted.
        assertEquals("Accepted", status("302"));
    }

    @Test
    public void manualEntryOfATripToTheOfficeHasNoVisit() {
        // This description marks 306 as a trip to the office, so the form names My Office and
        // hides the check-in part.
        app.server.setPatientRequest("306", "Description", "Travel to my Office.");
        ActiveReqDetailManualEntry form = openManualEntry("306");
        assertEquals("My Office", form.patient.getText().toString());
        assertEquals(View.GONE, form.llcheckin.getVisibility());
    }
}
