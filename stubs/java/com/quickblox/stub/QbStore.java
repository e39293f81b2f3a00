/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): THE SHARED IN-MEMORY BACKEND.
 * Every stand-in class under com.quickblox.* reads and writes this one store (users, chat dialogs,
 * messages, uploaded files, push events). A replacement for the app's web service running in the
 * same JVM uses the same instance (QbStore.getInstance()) for what the app server does on the chat
 * backend: create/find users, create group dialogs with custom data, add/remove occupants, rename
 * and delete dialogs, and (for tests) post a message as another user. Plain Java, no Android: all
 * methods are thread-safe, take the acting user id explicitly and return copies, and observers are
 * told about live events (message posted/read/delivered) after the store's lock is released.
 */
package com.quickblox.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One object lock guards the record maps and the user and file id counters, while object ids come
 * from an atomic counter. User, dialog, message and file records leave the store only as copies.
 * Filtering goes through matchesAll: a field written as data[key] or data[key][op] reads dialog
 * custom data, a field[op] suffix overrides the rule's operator, eq on occupants_ids tests
 * membership, an unknown field or operator fails with 422, and values that parse as numbers
 * compare as doubles, others as strings. Listing filters, sorts, then applies skip and limit, and
 * listing messages also marks each returned one delivered to the reader.
 */
public final class QbStore {

    public static final int TYPE_PUBLIC_GROUP = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_PRIVATE = 3;

    /** Custom data keys and class name the app filters dialogs by (data[class_name] etc.). */
    public static final String KEY_CLASS_NAME = "class_name";
    public static final String KEY_CHAT_CATEGORY = "ChatCategory";
    public static final String KEY_OFFICE_ID = "OfficeID";
    public static final String DIALOG_CLASS_NAME = "ChatDialogType";

    /** Host the app's message adapter loads attachments from: BLOB_URL_BASE + fileId + "/download.xml". */
    public static final String BLOB_URL_BASE = "https://chat-api.example/blobs/";

    private static final int DEFAULT_LIMIT = 100;
    private static final QbStore INSTANCE = new QbStore();
    private static final AtomicLong OBJECT_IDS = new AtomicLong();

    public static QbStore getInstance() {
        return INSTANCE;
    }

    /** A new 24-hex-digit id (seconds + counter), unique in this JVM; used for dialogs and messages. */
    public static String newObjectId() {
        return String.format(Locale.US, "%08x%016x", nowSeconds(), OBJECT_IDS.incrementAndGet());
    }

    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    private final Object lock = new Object();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Dialog> dialogs = new LinkedHashMap<>();
    private final Map<String, Message> messages = new LinkedHashMap<>();
    private final Map<Integer, StoredFile> files = new LinkedHashMap<>();
    private final List<PushEvent> events = new ArrayList<>();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private int nextUserId = 1001;
    private int nextFileId = 5001;

    private QbStore() {
    }

    /** Drops all data (users, dialogs, messages, files, events); observers stay registered. */
    public void reset() {
        synchronized (lock) {
            users.clear();
            dialogs.clear();
            messages.clear();
            files.clear();
            events.clear();
            nextUserId = 1001;
            nextFileId = 5001;
        }
    }

    // ------------------------------------------------------------------ records

    /** Error with an HTTP-like status: 401 bad credentials, 403 not an occupant, 404 missing, 422 invalid/taken. */
    public static final class StoreException extends RuntimeException {
        public final int status;

        public StoreException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final class User {
        public int id;
        public String login;
        public String email;
        public String fullName;
        public String password;
        public long createdAt;

        User copy() {
            User u = new User();
            u.id = id;
            u.login = login;
            u.email = email;
            u.fullName = fullName;
            u.password = password;
            u.createdAt = createdAt;
            return u;
        }
    }

    public static final class Dialog {
        public String id;
        public String name;
        public int type;
        public List<Integer> occupants = new ArrayList<>();
        /** e.g. class_name=ChatDialogType, ChatCategory=1|2|3, OfficeID=4. */
        public Map<String, Object> customData = new LinkedHashMap<>();
        public Integer ownerId;
        public long createdAt;
        public long updatedAt;
        public String lastMessage;
        public long lastMessageDateSent;
        public Integer lastMessageUserId;

