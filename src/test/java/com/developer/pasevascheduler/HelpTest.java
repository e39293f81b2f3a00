/*
 * Robolectric tests that log in as nurse1 through the AppRun helper, open a dashboard tile and
 * then click views, waiting for list adapters, toasts or visibility changes before asserting. A
 * fresh AppRun is built before each test and stopped after it. The private helpers locate the
 * shared question list by id under any root view, read the latest dialog to check for leftover
 * progress, and find a pager page by fragment type. Expected toast and label texts come from the
 * app's string resources, so the tests follow resource changes.
 */
package com.developer.pasevascheduler;

import static com.developer.pasevascheduler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.contactus.ContactUsMain;
import com.developer.pasevascheduler.finance.FinanceActivity;
import com.developer.pasevascheduler.help.Help;
import com.developer.pasevascheduler.help.HelpDetails;
import com.developer.pasevascheduler.help.helpdetail.Answered;
import com.developer.pasevascheduler.help.helpdetail.HelpMainActivity;
import com.developer.pasevascheduler.help.helpdetail.NotAnswered;
import com.developer.pasevascheduler.help.postanswer.AnswerActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Contact-us board, posting, comments, help questions, help details and finance. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private AppRun app;
    /**
     * Application context, used only to resolve string resources so that expected texts match what
     * the app displays.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Every test except the last one reaches its screen this way; the last one logs in itself so
     * it can change the server address between login and opening the tile.
     */
    private <T extends Activity> T openTile(Class<T> screen) {
        return app.openTile(app.logIn("nurse1", "secret1"), screen);
    }

    /**
     * The condition needs an exact count, so a list that overshoots keeps waiting until
     * AppRun.waitUntil gives up. The lookup by lv_questionaire works for the board, the comment
     * screen and a fragment page because each one is searched from its own root view.
     */
    private static ListView waitForRows(View root, int rows) {
        ListView list = root.findViewById(R.id.lv_questionaire);
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    private static boolean progressShowing() {
        // Only the most recent dialog is checked; no dialog at all counts as no progress shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void boardListsPostsAndFiltersByTab() {
        ContactUsMain board = openTile(ContactUsMain.class);
        // The board starts with two posts. The Issue tab narrows them to one row labelled Issue,
        // and the yourpost tab shows the no_data view because nurse1 has no posts yet.
        ListView list = waitForRows(board.getWindow().getDecorView(), 2);
        AppRun.click(board.findViewById(R.id.issue));
        list = waitForRows(board.getWindow().getDecorView(), 1);
        assertEquals("Issue", text(list.getAdapter().getView(0, null, list), R.id.isissue));
        AppRun.click(board.findViewById(R.id.yourpost));
        AppRun.waitUntil(() -> board.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertFalse(progressShowing());
    }

    @Test
    public void postedSuggestionShowsOnTheBoardWithTheNurseName() {
        ContactUsMain board = openTile(ContactUsMain.class);
        waitForRows(board.getWindow().getDecorView(), 2);
        AppRun.click(board.findViewById(R.id.postyourquestion));
        Help help = app.follow(Help.class);
        AppRun.click(help.findViewById(R.id.suggestion));
        ((Spinner) help.findViewById(R.id.edt_subject)).setSelection(6);
        ((EditText) help.findViewById(R.id.edt_description)).setText("Show who is online");
        AppRun.click(help.findViewById(R.id.submit));
        app.waitForToast(context.getString(R.string.message_help_send));
        // A successful send closes the Help screen, which is why the board can be used straight
        // after.
        assertTrue(help.isFinishing());
        AppRun.click(board.findViewById(R.id.yourpost));
        ListView list = waitForRows(board.getWindow().getDecorView(), 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Chat", text(row, R.id.subject));
        assertEquals("Suggestion", text(row, R.id.isissue));
        // The board prefixes each question's description with "Q: ".
        assertEquals("Q: Show who is online", text(row, R.id.description));
    }

    @Test
    public void postWithoutSubjectIsRefused() {
        ContactUsMain board = openTile(ContactUsMain.class);
        waitForRows(board.getWindow().getDecorView(), 2);
        AppRun.click(board.findViewById(R.id.postyourquestion));
        Help help = app.follow(Help.class);
        ((EditText) help.findViewById(R.id.edt_description)).setText("No subject");
        AppRun.click(help.findViewById(R.id.submit));
        app.waitForToast("Please select subject");
        assertFalse(help.isFinishing());
    }

    @Test
    public void commentOnAPostRaisesItsCount() {
        ContactUsMain board = openTile(ContactUsMain.class);
        ListView list = waitForRows(board.getWindow().getDecorView(), 2);
        // The click goes to the question_lay view inside the first row, not to the row itself.
        AppRun.click(AppRun.row(list, 0).findViewById(R.id.question_lay));
        AnswerActivity answers = app.follow(AnswerActivity.class);
        // This ListView reference is reused after posting; the new comment is read from position
        // 1, after the existing one.
        ListView comments = waitForRows(answers.getWindow().getDecorView(), 1);
        assertEquals("1 Comment", text(answers.getWindow().getDecorView(), R.id.answercount));
        ((EditText) answers.findViewById(R.id.postyouranswer)).setText("It happens to me too");
        AppRun.click(answers.findViewById(R.id.submit));
        app.waitForToast(context.getString(R.string.answer_post_successfully));
        waitForRows(answers.getWindow().getDecorView(), 2);
        // The count label keeps the singular word, so two comments read "2 Comment".
        assertEquals("2 Comment", text(answers.getWindow().getDecorView(), R.id.answercount));
        View row = comments.getAdapter().getView(1, null, comments);
        assertEquals("Anna Nurse", text(row, R.id.name));
        assertEquals("It happens to me too", text(row, R.id.answer));
    }

    @Test
    public void blankCommentIsRefusedByTheServer() {
        ContactUsMain board = openTile(ContactUsMain.class);
        ListView list = waitForRows(board.getWindow().getDecorView(), 2);
        AppRun.click(AppRun.row(list, 0).findViewById(R.id.question_lay));
        AnswerActivity answers = app.follow(AnswerActivity.class);
        waitForRows(answers.getWindow().getDecorView(), 1);
        ((EditText) answers.findViewById(R.id.postyouranswer)).setText("   ");
        AppRun.click(answers.findViewById(R.id.submit));
        app.waitForToast(context.getString(R.string.server_error));
        assertEquals("1 Comment", text(answers.getWindow().getDecorView(), R.id.answercount));
    }

    @Test
    public void helpTabsSplitAnsweredFromNotAnswered() {
        HelpMainActivity help = openTile(HelpMainActivity.class);
        // The Answered page holds one question carrying one comment.
        ListView list = waitForRows(page(help, Answered.class), 1);
        assertEquals("1 Comment", text(list.getAdapter().getView(0, null, list), R.id.answercount));
        ((ViewPager) help.findViewById(R.id.viewpager_id)).setCurrentItem(1);
        // a question with an empty answer list is not answered yet
        list = waitForRows(page(help, NotAnswered.class), 2);
        assertEquals("Q: Are miles counted while driving home?", text(list.getAdapter().getView(0, null, list), R.id.description));
        assertEquals("Q: Can I pause a visit for lunch?", text(list.getAdapter().getView(1, null, list), R.id.description));
        assertFalse(progressShowing());
    }

    /**
     * Returns the view of the first attached fragment of the given type and fails the test if none
     * is attached, so a page must already be created before it is searched.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void helpDetailsShowsItsSections() {
        HelpDetails details = openTile(HelpDetails.class);
        TabLayout tabs = details.findViewById(R.id.tabs);
        // Two tabs are expected, and the first one is labelled with tab_text_1.
        assertEquals(2, tabs.getTabCount());
        assertEquals(context.getString(R.string.tab_text_1), tabs.getTabAt(0).getText().toString());
        // The section label belongs to a page created after the activity opens, so the test waits
        // for it to exist before reading it. The expected text is section_format filled in with 1.
        AppRun.waitUntil(() -> details.findViewById(R.id.section_label) != null);
        assertEquals(context.getString(R.string.section_format, 1), text(details.getWindow().getDecorView(), R.id.section_label));
    }

    @Test
    public void financeButtonRevealsPaymentDetails() {
        FinanceActivity finance = openTile(FinanceActivity.class);
        // isShown also needs every parent to be visible, so this checks what is really on screen,
        // not just the view's own flag.
        assertFalse(finance.findViewById(R.id.paymentdetails).isShown());
        AppRun.click(finance.findViewById(R.id.getpaymentdetails));
        assertTrue(finance.findViewById(R.id.paymentdetails).isShown());
    }

    @Test
    public void unreachableServerLeavesNoProgressOnScreen() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        // The address changes after login, so only the board's request goes to this closed
        // loopback port. The test expects the server_error toast, the no_data view and no progress
        // dialog left on screen.
        PaSevaConfig.SERVICE_URL = "http://127.0.0.1:1/";
        ContactUsMain board = app.openTile(dashboard, ContactUsMain.class);
        app.waitForToast(context.getString(R.string.server_error));
        assertEquals(View.VISIBLE, board.findViewById(R.id.no_data).getVisibility());
        assertFalse(progressShowing());
    }
}
