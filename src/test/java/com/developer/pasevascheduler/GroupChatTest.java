/*
 * Runs the app's patient rooms and group chats end to end under Robolectric, logged in as nurse1
 * against the seeded office data. Other members are played by writing into the QbStore chat store,
 * calling the web service through app.post, and editing server records with app.server setters
 * before login. Screens are reached through the dashboard tiles with openTile, tap and follow.
 * waitFor moves the main looper clock on each poll, because the app's list loads are posted with a
 * delay. The checks cover both what the screens show and what ends up in the store and on the
 * server: dialogs, occupants, messages, events, saved forms and their files.
 */
package com.developer.pasevascheduler;

import static com.developer.pasevascheduler.AppRun.tap;
import static com.developer.pasevascheduler.AppRun.count;
import static com.developer.pasevascheduler.AppRun.row;
import static com.developer.pasevascheduler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.quickblox.activity.AddPatientChatMemberActivity;
import com.developer.pasevascheduler.quickblox.activity.GroupChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.GroupChatMemberListActivity;
import com.developer.pasevascheduler.quickblox.activity.OfficeListMultiFilterActivity;
import com.developer.pasevascheduler.quickblox.activity.PatientChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.PatientMemberListActivity;
import com.developer.pasevascheduler.quickblox.activity.QBChatActivity;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quickblox.stub.QbStore;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Patient rooms and group chats of nurse1 (Anna Nurse) in the North Office: the seeded room
 * "David Patient (M-1001)" (Anna only) and group "North Nurses" (Anna admin, Ben Coordinator member).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    /**
     * The seeded room's display name. group(ROOM) looks it up on the server to reach its
     * GroupDialogId.
     */
    private static final String ROOM = "David Patient (M-1001)";
    private static final String GROUP = "North Nurses";

    private AppRun app;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The tests post member messages into this store and read back dialogs, occupants, messages
     * and events.
     */
    private final QbStore store = QbStore.getInstance();

    @Before
    public void start() throws Exception {
        // Chat state is set up by freshChat() before the AppRun is built, as in the one-to-one
        // tests.
        AppRun.freshChat();
        app = new AppRun();
    }

    @After
    public void stop() {
        // Teardown goes in this order: flush the main looper, drop the progress bar, then stop the
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        CommonFunctions.destroyProgressBar();
        app.stop();
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void roomAndGroupListsShowTheCallersDialogsAndOpenThem() {
        DashboardActivity dashboard = logIn();
        PatientChatDialogListActivity rooms = openTile(dashboard, PatientChatDialogListActivity.class);
        RecyclerView roomRows = rooms.findViewById(R.id.chatDialogList);
        // The room list holds exactly the one seeded room nurse1 is in.
        waitFor(() -> count(roomRows) == 1);
        assertEquals(ROOM, text(row(roomRows, 0), R.id.tv_chat_name));
        AppRun.click(row(roomRows, 0));
        QBChatActivity room = app.follow(QBChatActivity.class);
        // ChatType 2 marks a room, and the dialog id passed in must be the server's GroupDialogId
        // for the room.
        assertEquals(2, room.getIntent().getIntExtra("ChatType", 0));
        assertEquals(group(ROOM).get("GroupDialogId").getAsString(), room.getIntent().getStringExtra("QBDialogId"));

        GroupChatDialogListActivity groups = openTile(dashboard, GroupChatDialogListActivity.class);
        RecyclerView groupRows = groups.findViewById(R.id.chatDialogList);
        waitFor(() -> count(groupRows) == 1);
        assertEquals(GROUP, text(row(groupRows, 0), R.id.tv_chat_name));
        AppRun.click(row(groupRows, 0));
        QBChatActivity chat = app.follow(QBChatActivity.class);
        // ChatType 3 marks a group, and nurse1 opens it as its admin.
        assertEquals(3, chat.getIntent().getIntExtra("ChatType", 0));
        assertTrue(chat.getIntent().getBooleanExtra("IsGroupAdmin", false));
    }

    @Test
    public void newGroupWithACheckedMemberIsCreatedOnTheServerAndListed() {
        app.server.setCaregiver("nurse1", "IsAllowToCreateGroupChat", "true");
        // The create right and Ben's chat id are both set before logIn(). The member list then
        // offers exactly Ben.
        int ben = benHasChat();
        DashboardActivity dashboard = logIn();
        GroupChatDialogListActivity groups = openTile(dashboard, GroupChatDialogListActivity.class);
        RecyclerView groupRows = groups.findViewById(R.id.chatDialogList);
        waitFor(() -> count(groupRows) == 1);
        tap(groups, R.id.right_arrow_iv);
        GroupChatMemberListActivity members = app.follow(GroupChatMemberListActivity.class);
        RecyclerView memberRows = members.findViewById(R.id.memberList);
        waitFor(() -> count(memberRows) == 1);
        // The click goes to the row's ll_member view, which checks the member. Done then opens the
        // name and subject form.
        AppRun.click(row(memberRows, 0).findViewById(R.id.ll_member));
        tap(members, R.id.btn_done);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edt_group_name)).setText("Night Shift");
        ((EditText) form.findViewById(R.id.edt_group_subject_line)).setText("Handover");
        AppRun.click(form.findViewById(R.id.btn_create));
        app.waitForToast(context.getString(R.string.message_group_created_successfully));

        JsonObject created = group("Night Shift");
        assertEquals("Handover", created.get("GroupSubject").getAsString());
        QbStore.Dialog dialog = store.findDialog(created.get("GroupDialogId").getAsString());
        // The new dialog on the store must include both nurse1 and Ben as occupants.
        assertTrue(dialog.occupants.contains(me()) && dialog.occupants.contains(ben));
        // back on the dashboard, the group list shows it
        app.current = dashboard;
        RecyclerView again = openTile(dashboard, GroupChatDialogListActivity.class).findViewById(R.id.chatDialogList);
        waitFor(() -> count(again) == 2);
    }

    @Test
    public void adminMakesAMemberAdminAndRenamesTheGroup() {
        benHasChat();
        QBChatActivity chat = openGroup(logIn());
        // A tap on the title opens the member list with nurse1 and Ben, Ben second.
        tap(chat, R.id.ll_title_view);
        PatientMemberListActivity members = app.follow(PatientMemberListActivity.class);
        RecyclerView rows = members.findViewById(R.id.memberList);
        waitFor(() -> count(rows) == 2);
        assertEquals("Ben Coordinator", text(row(rows, 1), R.id.tv_member_name));
        // The exit button is shown for a group, unlike a room.
        assertTrue(members.findViewById(R.id.exitGroup).isShown());
        AppRun.click(row(rows, 1));
        // Tapping Ben opens an options dialog. isAdmin then polls the server's member record until
        // his admin flag is set.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_make_user_admin));
        waitFor(() -> isAdmin("Ben Coordinator"));

        tap(members, R.id.editGroup);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edt_group_name)).setText("North Team");
        AppRun.click(form.findViewById(R.id.btn_create));
        // Saving the new name opens a fresh member list screen titled with it. The store dialog is
        // renamed as well, and the server finds the group under the new name.
        PatientMemberListActivity renamed = app.follow(PatientMemberListActivity.class);
        assertEquals("North Team", ((TextView) renamed.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("North Team", store.findDialog(group("North Team").get("GroupDialogId").getAsString()).name);
    }

    @Test
    public void roomMemberListOffersNoGroupChanges() {
        QBChatActivity room = openRoom(logIn());
        tap(room, R.id.ll_title_view);
        PatientMemberListActivity members = app.follow(PatientMemberListActivity.class);
        waitFor(() -> count(members.findViewById(R.id.memberList)) == 1);
        // A room's member list hides edit, delete and exit.
        for (int id : new int[] {R.id.editGroup, R.id.deleteGroup, R.id.exitGroup}) {
            assertFalse(members.findViewById(id).isShown());
        }
    }

    @Test
    public void caregiverAddedToARoomJoinsItsDialog() {
        int ben = benHasChat();
        QBChatActivity room = openRoom(logIn());
        tap(room, R.id.right_arrow_iv);
        AddPatientChatMemberActivity add = app.follow(AddPatientChatMemberActivity.class);
        RecyclerView people = add.findViewById(R.id.memberList);
        // Ben is the only caregiver offered. Choosing him finishes the add screen once he has been
        // added.
        waitFor(() -> count(people) == 1);
        AppRun.click(row(people, 0));
        waitFor(add::isFinishing);

        String dialogId = group(ROOM).get("GroupDialogId").getAsString();
        // Ben must now be one of the room dialog's occupants on the store.
        assertTrue(store.findDialog(dialogId).occupants.contains(ben));
        // Ben's room list (his app sends the ids of the dialogs he is in) holds the room
        JsonObject asBen = new JsonObject();
        JsonObject ids = new JsonObject();
        ids.addProperty("QBGroupDialogIds", dialogId);
        asBen.add("ChattingGroup", ids);
        asBen.addProperty("UserId", "102");
        // The request lists the dialog ids in QBGroupDialogIds as user 102, and the room must come
        // back as exactly one Data entry.
        assertEquals(1, app.post("GetPatientChattingGroupList_v2", asBen.toString()).getAsJsonObject("Result").getAsJsonArray("Data").size());
    }

    @Test
    public void groupConversationShowsMembersMessagesAndSendsAsAGroupMessage() {
        int ben = benHasChat();
        String dialog = group(GROUP).get("GroupDialogId").getAsString();
        // Ben's message goes into the store before the group opens, so it arrives with the
        // history.
        send(dialog, ben, "Meeting at 3");
        QBChatActivity chat = openGroup(logIn());
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        waitFor(() -> count(messages) == 1);
        assertEquals("Ben Coordinator", text(row(messages, 0), R.id.user_name));
        ((EditText) chat.findViewById(R.id.et_message)).setText("On my way");
        tap(chat, R.id.sendMessage);
        waitFor(() -> count(messages) == 2);
        // Index 1 is nurse1's reply after Ben's message. Its chatType property must be "3", the
        // group value.
        QbStore.Message mine = store.listMessages(dialog, me(), null).get(1);
        assertEquals("On my way", mine.body);
        assertEquals("3", mine.properties.get("chatType"));
    }

    @Test
    public void mentionedMemberIsPushed() {
        int ben = benHasChat();
        QBChatActivity chat = openGroup(logIn());
        EditText composer = chat.findViewById(R.id.et_message);
        RecyclerView tags = chat.findViewById(R.id.layout_userlist);
        composer.setText("Please call @");
        // A trailing @ opens the mention list in reveal_cardView_list. With Ben as the only other
        // member it holds one row, and picking it completes the text after the @.
        waitFor(() -> count(tags) == 1 && chat.findViewById(R.id.reveal_cardView_list).getVisibility() == View.VISIBLE);
        AppRun.click(row(tags, 0));
        assertEquals("Please call @Ben Coordinator", composer.getText().toString());
        tap(chat, R.id.sendMessage);
        waitFor(() -> !store.getEvents().isEmpty());
        // The mention yields a chat-service event addressed to Ben alone.
        assertEquals(java.util.Arrays.asList(ben), store.getEvents().get(0).userIds);
    }

    @Test
    public void tappingASendersNameOpensAPrivateChatWithThem() {
        int ben = benHasChat();
        send(group(GROUP).get("GroupDialogId").getAsString(), ben, "Meeting at 3");
        QBChatActivity chat = openGroup(logIn());
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        // the people one may chat with come from the server after the chat opens
        waitFor(() -> count(messages) == 1 && ChatHelper.arrMemberList.stream().anyMatch(m -> String.valueOf(ben).equals(m.QuickbloxId)));
        // Tapping the sender's name shows a choice list whose first item is Private Chat. Picking
        // it starts PassingActivity with ChatType 1 and Ben's chat id as opponentID.
        AppRun.click(row(messages, 0).findViewById(R.id.user_name));
        android.app.AlertDialog choice = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Private Chat", choice.getListView().getAdapter().getItem(0));
        shadowOf(choice).clickOnItem(0);
        com.developer.pasevascheduler.quickblox.activity.PassingActivity passing =
                app.follow(com.developer.pasevascheduler.quickblox.activity.PassingActivity.class);
        assertEquals(1, passing.getIntent().getIntExtra("ChatType", 0));
        assertEquals(String.valueOf(ben), passing.getIntent().getStringExtra("opponentID"));
    }

    @Test
    public void broadcastGroupCopiesTheTextIntoEveryOneToOneChat() {
        int ben = benHasChat();
        // The blind-copy setting names this group's dialog id and is set before login.
        app.server.setSystemConfiguration("RestrictedGroupIdBlindCopy", group(GROUP).get("GroupDialogId").getAsString());
        DashboardActivity dashboard = logIn();
        // Anna and Ben have a one-to-one chat, saved on the server as their apps do
        java.util.Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put(QbStore.KEY_CLASS_NAME, QbStore.DIALOG_CLASS_NAME);
        data.put(QbStore.KEY_CHAT_CATEGORY, 1);
        // Built like the app's one-to-one dialogs, created by Ben with nurse1 listed as occupant.
        // It is then saved on the server from user 102 to user 101.
        String direct = store.createDialog("Chat_" + me() + "_" + ben, QbStore.TYPE_GROUP, java.util.Arrays.asList(me()), data, ben).id;
        JsonObject save = new JsonObject();
        JsonObject careGiver = new JsonObject();
        careGiver.addProperty("UserId", "102");
        careGiver.addProperty("DialogId", direct);
        careGiver.addProperty("ToUserId", "101");
        save.add("CareGiver", careGiver);
        app.post("SaveDialogId_v1", save.toString());

        QBChatActivity chat = openGroup(dashboard);
        // Waits until the screen's qbChatDialoglist holds two dialogs before sending.
        waitFor(() -> chat.qbChatDialoglist.size() == 2);
        ((EditText) chat.findViewById(R.id.et_message)).setText("Office closed Friday");
        tap(chat, R.id.sendMessage);
        waitFor(() -> !store.listMessages(direct, me(), null).isEmpty());
        // The group text shows up in the one-to-one dialog as nurse1's first message there.
        assertEquals("Office closed Friday", store.listMessages(direct, me(), null).get(0).body);
    }

    @Test
    public void supplyFormGoesIntoTheRoomAsAPdfAndIsSavedWithItsFile() {
        // The form tests start from a loaded room with storage access granted.
        QBChatActivity room = openRoomForForms();
        tap(room, R.id.formdata);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.etone)).setText("Pressure ulcer");
        ((EditText) form.findViewById(R.id.nameone)).setText("Gauze");
        ((EditText) form.findViewById(R.id.qtyone)).setText("10");
        // Only the first row is filled: wound type, product name and a quantity of 10.
        AppRun.click(form.findViewById(R.id.btn_submit));
        waitFor(() -> app.server.savedForms("supplyForms").size() == 1);

        JsonObject saved = app.server.savedForms("supplyForms").get(0).getAsJsonObject();
        // The server copy names the room as the patient group and keeps the file name of the
        // generated PDF, whose bytes must begin with %PDF.
        assertEquals(ROOM, saved.get("PatientGroupName").getAsString());
        assertEquals("Pressure ulcer", saved.get("WoundCareType").getAsString());
        assertEquals("Gauze", saved.getAsJsonArray("SupplyFormDetails").get(0).getAsJsonObject().get("ProductName").getAsString());
        byte[] pdf = app.server.file(saved.get("FileNameAndExtension").getAsString());
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.ISO_8859_1));
        QbStore.Message sent = store.listMessages(group(ROOM).get("GroupDialogId").getAsString(), me(), null).get(0);
        // The form also goes into the room as a doc message from nurse1.
        assertEquals("doc", sent.properties.get("MsgType"));
        // A successful submit closes the form dialog.
        assertFalse(form.isShowing());
    }

    @Test
    public void reschedulingFormGoesIntoTheRoomAsAPdfAndIsSavedWithItsFile() {
        QBChatActivity room = openRoomForForms();
        tap(room, R.id.rescheduleformdata);
        Dialog form = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Dates are relative to today. The scheduled day is today plus 2, and since day is changed
        // in place, the new day is today plus 3.
        day.add(Calendar.DAY_OF_MONTH, 2);
        pickDate(form, R.id.scheduledatelayone, day);
        day.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(form, R.id.rescheduledatelayone, day);
        Spinner from = form.findViewById(R.id.schedulefromtimeone);
        // The time spinners are set to items 2 and 3. ScheduledTime must equal item 2's text.
        from.setSelection(2);
        ((Spinner) form.findViewById(R.id.reschedulefromtimeone)).setSelection(3);
        ((EditText) form.findViewById(R.id.rescheduleresonlay)).setText("Family visit");
        AppRun.click(form.findViewById(R.id.btn_submit));
        waitFor(() -> app.server.savedForms("reschedulingForms").size() == 1);

        JsonObject saved = app.server.savedForms("reschedulingForms").get(0).getAsJsonObject();
        assertEquals(ROOM, saved.get("PatientName").getAsString());
        JsonObject first = saved.getAsJsonArray("ReschedulingFormDetails").get(0).getAsJsonObject();
        assertEquals(from.getSelectedItem().toString(), first.get("ScheduledTime").getAsString());
        assertEquals("Family visit", first.get("Reason").getAsString());
        byte[] pdf = app.server.file(saved.get("FileNameAndExtension").getAsString());
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.ISO_8859_1));
        assertFalse(form.isShowing());
    }

    // ------------------------------------------------------------------ rules and error paths
    @Test
    public void officeFilterReturnsTheCheckedOfficesToTheList() {
        DashboardActivity dashboard = logIn();
        // a user who is neither nurse nor nurse coordinator
        CommonFunctions.setPreference(context, "IsNurse", false);
        CommonFunctions.setPreference(context, "IsNurseCoordinator", false);
        GroupChatDialogListActivity groups = openTile(dashboard, GroupChatDialogListActivity.class);
        tap(groups, R.id.img_filter);
        OfficeListMultiFilterActivity filter = app.follow(OfficeListMultiFilterActivity.class);
        RecyclerView offices = filter.findViewById(R.id.rv_multi_office_list);
        waitFor(() -> count(offices) == 1);
        AppRun.click(row(offices, 0).findViewById(R.id.cb_filter));
        tap(filter, R.id.btn_done_filter);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // Checking the single office and pressing done ends the filter with RESULT_OK and office
        // id "1" in filter_office_id.
        assertEquals("1", shadowOf(filter).getResultIntent().getStringExtra("filter_office_id"));
    }

    @Test
    public void supplyFormWithoutAProductIsRefused() {
        QBChatActivity room = openRoom(logIn());
        tap(room, R.id.formdata);
        // An empty supply form is refused with a toast.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        app.waitForToast("Please fill details");
    }

    @Test
    public void reschedulingFormWithoutItsDatesIsRefused() {
        QBChatActivity room = openRoom(logIn());
        tap(room, R.id.rescheduleformdata);
        Dialog form = ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) form.findViewById(R.id.schedulefromtimeone)).setSelection(2);
        ((android.widget.Spinner) form.findViewById(R.id.reschedulefromtimeone)).setSelection(3);
        // Times alone are not enough; without the two dates the form is refused.
        AppRun.click(form.findViewById(R.id.btn_submit));
        app.waitForToast("Please fill valid details");
    }

    @Test
    public void readOnlyRoomHidesTheComposer() {
        // Permission 1 on the server's group record makes the room read-only: the message bar is
        // replaced by the permission notice.
        app.server.setChatGroup(ROOM, "Permission", 1);
        QBChatActivity room = openRoom(logIn());
        assertEquals(View.GONE, room.findViewById(R.id.ll_message).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_message_permission).getVisibility());
    }

    @Test
    public void restrictedRoomShowsTheNoticeToOthers() {
        app.server.setSystemConfiguration("RestrictedGroupId", group(ROOM).get("GroupDialogId").getAsString());
        // Only coord1 may use the restricted room, so nurse1 sees the unauthorised text in
        // tv_no_data.
        app.server.setSystemConfiguration("RestrictedGroupAccessIds", "coord1");
        QBChatActivity room = openRoom(logIn());
        TextView notice = room.findViewById(R.id.tv_no_data);
        waitFor(() -> context.getString(R.string.group__massage_unauthorised).contentEquals(notice.getText()));
    }


    @Test
    public void groupIsNotCreatedWithoutAMemberOrWithTheNameAsSubject() {
        app.server.setCaregiver("nurse1", "IsAllowToCreateGroupChat", "true");
        benHasChat();
        GroupChatDialogListActivity groups = openTile(logIn(), GroupChatDialogListActivity.class);
        // Waits until the create arrow is visible before tapping it.
        waitFor(() -> groups.findViewById(R.id.right_arrow_iv).getVisibility() == View.VISIBLE);
        tap(groups, R.id.right_arrow_iv);
        GroupChatMemberListActivity members = app.follow(GroupChatMemberListActivity.class);
        RecyclerView memberRows = members.findViewById(R.id.memberList);
        waitFor(() -> count(memberRows) == 1);
        tap(members, R.id.btn_done);
        // Done with nobody checked is refused with a toast.
        app.waitForToast("Please select atleast one member.");

        AppRun.click(row(memberRows, 0).findViewById(R.id.ll_member));
        tap(members, R.id.btn_done);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edt_group_name)).setText("Same");
        ((EditText) form.findViewById(R.id.edt_group_subject_line)).setText("Same");
        AppRun.click(form.findViewById(R.id.btn_create));
        // A name equal to the subject is refused. group("Same") being null shows the server has no
        // such group.
        app.waitForToast(context.getString(R.string.group_name_subject_line_different));
        assertEquals(null, group("Same"));
    }

    @Test
    public void tilesFollowTheRoomAndGroupChatRights() {
        app.server.setCaregiver("nurse1", "IsAllowForPatientChatRoom", "false");
        DashboardActivity dashboard = logIn();
        // With the patient-room right off there is no room tile, while the group tile stays.
        assertEquals(-1, tile(dashboard, PatientChatDialogListActivity.class));
        assertTrue(tile(dashboard, GroupChatDialogListActivity.class) >= 0);
    }

    @Test
    public void onlyAnAdminChangesAGroup() {
        // Ben is a member of North Nurses, not its admin
        JsonObject asBen = new JsonObject();
        JsonObject detail = new JsonObject();
        detail.addProperty("GroupId", group(GROUP).get("GroupId").getAsString());
        detail.addProperty("UserId", "102");
        asBen.add("GroupDetail", detail);
        asBen.addProperty("UserId", "102");
        // Calls the server directly as user 102, a plain member. Making himself admin is refused,
        // but leaving succeeds and the group drops to one member.
        assertFalse(app.post("MakeGroupChatAdmin", asBen.toString()).get("Result").getAsString().equals("Success"));
        assertEquals("Success", app.post("ExitFromGroupChat", asBen.toString()).get("Result").getAsString());
        assertEquals(1, group(GROUP).getAsJsonArray("Members").size());
    }

    // ------------------------------------------------------------------ helpers

    /** Taps the form's date field and sets that day in the picker it opens. */
    private static void pickDate(Dialog form, int field, Calendar day) {
        // Clicks the field and takes the newest dialog as its DatePickerDialog, then sets the day
        // and presses OK.
        AppRun.click(form.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        AppRun.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling the main looper lets the form's date handler run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DashboardActivity logIn() {
        return app.logIn("nurse1", "secret1");
    }

    private <T extends Activity> T openTile(DashboardActivity dashboard, Class<T> screen) {
        // Opens the screen's dashboard tile and returns the activity it starts.
        return app.openTile(dashboard, screen);
    }

    /** The position of the screen's tile on the dashboard, -1 when there is none. */
    private static int tile(DashboardActivity dashboard, Class<?> screen) {
        // Tiles are matched by the identity of getScreen()'s class, and the first match wins.
        for (int i = 0; i < dashboard.homeModels.size(); i++) {
            if (dashboard.homeModels.get(i).getScreen() == screen) return i;
        }
        return -1;
    }

    private QBChatActivity openGroup(DashboardActivity dashboard) {
        RecyclerView rows = openTile(dashboard, GroupChatDialogListActivity.class).findViewById(R.id.chatDialogList);
        // Expects exactly one group row and opens it.
        waitFor(() -> count(rows) == 1);
        AppRun.click(row(rows, 0));
        return app.follow(QBChatActivity.class);
    }

    private QBChatActivity openRoom(DashboardActivity dashboard) {
        RecyclerView rows = openTile(dashboard, PatientChatDialogListActivity.class).findViewById(R.id.chatDialogList);
        // Expects exactly one room row and opens it.
        waitFor(() -> count(rows) == 1);
        AppRun.click(row(rows, 0));
        return app.follow(QBChatActivity.class);
    }

    /** Opens the room once it has loaded, the user allowing the storage access it asked for. */
    private QBChatActivity openRoomForForms() {
        QBChatActivity room = openRoom(logIn());
        // Waits for the empty room to finish loading, then hands the activity a granted
        // READ_EXTERNAL_STORAGE result through its own permission callback and request code.
        waitFor(() -> room.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        room.onRequestPermissionsResult(QBChatActivity.REQUEST_PERMISSIONS, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        return room;
    }

    /** A member's text in a group dialog, as his app sends it. */
    private void send(String dialog, int sender, String text) {
        QbStore.Message m = new QbStore.Message();
        m.dialogId = dialog;
        m.senderId = sender;
        m.body = text;
        // chatType "3" is the group value, and userName is the name the rows show.
        m.properties.put("chatType", "3");
        m.properties.put("MsgType", "text");
        m.properties.put("userName", "Ben Coordinator");
        store.postMessage(m, true);
    }

    /** Ben (coord1) signs up for chat, as his app does at login; returns his chat id. */
    private int benHasChat() {
        int ben = store.createUser("coord1@example.com", "coord1@example.com", "Ben Coordinator", "<QB_USER_PASSWORD>").id;
        JsonObject body = new JsonObject();
        JsonObject careGiver = new JsonObject();
        // The server is told user 102's new chat id, as his app would at login.
        careGiver.addProperty("UserId", "102");
        careGiver.addProperty("QuickbloxId", String.valueOf(ben));
        body.add("CareGiver", careGiver);
        app.post("UpdateQuickbloxId", body.toString());
        return ben;
    }

    private int me() {
        // Read from the server's caregiver record and parsed as an int to compare with store ids.
        return Integer.parseInt(app.server.caregiver("nurse1").get("QuickbloxId").getAsString());
    }

    private JsonObject group(String name) {
        // Returns null when the server has no group of that name.
        return app.server.chatGroup(name);
    }

    private boolean isAdmin(String name) {
        JsonObject ben = app.server.caregiver("coord1");
        // Finds coord1's server UserId among the members of North Nurses and returns that member's
        // IsGroupAdmin. It is false when coord1 is not a member.
        for (JsonElement m : group(GROUP).getAsJsonArray("Members")) {
            if (m.getAsJsonObject().get("UserId").getAsString().equals(ben.get("UserId").getAsString()))
                return m.getAsJsonObject().get("IsGroupAdmin").getAsBoolean();
        }
        return false;
    }

    /** As AppRun.waitUntil, also letting the app's delayed posts (list loads wait 100-300 ms) come due. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        AppRun.waitUntil(() -> {
            // Each poll first moves the main looper clock on by 100 ms, so a load posted 300 ms
            // ahead runs by the third poll.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

}