        Dialog copy() {
            Dialog d = new Dialog();
            d.id = id;
            d.name = name;
            d.type = type;
            d.occupants = new ArrayList<>(occupants);
            d.customData = new LinkedHashMap<>(customData);
            d.ownerId = ownerId;
            d.createdAt = createdAt;
            d.updatedAt = updatedAt;
            d.lastMessage = lastMessage;
            d.lastMessageDateSent = lastMessageDateSent;
            d.lastMessageUserId = lastMessageUserId;
            return d;
        }
    }

    public static final class Attachment {
        public String id;
        public String type;
        public String name;
        public String url;

        Attachment copy() {
            Attachment a = new Attachment();
            a.id = id;
            a.type = type;
            a.name = name;
            a.url = url;
            return a;
        }
    }

    public static final class Message {
        public String id;
        public String dialogId;
        public int senderId;
        public String body;
        public Map<String, String> properties = new LinkedHashMap<>();
        public List<Attachment> attachments = new ArrayList<>();
        /** Seconds. */
        public long dateSent;
        public List<Integer> readIds = new ArrayList<>();
        public List<Integer> deliveredIds = new ArrayList<>();

        public Message copy() {
            Message m = new Message();
            m.id = id;
            m.dialogId = dialogId;
            m.senderId = senderId;
            m.body = body;
            m.properties = new LinkedHashMap<>(properties);
            m.attachments = new ArrayList<>();
            for (Attachment a : attachments) {
                m.attachments.add(a.copy());
            }
            m.dateSent = dateSent;
            m.readIds = new ArrayList<>(readIds);
            m.deliveredIds = new ArrayList<>(deliveredIds);
            return m;
        }
    }

    public static final class StoredFile {
        public int id;
        public String uid;
        public String name;
        public String contentType;
        public boolean isPublic;
        public String tags;
        public Integer ownerId;
        public byte[] data;
        public long createdAt;

        public long size() {
            return data == null ? 0 : data.length;
        }

        public String privateUrl() {
            return BLOB_URL_BASE + id + "/download.xml";
        }

        StoredFile copy() {
            StoredFile f = new StoredFile();
            f.id = id;
            f.uid = uid;
            f.name = name;
            f.contentType = contentType;
            f.isPublic = isPublic;
            f.tags = tags;
            f.ownerId = ownerId;
            f.data = data == null ? null : data.clone();
            f.createdAt = createdAt;
            return f;
        }
    }

    public static final class PushEvent {
        public Integer senderId;
        public List<Integer> userIds = new ArrayList<>();
        public String environment;
        public String notificationType;
        public String message;
        public long createdAt;
    }

    /** One filter: field such as "data[ChatCategory]", "data[OfficeID][in]", "date_sent"; op eq ne lt lte gt gte in nin. */
    public static final class Rule {
        public final String field;
        public final String op;
        public final Object value;

