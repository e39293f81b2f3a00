/*
 * Robolectric tests for requests near me, run as nurse1 with the device's GPS set to a fixed
 * position before each test. openList logs in and waits for the list to load, openDetail taps a
 * request by id and waits for its detail, and accept confirms the request and passes the detail's
 * result back to the list, which then reloads. The tests check sorting, the dashboard count,
 * accepting and refusals, cancellation pushes, ratings, distance, GPS settings, calling the
 * patient and the empty list.
 */
package com.developer.pasevascheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Requests near me: the list, a request's detail, accepting it, the patient's ratings, calling the patient. */
@RunWith(RobolectricTestRunner.class)
public class RequestsNearMeTest {

    private AppRun app;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadowed by Robolectric, so tests can set its position and turn GPS on or off.
     */
    private final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void start() {
        app = new AppRun();
        // Every test starts at this position; the detail later sends it to the server as the
        // caregiver's location.
        setDevicePosition(39.70, -89.70);
    }

    @After
    public void stop() {
        // the screens share one progress dialog; some paths leave it up (see ReqNearMeDetailActivity.getData)
        CommonFunctions.destroyProgressBar();
        app.stop();
    }

    /** The device's GPS reports this position. */
    private void setDevicePosition(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Provider, time, elapsed realtime and accuracy are all set, which Android needs to count
        // a Location as complete.
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
    }

    /** Logs nurse1 in and opens the Request Near Me tile; waits for the list. */
    private RequestNearMeActivity openList(int rows) {
        RequestNearMeActivity list = app.openTile(app.logIn("nurse1", "secret1"), RequestNearMeActivity.class);
        // With rows 0 the empty message is awaited; otherwise the adapter must be set and hold
        // exactly that many rows.
        AppRun.waitUntil(() -> rows == 0 ? list.tv_no_data.getVisibility() == View.VISIBLE
                : list.lv_requestnearme.getAdapter() != null && list.lv_requestnearme.getAdapter().getCount() == rows);
        return list;
    }

    /** Taps the row of that request and waits for its detail from the server. */
    private ReqNearMeDetailActivity openDetail(RequestNearMeActivity list, String patientRequestId) {
        // Finds the row by request id, not by position, since sorting changes the order; with no
        // match nothing is tapped.
        for (int i = 0; i < list.requestNearMeList.size(); i++) {
            if (list.requestNearMeList.get(i).getPatientRequestId().equals(patientRequestId)) {
                // A null view is enough, as only position and id are passed on to the item click
                // listener.
                list.lv_requestnearme.performItemClick(null, i, i);
            }
        }
        ReqNearMeDetailActivity detail = app.follow(ReqNearMeDetailActivity.class);
        // started by the list, so it answers the list rather than starting a new one
        shadowOf(detail).setIsTaskRoot(false);
        // The date fills only once the detail has arrived from the server.
        AppRun.waitUntil(() -> detail.tv_date.getText().length() > 0);
        return detail;
    }

