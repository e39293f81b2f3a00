/*
 * Robolectric tests that drive the history and approval screens through the shared AppRun harness:
 * each test logs in as a seeded user, opens a dashboard tile, taps through rows and checks the
 * texts shown, the toasts and the records the server holds afterwards. Every test gets a new
 * AppRun in start, and stop closes the shared progress bar before stopping the harness.
 * openPendingEntry leads the approve and reject tests to the one waiting manual entry. gallery
 * routes the next MediaStore image insert into a byte stream so that saving can be checked. pinch
 * and event build a two-finger gesture for the zoom test.
 */
package com.developer.pasevascheduler;

import static com.developer.pasevascheduler.AppRun.count;
import static com.developer.pasevascheduler.AppRun.row;
import static com.developer.pasevascheduler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.quickblox.activity.QBChatActivity;
import com.developer.pasevascheduler.reports.ReportRequestActivity;
import com.developer.pasevascheduler.reports.Reports;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * History and approvals: the completed history, settled and pending manual entries, approving and
 * rejecting, the report list and screen, the video viewer and the profile photo preview.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Replaced in start before every test, so no logins or server edits from one test reach the
     * next.
     */
    private AppRun app;
    /**
     * Application context from Robolectric, used for string resources and the content resolver.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        app = new AppRun();
    }

    @After
    public void stop() {
        // The screens share one progress dialog and some paths leave it showing, so it is closed
        // before the harness is stopped.
        CommonFunctions.destroyProgressBar();
        app.stop();
    }

    /** Opens the pending approvals and the waiting entry of coord1 (request 310), which sched1 settles. */
    private PendingAprovDetail openPendingEntry(DashboardActivity sched1) {
        // sched1 reaches the pending approvals through its dashboard tile; the rows arrive from
        // the server later, so the count is polled below.
        RecyclerView pending = app.openTile(sched1, PendingApprovalsActivity.class).findViewById(R.id.pendingApprove_rv);
        // Exactly one row is expected: request 310 is the only manual entry waiting for sched1.
        AppRun.waitUntil(() -> count(pending) == 1);
        View entry = row(pending, 0);
        assertEquals("Ben Coordinator", text(entry, R.id.caregiverName));
        assertEquals("06/12/2024 04:15:00 PM", text(entry, R.id.submitDate));
        // The tap goes to the pendingApprovalLayout inside the row, and follow then returns the
        // PendingAprovDetail that this tap started.
        AppRun.click(entry.findViewById(R.id.pendingApprovalLayout));
        return app.follow(PendingAprovDetail.class);
    }

    /** The device's gallery: what the app writes into the next new image lands here. */
    private ByteArrayOutputStream gallery() {
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The shadow resolver numbers inserts from this value plus one, so the next image insert
        // gets id 1, which is the URI registered below.
        shadowOf(context.getContentResolver()).setNextDatabaseIdForInserts(0);
        // Whatever the app writes through openOutputStream on that URI lands in saved, so a
        // non-empty stream proves an image was written.
        shadowOf(context.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        return saved;
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void completedHistoryFiltersByStatusAndOpensTheDetail() {
        CompletedRequestActivity history = app.openTile(app.logIn("nurse1", "secret1"), CompletedRequestActivity.class);
        // nurse1's seeded history holds four requests (303, 307, 309, 311), loaded asynchronously.
        AppRun.waitUntil(() -> count(history.completedRequest) == 4);
        // The cancel filter leaves only 307, Eva Patient's visit.
        AppRun.click(history.rbCancel);
        assertEquals(1, count(history.completedRequest));
        assertEquals("Eva Patient", text(row(history.completedRequest, 0), R.id.tv_patientname));
        AppRun.click(history.rbCompleted);
        // The completed filter shows the other three: 4 rows minus 1 cancelled leaves 303, 309 and
        // 311, in that order.
        assertEquals(3, count(history.completedRequest));
        // Index 1 of the three remaining rows is 309, the approved one.
        View approved = row(history.completedRequest, 1);
        assertEquals("APPROVED", text(approved, R.id.approverejecttbn));
        AppRun.click(approved.findViewById(R.id.cardComplete));
        CompleteReqDetail detail = app.follow(CompleteReqDetail.class);
        assertEquals("Completed Request Details", detail.title_tv.getText().toString());
        // For an approved entry the banner names the approver.
        assertEquals("Approved By Ben Coordinator", detail.txtmised.getText().toString());

        // a plain completed visit shows no banner, reason or comment
        app.current = history;
        AppRun.click(row(history.completedRequest, 0).findViewById(R.id.cardComplete));
        CompleteReqDetail plain = app.follow(CompleteReqDetail.class);
        // Row 0 is 303, a plain completed visit: none of these five views may show.
        for (View view : new View[] {plain.txtmised, plain.txtReason, plain.tv_reason, plain.caregiverComment, plain.tv_caregiverComment}) {
            assertFalse(view.isShown());
        }
    }

    @Test
    public void settledEntriesOfTheOfficeFilterByDecision() {
        SettledActivity settled = app.openTile(app.logIn("coord1", "secret2"), SettledActivity.class);
        // coord1's office has two settled entries, one of them rejected.
        AppRun.waitUntil(() -> count(settled.completedRequest) == 2);
        AppRun.click(settled.rbRejected);
        assertEquals(1, count(settled.completedRequest));
        View rejected = row(settled.completedRequest, 0);
        assertEquals("REJECTED", text(rejected, R.id.approverejecttbn));
        AppRun.click(rejected.findViewById(R.id.cardComplete));
        SettledReqActivityDetail detail = app.follow(SettledReqActivityDetail.class);
        assertEquals("Rejected", detail.txtmised.getText().toString());
        // The rejection reason stored with the entry appears under the banner.
        assertEquals("No visit was scheduled at that time.", detail.tv_reason.getText().toString());
    }

    @Test
    public void pendingEntryIsApprovedWithACommentAndShowsAsSettled() {
        DashboardActivity dashboard = app.logIn("sched1", "secret3");
        PendingAprovDetail detail = openPendingEntry(dashboard);
        // The detail fills office and distance from the entry before any decision is taken.
        assertEquals("North Office office", detail.officeName.getText().toString());
        assertEquals("6.5 Miles", detail.totaldistanceTravel.getText().toString());
        // The first tap with no reason is refused with a toast and the detail stays open, which
        // the retry below relies on.
        AppRun.click(detail.approvetbn);
        app.waitForToast("Please Enter Reason For Approve");
        detail.descriptionReason.setText("Times match the visit log.");
        AppRun.click(detail.approvetbn);
        app.waitForToast("Manual entry approved");
        // Only a successful approval finishes the detail.
        assertTrue(detail.isFinishing());
        // The server record of 310 now carries the decision and the display name of the approver
        // (sched1 is Cara Scheduler).
        JsonObject entry = app.server.patientRequest("310");
        assertEquals("Approved", entry.get("ManualStatus").getAsString());
        assertEquals("Cara Scheduler", entry.get("AdminName").getAsString());

        // back on the dashboard, the entry is among the settled ones
        app.current = dashboard;
        SettledActivity settled = app.openTile(dashboard, SettledActivity.class);
        // The newly approved 310 is now sched1's one settled entry.
        AppRun.waitUntil(() -> count(settled.completedRequest) == 1);
        assertEquals("APPROVED", text(row(settled.completedRequest, 0), R.id.approverejecttbn));
    }

    @Test
    public void reportOfTheHistoryShowsEachOutcomeAndOpensTheDetail() {
        // Seeds a driving time of 120 on 303, which row 0 of the report shows below as "2 hrs".
        app.server.setPatientRequest("303", "DrivingTotalTime", "120");
        CompletedRequestActivity history = app.openTile(app.logIn("nurse1", "secret1"), CompletedRequestActivity.class);
        AppRun.waitUntil(() -> count(history.completedRequest) == 4);
        // The filter icon on the history screen opens the report of the same four requests.
        AppRun.click(history.findViewById(R.id.img_filter));
        ReportRequestActivity report = app.follow(ReportRequestActivity.class);
        RecyclerView rows = report.findViewById(R.id.completedRequest);
        assertEquals(4, count(rows));
        // seeded in this order: 303 completed, 307 cancelled, 309 approved, 311 rejected
        assertEquals("Completed", text(row(rows, 0), R.id.tvl_status));
        assertEquals("Cancel", text(row(rows, 1), R.id.tvl_status));
        // A cancelled row shows this text in its time column instead of a duration.
        assertEquals("Canceled without stop", text(row(rows, 1), R.id.tvl_time));
        assertEquals("Approved", text(row(rows, 2), R.id.tvl_status));
        assertEquals("Rejected", text(row(rows, 3), R.id.tvl_status));
        assertEquals("3.20 Miles", text(row(rows, 0), R.id.tvl_distance));
        assertEquals("2 hrs", text(row(rows, 0), R.id.tvl_time));
        // The report has its own cancel filter, which narrows the same list to 307.
        AppRun.click(report.findViewById(R.id.rbCancel));
        assertEquals(1, count(rows));
        AppRun.click(row(rows, 0).findViewById(R.id.cardComplete));
        CompleteReqDetail detail = app.follow(CompleteReqDetail.class);
        // The detail shows the cancellation reason stored with 307.
        assertEquals("The patient was taken to hospital.", detail.tv_reason.getText().toString());
        // the cancelled banner and the reason under its label, but no caregiver comment
        assertTrue(detail.txtmised.isShown());
        assertEquals(context.getString(R.string.lbl_cancelled), detail.txtmised.getText().toString());
        assertEquals(context.getString(R.string.lbl_reason), detail.txtReason.getText().toString());
        assertTrue(detail.tv_reason.isShown());
        assertFalse(detail.caregiverComment.isShown());
    }

    @Test
    public void reportsTileBindsTheReportLayoutToItsViewModel() {
        Reports reports = app.openTile(app.logIn("nurse1", "secret1"), Reports.class);
        // The binding exists once the screen is created, and it shares the activity's own view
        // model instead of holding a second one.
        assertNotNull(reports.getBinding());
        assertSame(reports.getViewModel(), reports.getBinding().getReportVM());
        // The binding's getpaymentdetails field is the very view found by id in the inflated
        // layout.
        assertSame(reports.getBinding().getpaymentdetails, reports.findViewById(R.id.getpaymentdetails));
    }

    @Test
    public void profileVideoPlaysAndLoops() {
        // Seeding a video and its thumbnail on nurse1 is what makes the profile show fl_video.
        app.server.setCaregiver("nurse1", "ProfileVideo", "intro.mp4");
        app.server.setCaregiver("nurse1", "ProfileVideoThumbnil", "intro.jpeg");
        ProfileActivity profile = app.openTile(app.logIn("nurse1", "secret1"), ProfileActivity.class);
        // A non-empty name means the profile has arrived from the server.
        AppRun.waitUntil(() -> profile.tv_name.length() > 0);
        assertEquals(View.VISIBLE, profile.fl_video.getVisibility());
        AppRun.click(profile.fl_video);
        VideoImageActivity viewer = app.follow(VideoImageActivity.class);
        assertEquals(context.getString(R.string.label_video1), viewer.getSupportActionBar().getTitle().toString());
        ShadowVideoView video = shadowOf((VideoView) viewer.findViewById(R.id.video_user));
        // The viewer builds the video address from the service URL, "Files/" and the stored file
        // name.
        assertEquals(app.server.serviceUrl() + "Files/intro.mp4", video.getVideoURIString());
        // Robolectric never prepares a video itself, so the test fires the prepared listener, and
        // the viewer hides its progress bar in response.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.GONE, viewer.findViewById(R.id.progress_bar).getVisibility());
        // played to its end, it starts again from the beginning
        VideoView player = viewer.findViewById(R.id.video_user);
        // Moves to 30 s and pauses, so the checks below can only pass if completion rewinds to 0
        // and starts again.
        player.seekTo(30_000);
        player.pause();
        video.getOnCompletionListener().onCompletion(null);
        // START is the shadow's state after start(), so the completion handler restarted playback.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void photoIsSharedFromTheViewerThroughTheGallery() throws Exception {
        app.logIn("nurse1", "secret1");
        // the chat the photo came from stays open under the viewer, which saves through it
        Robolectric.buildActivity(QBChatActivity.class).create();
        File photo = new File(context.getCacheDir(), "visit.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 PNG written to the cache directory serves as the photo the viewer opens.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With isImage set and imageUrl naming the file, the viewer shows a photo and titles
        // itself with the image string.
        VideoImageActivity viewer = Robolectric.buildActivity(VideoImageActivity.class, new Intent(context, VideoImageActivity.class)
                .putExtra("isImage", true).putExtra("imageUrl", photo.getPath())).setup().get();
        assertEquals(context.getString(R.string.image), viewer.getSupportActionBar().getTitle().toString());
        // Set up after the viewer is ready and before sharing, so the insert made while sharing
        // gets id 1.
        ByteArrayOutputStream saved = gallery();
        // the action bar's menu, as the activity fills it
        Menu menu = new MenuBuilder(viewer);
        viewer.onCreateOptionsMenu(menu);
        // The share item only becomes visible after a while, so it is polled.
        AppRun.waitUntil(() -> menu.findItem(R.id.menu_item_share).isVisible());
        menu.performIdentifierAction(R.id.menu_item_share, 0);
        // Sharing starts a chooser that wraps an image send intent.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // The image is shared by the gallery URI that the insert produced, id 1, not by its file
        // path.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(saved.size() > 0);
    }

    @Test
    public void profilePhotoPreviewZoomsAndSavesToTheGallery() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        // Tapping the profile picture on the dashboard opens the full-size preview.
        AppRun.click(dashboard.iv_profile);
        AttachmentImageActivity preview = app.follow(AttachmentImageActivity.class);
        ByteArrayOutputStream saved = gallery();
        ImageView image = preview.findViewById(R.id.iv_full_view);
        // The span grows 20-fold (200 to 4000), yet the scale is expected at 10, so the preview
        // holds its zoom at a maximum of 10.
        pinch(preview, 200, 4000);
        assertEquals(10f, image.getScaleX(), 0.01f);
        // Shrinking the span 20-fold brings the scale back to 1, its lower bound.
        pinch(preview, 4000, 200);
        assertEquals(1f, image.getScaleX(), 0.01f);
        // The right arrow saves the image into the gallery, confirmed by a toast.
        AppRun.click(preview.findViewById(R.id.right_arrow_iv));
        app.waitForToast("Image saved to the Gallery");
        assertTrue(saved.size() > 0);
    }

    /** Two fingers move apart (or together) from one span to the other, in small steps. */
    private static void pinch(Activity activity, float fromSpan, float toSpan) {
        // All events of one gesture share this down time; later times are offsets from it.
        long down = SystemClock.uptimeMillis();
        // The two pointer ids, 0 and 1, stay fixed for the whole gesture so the scale detector can
        // follow each finger.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        // The first finger goes down alone, so only the first coordinate counts.
        activity.onTouchEvent(event(down, down, MotionEvent.ACTION_DOWN, 1, ids, fromSpan));
        // The second finger joins; its pointer index 1 is packed into the action bits.
        activity.onTouchEvent(event(down, down + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, fromSpan));
        for (int step = 1; step <= 20; step++) {
            // A linear step: from 200 to 4000, step 10 gives 200 + 3800 * 10 / 20 = 2100; step 20
            // reaches 4000 exactly.
            float span = fromSpan + (toSpan - fromSpan) * step / 20;
            // Moves come 20 ms apart, from down + 30 up to down + 410, before the lifts at 500 and
            // 510.
            activity.onTouchEvent(event(down, down + 10 + step * 20, MotionEvent.ACTION_MOVE, 2, ids, span));
        }
        activity.onTouchEvent(event(down, down + 500, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, toSpan));
        activity.onTouchEvent(event(down, down + 510, MotionEvent.ACTION_UP, 1, ids, toSpan));
    }

    private static MotionEvent event(long down, long time, int action, int pointers, MotionEvent.PointerProperties[] ids, float span) {
        // Both fingers sit on one horizontal line, centred at x = 2000 and span apart: span 200
        // puts them at 1900 and 2100.
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 2000 - span / 2;
        at[0].y = 2000;
        at[1].x = 2000 + span / 2;
        at[1].y = 2000;
        // The pointers argument says how many of the two coordinates count, so ACTION_DOWN and
        // ACTION_UP carry one finger, all other events two.
        return MotionEvent.obtain(down, time, action, pointers, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    // ------------------------------------------------------------------ the rules they rest on

    @Test
    public void rejectingAsksToConfirmAndSettlesAsRejected() {
        // A reason is typed first, so the rejection reaches its confirm dialog instead of a
        // missing-reason toast.
        PendingAprovDetail detail = openPendingEntry(app.logIn("sched1", "secret3"));
        detail.descriptionReason.setText("No visit was planned then.");
        AppRun.click(detail.rejectbtn);
        // Rejecting asks for confirmation; the positive button confirms it.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        app.waitForToast("Manual entry rejected");
        assertEquals("Rejected", app.server.patientRequest("310").get("ManualStatus").getAsString());
        // Only ManualStatus changes: the visit itself stays Completed.
        assertEquals("Completed", app.server.patientRequest("310").get("Status").getAsString());
    }

    @Test
    public void entrySettledMeanwhileIsRefused() {
        PendingAprovDetail detail = openPendingEntry(app.logIn("sched1", "secret3"));
        // The entry is settled on the server after the detail has loaded, so the approval below
        // meets a state the screen does not know.
        app.server.setPatientRequest("310", "ManualStatus", "Approved");
        detail.descriptionReason.setText("Fine.");
        AppRun.click(detail.approvetbn);
        app.waitForToast("This manual entry is already settled");
        // The refused approval leaves the detail open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void nurseHasNoEntriesToSettle() {
        PendingApprovalsActivity pending = app.openTile(app.logIn("nurse1", "secret1"), PendingApprovalsActivity.class);
        // nurse1 has nothing to settle, so the empty message is polled for instead of rows.
        AppRun.waitUntil(() -> pending.tv_no_data.getVisibility() == View.VISIBLE);
        assertEquals("No Manual Request Is Available", pending.tv_no_data.getText().toString());
    }

    @Test
    public void videoThatCannotPlayClosesTheViewer() {
        // Port 9 on the local host gives the video no source that plays.
        VideoImageActivity viewer = Robolectric.buildActivity(VideoImageActivity.class,
                new Intent(context, VideoImageActivity.class).putExtra("videoUrl", "http://127.0.0.1:9/missing.mp4")).setup().get();
        // The shadow does not play video, so the error listener is fired directly; the viewer
        // answers by finishing.
        shadowOf((VideoView) viewer.findViewById(R.id.video_user)).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertTrue(viewer.isFinishing());
    }
}
