/*
 * Runs the app's one-to-one chat end to end under Robolectric. nurse1 works through the app, and
 * the other side is played by writing straight into the QbStore chat store and posting to the web
 * service. Each test starts from AppRun.freshChat() and a new AppRun, moves between screens with
 * tap, follow and openTile, and waits on asynchronous loads with AppRun.waitUntil rather than
 * fixed sleeps. Checks read both the screen (rows, visibility, toasts) and the back ends (store
 * messages, read ids, events, server pushes and saved dialog ids). Helpers at the end seed the
 * other user, build messages, answer pickers and write sample files.
 */
package com.developer.pasevascheduler;

import static com.developer.pasevascheduler.AppRun.tap;
import static com.developer.pasevascheduler.AppRun.count;
import static com.developer.pasevascheduler.AppRun.row;
import static com.developer.pasevascheduler.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.model.AddMemberChatModel;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.quickblox.activity.AddChatMemberActivity;
import com.developer.pasevascheduler.quickblox.activity.ChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.QBChatActivity;
import com.developer.pasevascheduler.quickblox.adapters.AddChatMemberAdapter;
import com.developer.pasevascheduler.utils.WebViewActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quickblox.stub.QbStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * One-to-one chat between two seeded caregivers, nurse1 (Anna Nurse, through the app) and sched1
 * (Cara Scheduler, played through the chat store and the web service as her own app would).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The password the app signs every chat user up with. */
    private static final String CHAT_PASSWORD = "<QB_USER_PASSWORD>";

    /**
     * Built anew in start() and stopped in stop(). Every helper goes through it to log in, move
     * between screens and post to the server.
     */
    private AppRun app;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The tests post the other user's messages into this store and read back what the app sent,
     * who read what, and the push events.
     */
    private final QbStore store = QbStore.getInstance();

    @Before
    public void start() throws Exception {
        // freshChat() goes first, before new AppRun(), so the run is created on top of the chat
        // state it sets up.
        AppRun.freshChat();
        app = new AppRun();
    }

    @After
    public void stop() {
        // ButterKnife's click listeners stay disabled until the tap's follow-up runs on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // This sits after the looper flush and before app.stop(), so a progress bar left up by the
        // last screen does not outlive the test.
        CommonFunctions.destroyProgressBar();
        app.stop();
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void chatListShowsChatsWithUnreadCountsThatFollowNewMessages() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        // The dialog already holds one unread message before the list opens, so the first load
        // itself must show the badge 1.
        String dialog = chatWithCara();
        send(dialog, "Hi Anna");
        ChatDialogListActivity list = openChatTile(dashboard);
        RecyclerView rows = list.findViewById(R.id.chatDialogList);
        // Row count and badge text go into one wait, since a bare row count could pass before the
        // badge is filled in.
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1 && "1".equals(text(row(rows, 0), R.id.tv_chat_count)));
        assertEquals("Cara Scheduler", text(row(rows, 0), R.id.tv_chat_name));

        // A second message while the list is on screen must raise the badge from 1 to 2 without
        // reopening the list.
        send(dialog, "Are you there?");
        AppRun.waitUntil(() -> "2".equals(text(row(rows, 0), R.id.tv_chat_count)));

        EditText search = list.findViewById(R.id.edt_search);
        // The search box filters as the text changes. "xyz" matches nothing, and lowercase "cara"
        // still matches "Cara Scheduler", so the match ignores case.
        search.setText("xyz");
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        search.setText("cara");
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void newChatSignsTheOtherUserUpCreatesTheDialogAndSavesIt() {
        ChatDialogListActivity list = openChatTile(app.logIn("nurse1", "secret1"));
        TextView noData = list.findViewById(R.id.tv_no_data);
        // With no dialog seeded the list shows the no-chat text. Waiting for it means the empty
        // load is done before the new-chat arrow is tapped.
        AppRun.waitUntil(() -> context.getString(R.string.no_chat_available).contentEquals(noData.getText()));
        tap(list, R.id.right_arrow_iv);
        AddChatMemberActivity add = app.follow(AddChatMemberActivity.class);
        RecyclerView members = add.findViewById(R.id.memberList);
        // The adapter is only set once the member list has loaded. It must hold two people, and
        // their order is not fixed.
        AppRun.waitUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        List<AddMemberChatModel.Result> people = ((AddChatMemberAdapter) members.getAdapter()).memberList;
        // Clicks whichever of the first two rows has server UserId 103, the scheduler user the
        // next screen must title "Cara Scheduler".
        AppRun.click(row(members, people.get(0).UserId.equals("103") ? 0 : 1));

        QBChatActivity chat = app.follow(QBChatActivity.class);
        TextView empty = chat.findViewById(R.id.tv_no_data);
        // A new, empty dialog shows the no-message text once its history load returns.
        AppRun.waitUntil(() -> context.getString(R.string.no_message_available).contentEquals(empty.getText()));
        assertEquals("Cara Scheduler", ((TextView) chat.findViewById(R.id.title_tv)).getText().toString());
        // Cara got her chat account from the app, and the server knows the new dialog
        int caraId = Integer.parseInt(app.server.caregiver("sched1").get("QuickbloxId").getAsString());
        String dialogId = QbDialogHolder.getInstance().getCurrentChatDialogId();
        // sched1 had no chat id before this test, so a parsable QuickbloxId shows the app signed
        // her up. The occupants must be exactly nurse1 then her, in that order.
        assertEquals(Arrays.asList(me(), caraId), store.findDialog(dialogId).occupants);
        String saved = null;
        // Asks the server, as user 103, for the people she may chat with. The row for user 101
        // must carry the new dialog id, which shows the app saved it.
        for (JsonElement person : app.post("GetListForInitiateChatByCaregiverId_v2", "{\"CareGiver\":{\"UserId\":\"103\"}}").getAsJsonArray("Result")) {
            if (person.getAsJsonObject().get("UserId").getAsString().equals("101"))
                saved = person.getAsJsonObject().get("QBDialogId").getAsString();
        }
        assertEquals(dialogId, saved);
    }

    @Test
    public void conversationLoadsHistorySendsReceivesAndShowsTicks() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        String dialog = chatWithCara();
        // The message is kept so its read ids can be checked once nurse1 has the chat open.
        QbStore.Message first = send(dialog, "Hi Anna");
        QBChatActivity chat = openChat(dashboard);
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        AppRun.waitUntil(() -> count(messages) == 1);
        assertEquals("Hi Anna", text(row(messages, 0), R.id.chat_message));
        assertEquals("Cara Scheduler", text(row(messages, 0), R.id.user_name));
        // Opening the chat marks the incoming message read: its readIds in the store gain nurse1's
        // chat id.
        AppRun.waitUntil(() -> store.findMessage(first.id).readIds.contains(me()));

        type(chat, "Hello Cara");
        tap(chat, R.id.sendMessage);
        AppRun.waitUntil(() -> count(messages) == 2);
        QbStore.Message mine = last(dialog);
        assertEquals("Hello Cara", mine.body);
        assertEquals(me(), mine.senderId);
        // The tick first shows the sent drawable. It switches to read only after the other user
        // marks the message read in the store, and status() gives 0 while the icon is hidden.
        AppRun.waitUntil(() -> status(row(messages, 1)) == R.drawable.sent);
        store.markRead(mine.id, cara());
        AppRun.waitUntil(() -> status(row(messages, 1)) == R.drawable.read);

        // A message that arrives while the chat is open is appended as the third row, index 2.
        send(dialog, "Yes, on my way");
        AppRun.waitUntil(() -> count(messages) == 3);
        assertEquals("Yes, on my way", text(row(messages, 2), R.id.chat_message));
    }

    @Test
    public void photoFromTheGalleryIsPreviewedSentAndOpensInTheViewer() throws Exception {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        String dialog = chatWithCara();
        QBChatActivity chat = openChat(dashboard);
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        // An empty dialog shows tv_no_data. Waiting for it means the history load is done before
        // the attachment menu is used.
        AppRun.waitUntil(() -> chat.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);

        previewGalleryPhoto(chat);
        // Back closes the preview only: Cara's message still comes in
        chat.onBackPressed();
        // Back with a preview open hides only the attachment layout; the activity stays and keeps
        // receiving.
        assertEquals(View.GONE, chat.findViewById(R.id.layout_attachment).getVisibility());
        send(dialog, "Hi Anna");
        AppRun.waitUntil(() -> count(messages) == 1);
        previewGalleryPhoto(chat);
        tap(chat, R.id.sendMessage);

        // The upload is asynchronous, so the wait is on nurse1's message appearing in the store.
        AppRun.waitUntil(() -> last(dialog) != null);
        QbStore.Message sent = last(dialog);
        assertEquals("image", sent.properties.get("MsgType"));
        // The attachment id is the store's numeric file id as a string. The stored size must equal
        // beach.jpg's byte count, so the whole file was uploaded.
        QbStore.StoredFile stored = store.findFile(Integer.parseInt(sent.attachments.get(0).id));
        assertEquals(Files.size(file("beach.jpg").toPath()), stored.size());
        AppRun.waitUntil(() -> count(messages) == 2);
        // The tap records an activity start instead of launching it. The intent is read from the
        // shadow, and the viewer is then built from it by hand.
        AppRun.click(row(messages, 1).findViewById(R.id.img_attachment));
        Intent viewer = shadowOf(chat).getNextStartedActivity();
        assertEquals(VideoImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getBooleanExtra("isImage", false));
        // The image URL must point at the stored blob, for example ".../blobs/5/..." for file id
        // 5.
        assertTrue(viewer.getStringExtra("imageUrl").contains("/blobs/" + stored.id + "/"));
        VideoImageActivity image = Robolectric.buildActivity(VideoImageActivity.class, viewer).setup().get();
        assertEquals(View.VISIBLE, image.findViewById(R.id.img_attachment).getVisibility());
    }

    @Test
    public void videoFromTheGalleryIsSentAsAVideo() throws Exception {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        chatWithCara();
        QBChatActivity chat = openChat(dashboard);
        AppRun.waitUntil(() -> chat.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);

        tap(chat, R.id.attachment);
        tap(chat, R.id.layout_video);
        tap(chat, R.id.layout_gallery);
        // the gallery answers with a content Uri whose DATA column names the video file
        Uri picked = Uri.parse("content://gallery/video/7");
        String path = file("visit.mp4").getPath();
        // The cursor gives column 0 for DATA and returns the video path from getString whatever
        // the column. This lets the app resolve the content Uri to visit.mp4; deactivate and close
        // do nothing, so the app can call them freely.
        shadowOf(chat.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public int getColumnIndexOrThrow(String column) { return MediaStore.Video.Media.DATA.equals(column) ? 0 : -1; }
            @Override public boolean moveToFirst() { return true; }
            @Override public String getString(int column) { return path; }
            @Override public void deactivate() { }
            @Override public void close() { }
        });
        answer(chat, Intent.ACTION_PICK, new Intent().setData(picked));
        AppRun.waitUntil(() -> chat.findViewById(R.id.layout_attachment).getVisibility() == View.VISIBLE);
        tap(chat, R.id.sendMessage);

        // The dialog id returned by chatWithCara() is not kept here, so the dialog is taken from
        // the holder's current chat.
        AppRun.waitUntil(() -> last(QbDialogHolder.getInstance().getCurrentChatDialogId()) != null);
        QbStore.Message sent = last(QbDialogHolder.getInstance().getCurrentChatDialogId());
        assertEquals(Constants.video, sent.properties.get("MsgType"));
        // The stored file must have the full size of visit.mp4.
        assertEquals(Files.size(file("visit.mp4").toPath()), store.findFile(Integer.parseInt(sent.attachments.get(0).id)).size());
    }

    @Test
    public void documentsPushThroughTheServerAndTextsThroughTheChatService() throws Exception {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        String dialog = chatWithCara();
        QBChatActivity chat = openChat(dashboard);
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        AppRun.waitUntil(() -> chat.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        tap(chat, R.id.attachment);
        tap(chat, R.id.layout_document);
        // The document picker answers with file paths in SELECTED_DOCS rather than a Uri, so
        // answer() gets no action to check.
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(file("visit.pdf").getPath()));
        answer(chat, null, new Intent().putStringArrayListExtra("SELECTED_DOCS", picked));
        // The app asks for confirmation before sending a document; the test answers Yes.
        yes("Do you want add document?");
        // Documents go through the server. Exactly one chat push is recorded, carrying the dialog,
        // nurse1's chat id as a string, Type "1" and her display name.
        AppRun.waitUntil(() -> app.server.chatPushes().size() == 1);
        JsonObject push = app.server.chatPushes().get(0).getAsJsonObject();
        assertEquals(dialog, push.get("DialogId").getAsString());
        assertEquals(String.valueOf(me()), push.get("QBId").getAsString());
        assertEquals("1", push.get("Type").getAsString());
        assertEquals("Anna Nurse", push.get("UserName").getAsString());
        AppRun.waitUntil(() -> count(messages) == 1);
        AppRun.click(row(messages, 0).findViewById(R.id.layout_document));
        WebViewActivity document = app.follow(WebViewActivity.class);
        assertEquals("visit.pdf", document.getIntent().getStringExtra("doc_name"));
        PDFView pdf = document.findViewById(R.id.pdfView);
        // The viewer hides its progress bar once the PDF has loaded. The page count of 2 comes
        // from TWO_PAGES.
        AppRun.waitUntil(() -> document.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertTrue(pdf.isShown());
        assertEquals(2, pdf.getPageCount());
        // Back finishes the viewer and returns to the chat, which the rest of the test types into.
        app.back();
        assertTrue(document.isDestroyed());

        type(chat, "Running late");
        tap(chat, R.id.sendMessage);
        // A text goes through the chat service instead. The store records an event addressed to
        // the other user only, and the server's push count stays at 1.
        AppRun.waitUntil(() -> !store.getEvents().isEmpty());
        assertEquals(Arrays.asList(cara()), store.getEvents().get(0).userIds);
        assertEquals("Running late", store.getEvents().get(0).message);
        assertEquals(1, app.server.chatPushes().size());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void chatTileShowsOnlyWhileOneToOneChatIsAllowed() {
        // With the login defaults the chat tile is present at some position.
        assertTrue(chatTile(app.logIn("nurse1", "secret1")) >= 0);
        CommonFunctions.setPreference(context, Constants.IsAllowOneToOneChat, false);
        // A new dashboard is built after the preference is switched off, and it has no chat tile.
        assertEquals(-1, chatTile(Robolectric.buildActivity(DashboardActivity.class).setup().get()));
    }

    @Test
    public void blankTextIsNotSent() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        String dialog = chatWithCara();
        QBChatActivity chat = openChat(dashboard);
        AppRun.waitUntil(() -> chat.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // Whitespace only counts as blank: a toast asks for a message and nothing from nurse1
        // reaches the store.
        type(chat, "   ");
        tap(chat, R.id.sendMessage);
        app.waitForToast("Please enter message");
        assertEquals(null, last(dialog));
    }

    @Test
    public void pullToRefreshLoadsTheOlderPage() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        String dialog = chatWithCara();
        long now = QbStore.nowSeconds();
        // Fifty-one messages dated now-100 through now-50, one second apart, so "message 0" is the
        // oldest and "message 50" the newest.
        for (int i = 0; i < 51; i++) {
            QbStore.Message m = message(dialog, "message " + i);
            m.dateSent = now - 100 + i;
            store.postMessage(m, true);
        }
        QBChatActivity chat = openChat(dashboard);
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        // The first load stops at 50; the refresh below brings in the one left out.
        AppRun.waitUntil(() -> count(messages) == 50);
        ((SwipeRefreshLayout.OnRefreshListener) chat).onRefresh();
        AppRun.waitUntil(() -> count(messages) == 51);
        assertEquals("message 0", text(row(messages, 0), R.id.chat_message));
    }

    @Test
    public void chatPushCountsOnTheListNotifiesUnlessThatChatIsOpenAndTheNotificationOpensIt() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        String dialog = chatWithCara();
        send(dialog, "Hi Anna");
        RecyclerView rows = openChatTile(dashboard).findViewById(R.id.chatDialogList);
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1 && "1".equals(text(row(rows, 0), R.id.tv_chat_count)));
        // a document Cara sent goes through the server, which pushes it
        AppRun.push(Constants.dialogid, dialog, "BadgeCount", "1", "Type", "1", "description", "Cara: a document", "Permission", "1");
        // A server push for a dialog on the list raises its badge from 1 to 2, though no new
        // message went into the store.
        AppRun.waitUntil(() -> "2".equals(text(row(rows, 0), R.id.tv_chat_count)));
        Intent tap = AppRun.notificationOpening(QBChatActivity.class, "Caregiver Scheduler");
        // The intent a tap on the notification would send carries the dialog id under
        // Constants.qbdialogid.
        assertEquals(dialog, tap.getStringExtra(Constants.qbdialogid));
        // Opening the chat from that intent loads the dialog's one message.
        QBChatActivity chat = app.show(QBChatActivity.class, tap);
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        AppRun.waitUntil(() -> count(messages) == 1);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With this chat open, a push for it posts no notification: the manager holds none both
        // before and after it.
        assertEquals(0, shadowOf(manager).size());
        send(dialog, "Are you there?");
        AppRun.push(Constants.dialogid, dialog, "BadgeCount", "2", "Type", "1", "description", "Cara: Are you there?");
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void openingAChatClearsItsUnreadCount() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        send(chatWithCara(), "Hi Anna");
        QBChatActivity chat = openChat(dashboard);
        AppRun.waitUntil(() -> count(chat.findViewById(R.id.chat_message_list)) == 1);
        chat.onBackPressed();
        // Leaving the chat resets the unread count both in the holder's cached dialog list and,
        // for nurse1, in the store.
        assertEquals("0", QbDialogHolder.getInstance().getListDialogs().get(0).getUnread_count());
        assertEquals(0, store.unreadCount(QbDialogHolder.getInstance().getListDialogs().get(0).getQbdialogid(), me()));
    }

    @Test
    public void documentOfAnUnsupportedTypeIsRefused() throws Exception {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        String dialog = chatWithCara();
        QBChatActivity chat = openChat(dashboard);
        AppRun.waitUntil(() -> chat.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        tap(chat, R.id.attachment);
        tap(chat, R.id.layout_document);
        // A .txt path in SELECTED_DOCS is refused with a toast before anything is sent.
        answer(chat, null, new Intent().putStringArrayListExtra("SELECTED_DOCS", new ArrayList<>(Arrays.asList(file("notes.txt").getPath()))));
        app.waitForToast("Invalid document");
        assertEquals(null, last(dialog));
    }

    // ------------------------------------------------------------------ helpers

    /** Picks beach.jpg in the gallery; the chat previews it. */
    private void previewGalleryPhoto(QBChatActivity chat) throws Exception {
        // Attachment, photo, then gallery open the picker. answer() checks the picker was an
        // ACTION_PICK and returns a file Uri for beach.jpg.
        tap(chat, R.id.attachment);
        tap(chat, R.id.layout_photo);
        tap(chat, R.id.layout_gallery);
        // the gallery answers with the picked photo
        answer(chat, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(file("beach.jpg"))));
        // The attachment layout becomes visible once the preview is ready, so callers can tap send
        // right after.
        AppRun.waitUntil(() -> chat.findViewById(R.id.layout_attachment).getVisibility() == View.VISIBLE);
    }

    private ChatDialogListActivity openChatTile(DashboardActivity dashboard) {
        return app.openTile(dashboard, ChatDialogListActivity.class);
    }

    /** The position of the chat tile on the dashboard, -1 when there is none. */
    private static int chatTile(DashboardActivity dashboard) {
        // Tiles are matched by the identity of getScreen()'s class, and the first match wins.
        for (int i = 0; i < dashboard.homeModels.size(); i++) {
            if (dashboard.homeModels.get(i).getScreen() == ChatDialogListActivity.class) return i;
        }
        return -1;
    }

    /** Opens the (only) chat of the chat list. */
    private QBChatActivity openChat(DashboardActivity dashboard) {
        // Expects exactly one row and clicks it. follow() then returns the chat activity that the
        // click started.
        RecyclerView rows = openChatTile(dashboard).findViewById(R.id.chatDialogList);
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        AppRun.click(row(rows, 0));
        return app.follow(QBChatActivity.class);
    }

    /** Nurse1's chat user id (made at login). */
    private int me() {
        // Read from the server's caregiver record, where the app stores the chat id, and parsed as
        // an int to compare with store ids.
        return Integer.parseInt(app.server.caregiver("nurse1").get("QuickbloxId").getAsString());
    }

    private int cara() {
        // Looked up by the login email chatWithCara() signs up with, so this works only after
        // chatWithCara() has run.
        return store.findUserByLogin("sched1@example.com").id;
    }

    /** Cara signs up for chat and saves a one-to-one dialog with nurse1, as her app does. */
    private String chatWithCara() {
        // Signs sched1 up in the store, then tells the server (UserId 103) her new chat id.
        int cara = store.createUser("sched1@example.com", "sched1@example.com", "Cara Scheduler", CHAT_PASSWORD).id;
        app.post("UpdateQuickbloxId", "{\"CareGiver\":{\"UserId\":\"103\",\"QuickbloxId\":\"" + cara + "\"}}");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(QbStore.KEY_CLASS_NAME, QbStore.DIALOG_CLASS_NAME);
        data.put(QbStore.KEY_CHAT_CATEGORY, 1);
        // The dialog is named Chat_<nurse1 id>_<sched1 id>, for example Chat_7_9. It is typed as a
        // group dialog with chat category 1 in its custom data, created by sched1 with nurse1 as
        // the listed occupant.
        String dialog = store.createDialog("Chat_" + me() + "_" + cara, QbStore.TYPE_GROUP, Arrays.asList(me()), data, cara).id;
        // Saves the dialog on the server from user 103 to user 101, as the new-chat test checks
        // for a dialog the app makes itself.
        app.post("SaveDialogId_v1", "{\"CareGiver\":{\"UserId\":\"103\",\"DialogId\":\"" + dialog + "\",\"UserType\":\"Scheduler\",\"ToUserId\":\"101\"}}");
        return dialog;
    }

    private QbStore.Message message(String dialog, String text) {
        QbStore.Message m = new QbStore.Message();
        m.dialogId = dialog;
        m.senderId = cara();
        m.body = text;
        // chatType "1" is the one-to-one value, and userName is what the rows show as the sender's
        // name.
        m.properties.put("chatType", "1");
        m.properties.put("MsgType", "text");
        m.properties.put("userName", "Cara Scheduler");
        return m;
    }

    /** Cara sends a text into the dialog. */
    private QbStore.Message send(String dialog, String text) {
        // Returns the stored message so tests can follow it by id.
        return store.postMessage(message(dialog, text), true);
    }

    /** The newest message nurse1 sent into the dialog, or null. */
    private QbStore.Message last(String dialog) {
        QbStore.Message found = null;
        // Scans every message nurse1 can see in the dialog and keeps the last one she sent, so the
        // result follows listMessages' order. It is null when she sent none.
        for (QbStore.Message m : store.listMessages(dialog, me(), null)) {
            if (m.senderId == me()) found = m;
        }
        return found;
    }

    /** The screen the activity last started for a result (a picker) answers with this result. */
    private void answer(Activity activity, String action, Intent result) {
        ShadowActivity.IntentForResult started = null;
        // Drains every pending start-for-result and keeps the last one whose request code is not
        // negative.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next.requestCode >= 0) started = next;
        }
        // An action is checked only when one is given. The result is delivered as RESULT_OK with
        // the given data intent.
        if (action != null) assertEquals(action, started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    private File file(String name) throws Exception {
        // Writes the file fresh into the app cache on each call: TWO_PAGES for .pdf names,
        // otherwise the text "content of <name>". ISO-8859-1 keeps one byte per character, so
        // beach.jpg is 20 bytes.
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), (name.endsWith(".pdf") ? TWO_PAGES : "content of " + name).getBytes(StandardCharsets.ISO_8859_1));
        return file;
    }

    /** A PDF of two pages: a letter page whose size comes from the page tree, then an A4 landscape one. */
    private static final String TWO_PAGES = "%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n"
            + "2 0 obj <</Type/Pages/Kids[3 0 R 4 0 R]/Count 2/MediaBox[0 0 612 792]>> endobj\n"
            + "3 0 obj <</Type/Page/Parent 2 0 R>> endobj\n"
            + "4 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 842 595]>> endobj\n"
            + "trailer <</Root 1 0 R>>\n%%EOF\n";

    /** Answers Yes in the open question with that title. */
    private static void yes(String title) {
        // Only a showing AlertDialog whose title view text equals the title gets its positive
        // button clicked. Any other dialog is skipped, and no match fails the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView shown = dialog.isShowing() ? dialog.findViewById(androidx.appcompat.R.id.alertTitle) : null;
            if (dialog instanceof AlertDialog && shown != null && title.contentEquals(shown.getText())) {
                AppRun.click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
                return;
            }
        }
        throw new AssertionError("no question " + title);
    }

    private static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
    }

    private static int status(View row) {
        ImageView icon = row.findViewById(R.id.message_status);
        // Returns the resource id the status drawable was created from, such as R.drawable.sent.
        // It is 0 when the icon is hidden or has no drawable.
        return icon.getVisibility() == View.VISIBLE && icon.getDrawable() != null
                ? shadowOf(icon.getDrawable()).getCreatedFromResId() : 0;
    }
}