    /** Accepts in the confirm dialog, then hands the detail's result back to the list. */
    private void accept(RequestNearMeActivity list, ReqNearMeDetailActivity detail) {
        AppRun.click(detail.btn_accept);
        // Accept opens a confirm dialog; its btn_yes sends the acceptance.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        AppRun.waitUntil(detail::isFinishing);
        // Robolectric does not hand a finished activity's result to its caller, so the detail's
        // result code and intent go to the list by hand, with request code 2000.
        shadowOf(list).callOnActivityResult(2000, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    /**
     * The id of the top row, read from the list's data.
     */
    private static String firstRowId(RequestNearMeActivity list) {
        return list.requestNearMeList.get(0).getPatientRequestId();
    }

    @Test
    public void tileListsOpenRequestsByDateAndSorts() {
        // nurse1 sees three open requests: 301, 304 and 305.
        RequestNearMeActivity list = openList(3);
        // by the date itself, not its text: 12/20/2023 comes before the 2024 ones
        assertEquals("304", firstRowId(list));
        // 305 is the latest date, so it sorts last.
        assertEquals("305", list.requestNearMeList.get(2).getPatientRequestId());
        assertTrue(list.sortby.isEnabled());
        // Option 1 of the sort dialog orders by date descending, so 305 moves to the top.
        AppRun.click(list.sortby);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("305", firstRowId(list));
        // chosen again, the order stays descending
        AppRun.click(list.sortby);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("305", firstRowId(list));
        // the dashboard tile shows the count
        assertEquals(3, AppController.requestNearMeCount);
        // A new dashboard reads the shared count; filtering its tiles down to the RequestNearMe
        // one makes it index 0.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.homeModels.removeIf(tile -> tile.getScreen() != RequestNearMeActivity.class);
        assertEquals("3", dashboard.homeModels.get(0).getItem_count());
    }

    @Test
    public void detailShowsTheRequestAndSendsTheDevicePosition() {
        ReqNearMeDetailActivity detail = openDetail(openList(3), "301");
        assertEquals("David Patient", detail.tv_patientname.getText().toString());
        assertEquals("06/03/2024", detail.tv_date.getText().toString());
        assertEquals("09:00 AM - 10:00 AM", detail.tv_time.getText().toString());
        assertEquals("Call (5550201)", detail.phoneNumber.getText().toString());
        assertEquals(View.VISIBLE, detail.ratinglayout.getVisibility());
        // The device position reached the server: 39.70 as a double prints as "39.7".
        assertEquals("39.7", app.server.caregiver("nurse1").get("CurrentLatitude").getAsString());
    }

    @Test
    public void acceptMovesTheRequestToTheCaregiver() {
        RequestNearMeActivity list = openList(3);
        accept(list, openDetail(list, "301"));
        // After the result is passed back, the list reloads from the server and the accepted
        // request is gone, leaving 2.
        app.waitForToast(context.getString(R.string.request_accepted_successfully));
        AppRun.waitUntil(() -> list.lv_requestnearme.getAdapter() != null && list.lv_requestnearme.getAdapter().getCount() == 2);
        // The server moved 301 to Accepted and stored a nurse id on it.
        assertEquals("Accepted", app.server.patientRequest("301").get("Status").getAsString());
        assertEquals("201", app.server.patientRequest("301").get("NurseId").getAsString());
    }

    @Test
    public void requestCancelledMeanwhileIsRefusedAndLeavesTheList() {
        RequestNearMeActivity list = openList(3);
        ReqNearMeDetailActivity detail = openDetail(list, "304");
        // Cancelled on the server after the detail loaded, so the detail still offers accept.
        app.server.setPatientRequest("304", "IsCancelled", "True");
        accept(list, detail);
        app.waitForToast(context.getString(R.string.appoiment_error));
        AppRun.waitUntil(() -> list.lv_requestnearme.getAdapter() != null && list.lv_requestnearme.getAdapter().getCount() == 2);
        // The refused request was given to no nurse: its NurseId is still empty.
        assertEquals("", app.server.patientRequest("304").get("NurseId").getAsString());
    }

    @Test
    public void cancellationPushClosesThatRequestsDetailAndReloadsTheList() {
        RequestNearMeActivity list = openList(3);
        ReqNearMeDetailActivity detail = openDetail(list, "304");
        // A cancellation push for another request (305) leaves this detail open.
        AppRun.push("message", Constants.patientScheduleCancelled, "Id", "305");
        assertFalse(detail.isFinishing());
        app.server.setPatientRequest("304", "IsCancelled", "True");
        // A cancellation push naming the open request closes it with the error toast and reloads
        // the list to 2.
        AppRun.push("message", Constants.patientScheduleCancelled, "Id", "304");
        app.waitForToast(context.getString(R.string.appoiment_error));
        assertTrue(detail.isFinishing());
        AppRun.waitUntil(() -> list.lv_requestnearme.getAdapter().getCount() == 2);
    }

    @Test
    public void ratingsListThePatientsReviews() {
        ReqNearMeDetailActivity detail = openDetail(openList(3), "301");
        AppRun.click(detail.ratinglayout);
        RatingDetails ratings = app.follow(RatingDetails.class);
        // The review count fills when the ratings arrive; the text carries spaces on both sides.
        AppRun.waitUntil(() -> ratings.ratingcount.getText().length() > 0);
        assertEquals(" (2 Reviews) ", ratings.ratingcount.getText().toString());
        assertEquals(4f, ratings.ratingBar.getRating(), 0);
        RecyclerView rows = ratings.ratinglistview;
        // The review rows load separately from the summary, so they are polled too.
        AppRun.waitUntil(() -> AppRun.count(rows) == 2);
        View row = AppRun.row(rows, 0);
        assertEquals("Anna Nurse", AppRun.text(row, R.id.caregiverName));
        assertEquals("Friendly and on time.", AppRun.text(row, R.id.review));
        // a review left empty comes as null and shows blank
        row = AppRun.row(rows, 1);
        assertEquals("Ben Coordinator", AppRun.text(row, R.id.caregiverName));
        assertEquals("", AppRun.text(row, R.id.review));
    }

    @Test
    public void patientWithoutReviewsShowsNoData() {
        ReqNearMeDetailActivity detail = openDetail(openList(3), "304");
        // 304's patient has no reviews, so the detail hides the rating area and the ratings screen
        // is opened directly instead.
        assertEquals(View.GONE, detail.ratinglayout.getVisibility());
        Intent intent = new Intent(context, RatingDetails.class).putExtra("medicalId", "M-1002")
                .putExtra("patientname", "Eva Patient").putExtra("rating", "0");
        RatingDetails ratings = Robolectric.buildActivity(RatingDetails.class, intent).setup().get();
        // With rating "0" and no reviews on the server, the ratings screen shows its no-data view.
        AppRun.waitUntil(() -> ratings.nodata.getVisibility() == View.VISIBLE);
    }

    @Test
    public void distanceAndTimeFromTheDevicePosition() {
        ReqNearMeDetailActivity detail = openDetail(openList(3), "301");
        // Distance and time from the device position fill in only after this tap, so the duration
        // is polled.
        AppRun.click(detail.btn_getcurrent_location);
        AppRun.waitUntil(() -> detail.tv_durationfrom_cl.getText().length() > 0);
        assertEquals("7.5 mi", detail.tv_distancefrom_cl.getText().toString());
        assertEquals("15 mins", detail.tv_durationfrom_cl.getText().toString());
    }

    @Test
    public void gpsOffOffersTheLocationSettings() {
        ReqNearMeDetailActivity detail = openDetail(openList(3), "301");
        // With GPS off, the same tap offers a dialog instead of measuring.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AppRun.click(detail.btn_getcurrent_location);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs the main looper so work posted by the click handler takes place before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void callThePatient() {
        ReqNearMeDetailActivity detail = openDetail(openList(3), "301");
        // Tapping the phone number first checks the CALL_PHONE permission.
        AppRun.click(detail.phoneNumber);
        // without the permission the tap only asks for it
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppRun.click(detail.phoneNumber);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the permission granted, a confirm dialog names the patient.
        assertEquals("Want to call David Patient ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        AppRun.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent dials the patient's number from the detail, seen above as "Call
        // (5550201)".
        assertEquals("tel:5550201", call.getDataString());
    }

    @Test
    public void callWithoutSimSaysSo() {
        // No SIM, and the permission is granted beforehand, so the row's call goes straight to its
        // confirm dialog.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RequestNearMeActivity list = openList(3);
        // the row's call button
        View row = AppRun.row(list.lv_requestnearme, 0);
        AppRun.click(row.findViewById(R.id.cust_Call));
        AppRun.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming without a SIM shows a notice and starts no call.
        assertEquals("Sim Not Available", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void noOpenRequestsShowsTheEmptyMessage() {
        for (String id : new String[]{"301", "304", "305"}) {
            app.server.setPatientRequest(id, "IsCancelled", "True");
        }
        // Set to 1 first, so reading 0 afterwards proves the empty list reset the shared count.
        AppController.requestNearMeCount = 1;
        RequestNearMeActivity list = openList(0);
        assertEquals(context.getString(R.string.no_request_near_me_available), list.tv_no_data.getText().toString());
        assertEquals(0, AppController.requestNearMeCount);
        // With no rows there is nothing to sort, so the sort button is disabled.
        assertFalse(list.sortby.isEnabled());
    }

    @Test
    public void ownTripOpenedFromANotificationShowsMyHome() {
        // Logs nurse1 in; the three-row list itself is not used.
        openList(3);
        // 306 is nurse1's own trip, opened as though from a notification.
        Intent intent = new Intent(context, ReqNearMeDetailActivity.class)
                .putExtra(Constants.PatientRequestId, "306").putExtra(Constants.IsNotification, true);
        ReqNearMeDetailActivity detail = Robolectric.buildActivity(ReqNearMeDetailActivity.class, intent).setup().get();
        AppRun.waitUntil(() -> detail.tv_date.getText().length() > 0);
        // An own trip shows "MyHome" for a patient name and hides both the phone number and the
        // time slot.
        assertEquals("MyHome", detail.tv_patientname.getText().toString());
        assertEquals(View.GONE, detail.phoneNumber.getVisibility());
        assertEquals(View.GONE, detail.timeslotlayout.getVisibility());
    }
}