        public Rule(String field, String op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    /** Rules (all must match), optional sort, limit (0 = 100) and skip. */
    public static final class Query {
        public final List<Rule> rules = new ArrayList<>();
        public String sortField;
        public boolean sortDescending;
        public int limit;
        public int skip;
    }

    /** Live events, called on the thread that changed the store, after the store's lock is released. */
    public interface Observer {
        void messagePosted(Message message, List<Integer> occupants);

        void messageRead(Message message, int readerId);

        void messageDelivered(Message message, int userId);
    }

    public void addObserver(Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    // ------------------------------------------------------------------ users

    /** Fails with 422 when login/password is empty or the login or email is already taken. */
    public User createUser(String login, String email, String fullName, String password) {
        synchronized (lock) {
            if (isEmpty(login) || isEmpty(password)) {
                throw new StoreException(422, "login and password are required");
            }
            if (findUserLocked(login, true) != null) {
                throw new StoreException(422, "login has already been taken");
            }
            if (!isEmpty(email) && findUserLocked(email, false) != null) {
                throw new StoreException(422, "email has already been taken");
            }
            User u = new User();
            u.id = nextUserId++;
            u.login = login;
            u.email = email;
            u.fullName = fullName;
            u.password = password;
            u.createdAt = nowSeconds();
            users.put(u.id, u);
            return u.copy();
        }
    }

    public User findUserById(int id) {
        synchronized (lock) {
            User u = users.get(id);
            return u == null ? null : u.copy();
        }
    }

    /** Login match ignores case. */
    public User findUserByLogin(String login) {
        synchronized (lock) {
            User u = findUserLocked(login, true);
            return u == null ? null : u.copy();
        }
    }

    /** Email match ignores case. */
    public User findUserByEmail(String email) {
        synchronized (lock) {
            User u = findUserLocked(email, false);
            return u == null ? null : u.copy();
        }
    }

    public List<User> getUsers() {
        synchronized (lock) {
            List<User> out = new ArrayList<>();
            for (User u : users.values()) {
                out.add(u.copy());
            }
            return out;
        }
    }

    /** The user whose login (or, failing that, email) and password match; 401 otherwise. */
    public User authenticate(String loginOrEmail, String password) {
        synchronized (lock) {
            User u = findUserLocked(loginOrEmail, true);
            if (u == null) {
                u = findUserLocked(loginOrEmail, false);
            }
            if (u == null || password == null || !password.equals(u.password)) {
                throw new StoreException(401, "Unauthorized");
            }
            return u.copy();
        }
    }

    private User findUserLocked(String key, boolean byLogin) {
        if (isEmpty(key)) {
            return null;
        }
        for (User u : users.values()) {
            String value = byLogin ? u.login : u.email;
            if (value != null && value.equalsIgnoreCase(key)) {
                return u;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ dialogs

    /** Creates a dialog; the owner (if any) becomes an occupant. Unknown occupant ids fail with 422. */
    public Dialog createDialog(String name, int type, Collection<Integer> occupantIds, Map<String, Object> customData, Integer ownerId) {
        synchronized (lock) {
            Dialog d = new Dialog();
            d.id = newObjectId();
            d.name = name;
            d.type = type;
            d.ownerId = ownerId;
            if (ownerId != null) {
                addOccupantLocked(d, ownerId);
            }
            if (occupantIds != null) {
                for (Integer id : occupantIds) {
                    addOccupantLocked(d, id);
                }
            }
            if (customData != null) {
                d.customData.putAll(customData);
            }
            d.createdAt = nowSeconds();
            d.updatedAt = d.createdAt;
            dialogs.put(d.id, d);
            return d.copy();
        }
    }

    /** A GROUP dialog with custom data {class_name: ChatDialogType, ChatCategory: category, OfficeID: officeId if given}. */
    public Dialog createGroupDialog(String name, Collection<Integer> occupantIds, int chatCategory, Integer officeId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(KEY_CLASS_NAME, DIALOG_CLASS_NAME);
        data.put(KEY_CHAT_CATEGORY, chatCategory);
        if (officeId != null) {
            data.put(KEY_OFFICE_ID, officeId);
        }
        return createDialog(name, TYPE_GROUP, occupantIds, data, null);
    }

    public Dialog findDialog(String dialogId) {
        synchronized (lock) {
            Dialog d = dialogId == null ? null : dialogs.get(dialogId);
            return d == null ? null : d.copy();
        }
    }

    /** The dialog as seen by userId: 404 when missing, 403 when the user is not an occupant. */
    public Dialog getDialogForUser(String dialogId, int userId) {
        synchronized (lock) {
            return requireOccupant(dialogId, userId).copy();
        }
    }

    public Dialog addOccupants(String dialogId, Collection<Integer> userIds) {
        synchronized (lock) {
            Dialog d = requireDialog(dialogId);
            for (Integer id : userIds) {
                addOccupantLocked(d, id);
            }
            d.updatedAt = nowSeconds();
            return d.copy();
        }
    }

    public Dialog removeOccupants(String dialogId, Collection<Integer> userIds) {
        synchronized (lock) {
            Dialog d = requireDialog(dialogId);
            d.occupants.removeAll(userIds);
            d.updatedAt = nowSeconds();
            return d.copy();
        }
    }

    public Dialog renameDialog(String dialogId, String name) {
        synchronized (lock) {
            Dialog d = requireDialog(dialogId);
            d.name = name;
            d.updatedAt = nowSeconds();
            return d.copy();
        }
    }

    /** Removes the dialog and its messages; false when there was no such dialog. */
    public boolean deleteDialog(String dialogId) {
        synchronized (lock) {
            if (dialogId == null || dialogs.remove(dialogId) == null) {
                return false;
            }
            messages.values().removeIf(m -> dialogId.equals(m.dialogId));
            return true;
        }
    }

    /** Dialogs userId occupies that match the query, sorted, then skip/limit applied. */
    public List<Dialog> listDialogs(int userId, Query query) {
        synchronized (lock) {
            List<Dialog> matched = matchDialogsLocked(userId, query);
            int skip = Math.max(0, query == null ? 0 : query.skip);
            int limit = query == null || query.limit <= 0 ? DEFAULT_LIMIT : query.limit;
            List<Dialog> out = new ArrayList<>();
            for (int i = skip; i < matched.size() && out.size() < limit; i++) {
                out.add(matched.get(i).copy());
            }
            return out;
        }
    }

    /** Number of dialogs userId occupies that match the query's rules (limit/skip ignored). */
    public int countDialogs(int userId, Query query) {
        synchronized (lock) {
            return matchDialogsLocked(userId, query).size();
        }
    }

    /** Messages in the dialog not sent by userId and not yet read by userId. */
    public int unreadCount(String dialogId, int userId) {
        synchronized (lock) {
            int count = 0;
            for (Message m : messages.values()) {
                if (m.dialogId.equals(dialogId) && m.senderId != userId && !m.readIds.contains(userId)) {
                    count++;
                }
            }
            return count;
        }
    }

    private List<Dialog> matchDialogsLocked(int userId, Query query) {
        List<Dialog> matched = new ArrayList<>();
        for (Dialog d : dialogs.values()) {
            if (d.occupants.contains(userId) && matchesAll(d, query)) {
                matched.add(d);
            }
        }
        sort(matched, query);
        return matched;
    }

    private void addOccupantLocked(Dialog d, Integer userId) {
        if (userId == null || !users.containsKey(userId)) {
            throw new StoreException(422, "unknown occupant id " + userId);
        }
        if (!d.occupants.contains(userId)) {
            d.occupants.add(userId);
        }
    }

    private Dialog requireDialog(String dialogId) {
        Dialog d = dialogId == null ? null : dialogs.get(dialogId);
        if (d == null) {
            throw new StoreException(404, "dialog not found: " + dialogId);
        }
        return d;
    }

    private Dialog requireOccupant(String dialogId, int userId) {
        Dialog d = requireDialog(dialogId);
        if (!d.occupants.contains(userId)) {
            throw new StoreException(403, "user " + userId + " is not an occupant of " + dialogId);
        }
        return d;
    }

    // ------------------------------------------------------------------ messages

    /**
     * Posts a message from message.senderId (must be an occupant) into message.dialogId. A missing
     * id/dateSent is filled in; read and delivered ids start as [sender]. Kept in history only when
     * saveToHistory. Updates the dialog's last message and tells observers. Posting an id that is
     * already stored returns the stored copy and changes nothing.
     */
    public Message postMessage(Message message, boolean saveToHistory) {
        Message posted;
        List<Integer> occupants;
        synchronized (lock) {
            Dialog d = requireOccupant(message.dialogId, message.senderId);
            if (message.id != null && messages.containsKey(message.id)) {
                return messages.get(message.id).copy();
            }
            posted = message.copy();
            if (isEmpty(posted.id)) {
                posted.id = newObjectId();
            }
            if (posted.dateSent <= 0) {
                posted.dateSent = nowSeconds();
            }
            posted.readIds = new ArrayList<>(Collections.singletonList(posted.senderId));
            posted.deliveredIds = new ArrayList<>(Collections.singletonList(posted.senderId));
            if (saveToHistory) {
                messages.put(posted.id, posted);
            }
            d.lastMessage = posted.body;
            d.lastMessageDateSent = posted.dateSent;
            d.lastMessageUserId = posted.senderId;
            d.updatedAt = nowSeconds();
            occupants = new ArrayList<>(d.occupants);
            posted = posted.copy();
        }
        for (Observer o : observers) {
            o.messagePosted(posted.copy(), occupants);
        }
        return posted;
    }

    /** Server/test convenience: senderId posts a text message (saved to history) into the dialog. */
    public Message sendMessage(String dialogId, int senderId, String body, Map<String, String> properties) {
        Message m = new Message();
        m.dialogId = dialogId;
        m.senderId = senderId;
        m.body = body;
        if (properties != null) {
            m.properties.putAll(properties);
        }
        return postMessage(m, true);
    }

    public Message findMessage(String messageId) {
        synchronized (lock) {
            Message m = messageId == null ? null : messages.get(messageId);
            return m == null ? null : m.copy();
        }
    }

    /**
     * History of a dialog for userId (must be an occupant): rules on date_sent, _id, sender_id;
     * sorted by the query's sort field (default date_sent ascending); skip/limit (0 = 100).
     * The returned messages count as delivered to userId.
     */
    public List<Message> listMessages(String dialogId, int userId, Query query) {
        synchronized (lock) {
            requireOccupant(dialogId, userId);
            List<Message> matched = new ArrayList<>();
            for (Message m : messages.values()) {
                if (m.dialogId.equals(dialogId) && matchesAll(m, query)) {
                    matched.add(m);
                }
            }
            Query q = new Query();
            if (query != null) {
                q.sortField = query.sortField;
                q.sortDescending = query.sortDescending;
                q.limit = query.limit;
                q.skip = query.skip;
            }
            if (q.sortField == null) {
                q.sortField = "date_sent";
            }
            sort(matched, q);
            int skip = Math.max(0, q.skip);
            int limit = q.limit <= 0 ? DEFAULT_LIMIT : q.limit;
            List<Message> out = new ArrayList<>();
            for (int i = skip; i < matched.size() && out.size() < limit; i++) {
                Message m = matched.get(i);
                if (!m.deliveredIds.contains(userId)) {
                    m.deliveredIds.add(userId);
                }
                out.add(m.copy());
            }
            return out;
        }
    }

    /** Marks one message read by readerId (an occupant); observers hear of it when it changed. */
    public boolean markRead(String messageId, int readerId) {
        Message changed;
        synchronized (lock) {
            Message m = messageId == null ? null : messages.get(messageId);
            Dialog d = m == null ? null : dialogs.get(m.dialogId);
            if (d == null || !d.occupants.contains(readerId) || m.readIds.contains(readerId)) {
                return false;
            }
            m.readIds.add(readerId);
            if (!m.deliveredIds.contains(readerId)) {
                m.deliveredIds.add(readerId);
            }
            changed = m.copy();
        }
        for (Observer o : observers) {
            o.messageRead(changed.copy(), readerId);
        }
        return true;
    }

    /** Marks the given messages (null = all) of the dialog read by userId; returns how many changed. No live events. */
    public int markDialogRead(String dialogId, int userId, Collection<String> messageIds) {
        synchronized (lock) {
            requireOccupant(dialogId, userId);
            int changed = 0;
            for (Message m : messages.values()) {
                if (m.dialogId.equals(dialogId) && (messageIds == null || messageIds.contains(m.id))
                        && !m.readIds.contains(userId)) {
                    m.readIds.add(userId);
                    if (!m.deliveredIds.contains(userId)) {
                        m.deliveredIds.add(userId);
                    }
                    changed++;
                }
            }
            return changed;
        }
    }

    /** Marks one message delivered to userId; observers hear of it when it changed. */
    public boolean markDelivered(String messageId, int userId) {
        Message changed;
        synchronized (lock) {
            Message m = messageId == null ? null : messages.get(messageId);
            if (m == null || m.deliveredIds.contains(userId)) {
                return false;
            }
            m.deliveredIds.add(userId);
            changed = m.copy();
        }
        for (Observer o : observers) {
            o.messageDelivered(changed.copy(), userId);
        }
        return true;
    }

    // ------------------------------------------------------------------ files and push events

    public StoredFile storeFile(String name, String contentType, byte[] data, boolean isPublic, String tags, Integer ownerId) {
        synchronized (lock) {
            StoredFile f = new StoredFile();
            f.id = nextFileId++;
            f.uid = newObjectId();
            f.name = name;
            f.contentType = contentType;
            f.isPublic = isPublic;
            f.tags = tags;
            f.ownerId = ownerId;
            f.data = data == null ? new byte[0] : data.clone();
            f.createdAt = nowSeconds();
            files.put(f.id, f);
            return f.copy();
        }
    }

    public StoredFile findFile(int fileId) {
        synchronized (lock) {
            StoredFile f = files.get(fileId);
            return f == null ? null : f.copy();
        }
    }

    public PushEvent recordEvent(Integer senderId, Collection<Integer> userIds, String environment, String notificationType, String message) {
        synchronized (lock) {
            PushEvent e = new PushEvent();
            e.senderId = senderId;
            if (userIds != null) {
                e.userIds.addAll(userIds);
            }
            e.environment = environment;
            e.notificationType = notificationType;
            e.message = message;
            e.createdAt = nowSeconds();
            events.add(e);
            return e;
        }
    }

    public List<PushEvent> getEvents() {
        synchronized (lock) {
            return new ArrayList<>(events);
        }
    }

    // ------------------------------------------------------------------ query evaluation

    private static final Pattern DATA_FIELD = Pattern.compile("^data\\[([^\\]]+)\\](?:\\[([a-z]+)\\])?$");
    private static final Pattern OP_SUFFIX = Pattern.compile("^([^\\[]+)\\[([a-z]+)\\]$");
    private static final Object MISSING = new Object();

    private static boolean matchesAll(Object record, Query query) {
        if (query == null) {
            return true;
        }
        for (Rule rule : query.rules) {
            String field = rule.field;
            String op = rule.op == null ? "eq" : rule.op;
            Matcher dm = DATA_FIELD.matcher(field);
            Matcher om = OP_SUFFIX.matcher(field);
            if (dm.matches()) {
                field = "data." + dm.group(1);
                if (dm.group(2) != null) {
                    op = dm.group(2);
                }
            } else if (om.matches()) {
                field = om.group(1);
                op = om.group(2);
            }
            if (!matches(fieldValue(record, field), op, rule.value)) {
                return false;
            }
        }
        return true;
    }

    private static Object fieldValue(Object record, String field) {
        if (record instanceof Dialog) {
            Dialog d = (Dialog) record;
            if (field.startsWith("data.")) {
                return d.customData.get(field.substring(5));
            }
            switch (field) {
                case "_id":
                    return d.id;
                case "name":
                    return d.name;
                case "type":
                    return d.type;
                case "user_id":
                    return d.ownerId;
                case "occupants_ids":
                    return d.occupants;
                case "last_message_date_sent":
                    return d.lastMessageDateSent;
                case "created_at":
                    return d.createdAt;
                case "updated_at":
                    return d.updatedAt;
                default:
                    return MISSING;
            }
        }
        Message m = (Message) record;
        switch (field) {
            case "_id":
                return m.id;
            case "chat_dialog_id":
                return m.dialogId;
            case "sender_id":
                return m.senderId;
            case "date_sent":
                return m.dateSent;
            default:
                return MISSING;
        }
    }

    private static boolean matches(Object actual, String op, Object expected) {
        if (actual == MISSING) {
            throw new StoreException(422, "unsupported field in rule");
        }
        switch (op) {
            case "eq":
                return actual instanceof Collection ? containsValue((Collection<?>) actual, expected) : equalValues(actual, expected);
            case "ne":
                return !matches(actual, "eq", expected);
            case "in":
                for (String v : valueList(expected)) {
                    if (matches(actual, "eq", v)) {
                        return true;
                    }
                }
                return false;
            case "nin":
                return !matches(actual, "in", expected);
            case "lt":
                return actual != null && compareValues(actual, expected) < 0;
            case "lte":
                return actual != null && compareValues(actual, expected) <= 0;
            case "gt":
                return actual != null && compareValues(actual, expected) > 0;
            case "gte":
                return actual != null && compareValues(actual, expected) >= 0;
            default:
                throw new StoreException(422, "unsupported operator " + op);
        }
    }

    private static boolean containsValue(Collection<?> actual, Object expected) {
        for (Object a : actual) {
            if (equalValues(a, expected)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> valueList(Object expected) {
        List<String> out = new ArrayList<>();
        Collection<?> items;
        if (expected instanceof Collection) {
            items = (Collection<?>) expected;
        } else if (expected instanceof Object[]) {
            items = Arrays.asList((Object[]) expected);
        } else {
            items = expected == null ? Collections.emptyList() : Arrays.asList(String.valueOf(expected).split(","));
        }
        for (Object item : items) {
            String s = String.valueOf(item).trim();
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    private static boolean equalValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        Double x = number(a);
        Double y = number(b);
        if (x != null && y != null) {
            return x.doubleValue() == y.doubleValue();
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        Double x = number(a);
        Double y = number(b);
        if (x != null && y != null) {
            return Double.compare(x, y);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static Double number(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof String) {
            try {
                return Double.valueOf(((String) o).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static <T> void sort(List<T> list, Query query) {
        if (query == null || query.sortField == null) {
            return;
        }
        final String field = query.sortField;
        Comparator<T> byField = (a, b) -> compareValues(fieldValue(a, field), fieldValue(b, field));
        list.sort(query.sortDescending ? byField.reversed() : byField);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
