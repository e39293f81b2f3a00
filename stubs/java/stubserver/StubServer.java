/*
 * Stand-in for the app's web service (the one behind PaSevaConfig.SERVICE_URL): the real service
 * cannot be had, so this small HTTP server on 127.0.0.1 serves what the app's callers read, from
 * data kept in memory and seeded from one plain data file (stubs/data.json).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quickblox.stub.QbStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * URL = serviceUrl() + endpoint (+ "/arg" ...), body = a JSON object (empty body = {}), reply = a
 * JSON object. The caller's identity travels in the header "Authorization: &lt;AccessToken&gt;".
 * An endpoint is one line in the dispatch table (see the constructor) plus its method.
 */
public class StubServer {

    public static final String SERVICE_PATH = "/CaregiverLiteMobileService/CaregiverLiteMobileServices.svc/";

    /** One endpoint: returns the JSON reply for the call. */
    public interface Handler {
        JsonObject handle(Call call);
    }

    /**
     * What one request brought: the path segments after the endpoint, the body and the token; also
     * the raw query text (null when none), the raw body bytes and their Content-Type (a multipart
     * body is not read as JSON, its body is {}).
     */
    public static class Call {
        public final String endpoint;
        public final List<String> args;
        public final JsonObject body;
        public final String token;
        public final String query;
        public final byte[] raw;
        public final String contentType;

        Call(String endpoint, List<String> args, JsonObject body, String token, String query, byte[] raw, String contentType) {
            this.endpoint = endpoint;
            this.args = args;
            this.body = body;
            this.token = token;
            this.query = query;
            this.raw = raw;
            this.contentType = contentType;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** By endpoint name, matched without case as the real service matches its paths (the app sends e.g. "getAllCompletePatientRequestsByAdmin"). */
    private final Map<String, Handler> handlers = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final JsonObject data;
    /** Uploaded files by the name FileUpload gave them (kept in memory, like the data). */
    private final Map<String, byte[]> files = new HashMap<>();
    private int uploads = 0;
    private final Random random = new Random();
    private HttpServer server;
    private ExecutorService executor;

    private StubServer(JsonObject data) {
        this.data = data;

        handlers.put("GetSystemConfiguration", this::getSystemConfiguration);
        handlers.put("GetAllSubmittedIssueSuggestionWithRespectiveAnswer", this::getAllIssueSuggestions);
        handlers.put("GetAllSubmittedIssueSuggestionByLoggedINuser", this::getIssueSuggestionsOfCaller);
        handlers.put("PostIssue", this::postIssue);
        handlers.put("PostSuggestion", this::postSuggestion);
        handlers.put("GetAllCommentsByIssueSuggestionId", this::getCommentsOfIssueSuggestion);
        handlers.put("CommentsIssueAndSuggestion", this::commentIssueSuggestion);
        handlers.put("GetAllSubmittedQuestionAnswer", this::getAllQuestionAnswers);
        handlers.put("Login", this::login);
        handlers.put("UpdateQuickbloxId", this::updateQuickbloxId);
        // one-to-one chat: people to chat with, the caller's chats, saving a new chat, chat pushes
        handlers.put("GetListForInitiateChatByCaregiverId_v2", this::getListForInitiateChat);
        handlers.put("GetAllOneToOneChatList_v2", this::getAllOneToOneChatList);
        handlers.put("SaveDialogId_v1", this::saveDialogId);
        handlers.put("SendPushNotificationForChat", this::sendPushNotificationForChat);
        handlers.put("GetAllMemberListToBroadCast", this::getAllMemberListToBroadCast);
        // patient rooms and group chats
        handlers.put("GetPatientChattingGroupList_v2", this::getPatientChattingGroupList);
        handlers.put("GetGroupChatList_v2", this::getGroupChatList);
        handlers.put("GetAllOfficesByUserId", this::getAllOfficesByUserId);
        handlers.put("GetMemberListToCreateGroupChat_v2", this::getMemberListToCreateGroupChat);
        handlers.put("CreateGroupChat_v2", this::createGroupChat);
        handlers.put("GetGroupMemberDetail", this::getGroupMemberDetail);
        handlers.put("UpdateGroupDetail", this::updateGroupDetail);
        handlers.put("DeleteGroupChat", this::deleteGroupChat);
        handlers.put("ExitFromGroupChat", this::exitFromGroupChat);
        handlers.put("RemoveMembersFromGroupChat", this::removeMembersFromGroupChat);
        handlers.put("MakeGroupChatAdmin", this::makeGroupChatAdmin);
        handlers.put("GetCaregiverListToAddIntoPatientGroupByChattingGroupId_v2", this::getCaregiverListToAddIntoGroup);
        handlers.put("AddNewCaregiverToPatientGroup_v1", this::addNewCaregiverToPatientGroup);
        handlers.put("SupplyFormAttchamentSendToEmail", call -> formUpload(call, "SupplyForm_"));
        handlers.put("ReschedulingFormAttchamentSendToEmail", call -> formUpload(call, "ReschedulingForm_"));
        handlers.put("SaveSupplyFormData", call -> saveForm(call, "SupplyFormData", "supplyForms"));
        handlers.put("SaveReschedulingFormData", call -> saveForm(call, "ReschedulingFormDetail", "reschedulingForms"));
        handlers.put("SetDeviceTokenNull", this::setDeviceTokenNull);
        handlers.put("GetCareGiverByUserId", this::getCareGiverByUserId);
        handlers.put("GetAllServices", this::getAllServices);
        handlers.put("GetAllOfficeDropDownList", this::getAllOfficeDropDownList);
        handlers.put("RegisterCareGiver_v5", this::registerCareGiver);
        handlers.put("UpdateCareGiver_v4", this::updateCareGiver);
        handlers.put("SendVarificationCode", this::sendVarificationCode);
        handlers.put("ResetPassword", this::resetPassword);
        handlers.put("FileUpload", this::fileUpload);
        handlers.put("DeleteNurseCertificate", this::deleteNurseCertificate);
        // Google's geocoding API, which the app reaches through PaSevaConfig.GEOCODE_URL
        handlers.put("geocode", this::geocode);
        // requests near me: open patient requests, one request's detail, accepting one, a patient's reviews
        handlers.put("GetAllAvailablePatientRequests", this::getAllAvailablePatientRequests);
        handlers.put("GetPatientRequestDetailById", this::getPatientRequestDetailById);
        handlers.put("AcceptPatientScheduleRequest_v1", this::acceptPatientScheduleRequest);
        handlers.put("GetAllPatientDetailsWithRatingAndReview", this::getAllPatientDetailsWithRatingAndReview);
        // Google's directions API, which the app reaches through PaSevaConfig.DIRECTIONS_URL
        handlers.put("directions", this::directions);
        // history and approvals: finished requests, settled and waiting manual entries, the office's decision
        handlers.put("GetAllCompletePatientRequests", this::getAllCompletePatientRequests);
        handlers.put("GetAllCompletePatientRequestsByAdmin", this::getAllCompletePatientRequestsByAdmin);
        handlers.put("GetAllPatientRequestManualEntry", this::getAllPatientRequestManualEntry);
        handlers.put("PatientRequestManualEntryApproval", this::patientRequestManualEntryApproval);
        // active requests: the caller's accepted requests through driving, check-in, check-out and completion, or a manual entry
        handlers.put("GetAllActivePatientRequests", this::getAllActivePatientRequests);
        handlers.put("CareGiverStartDriving", this::careGiverStartDriving);
        handlers.put("CareGiverPauseDriving", this::careGiverPauseDriving);
        handlers.put("CareGiverResumeDriving", this::careGiverResumeDriving);
        handlers.put("CareGiverStopDriving", this::careGiverStopDriving);
        handlers.put("CareGiverCancelDriving", this::careGiverCancelDriving);
        handlers.put("CareGiverCheckIn", this::careGiverCheckIn);
        handlers.put("CareGiverCheckOut", this::careGiverCheckOut);
        handlers.put("CompletePatientScheduleRequest", this::completePatientScheduleRequest);
        handlers.put("SavePatientRequestManualEntry", this::savePatientRequestManualEntry);
        handlers.put("CareGiverLocationTrackingData_V1", this::careGiverLocationTrackingData);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port), seeded from the data file. */
    public static StubServer start(int port) {
        String file = System.getProperty("stub.data", "stubs/data.json");
        StubServer stub;
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            stub = new StubServer(JsonParser.parseString(text).getAsJsonObject());
            stub.syncChatGroups();
            stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server: cannot start with data file " + file, e);
        }
        stub.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        stub.server.setExecutor(stub.executor);
        stub.server.createContext("/", stub::serve);
        stub.server.start();
        return stub;
    }

    public String serviceUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + SERVICE_PATH;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer stub = start(Integer.getInteger("stub.port", 8080));
        System.out.println("stub server: " + stub.serviceUrl());
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(SERVICE_PATH)) {
                reply(exchange, 404, error("Unknown path: " + path));
                return;
            }
            List<String> segments = new ArrayList<>(Arrays.asList(path.substring(SERVICE_PATH.length()).split("/", -1)));
            String endpoint = segments.remove(0);
            if (endpoint.equals("Files") && segments.size() == 1) {
                serveFile(exchange, segments.get(0));
                return;
            }
            if (endpoint.equals("blobs") && segments.size() == 2) {
                QbStore.StoredFile file = QbStore.getInstance().findFile(Integer.parseInt(segments.get(0)));
                sendBytes(exchange, file == null ? null : file.data, file == null ? "" : file.contentType);
                return;
            }
            Handler handler = handlers.get(endpoint);
            if (handler == null) {
                reply(exchange, 404, error("Unknown endpoint: " + endpoint));
                return;
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = contentType == null ? "" : contentType;
            JsonObject body;
            try {
                String text = contentType.startsWith("multipart/") ? "" : new String(raw, StandardCharsets.UTF_8).trim();
                body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                reply(exchange, 400, error("Body is not a JSON object"));
                return;
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            Call call = new Call(endpoint, segments, body, token == null ? "" : token.trim(),
                    exchange.getRequestURI().getRawQuery(), raw, contentType);
            JsonObject result;
            synchronized (data) {
                result = handler.handle(call);
            }
            reply(exchange, 200, result);
        } catch (RuntimeException e) {
            reply(exchange, 500, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    public static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET Files/&lt;name&gt;: the bytes of an uploaded file. */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes;
        synchronized (data) {
            bytes = files.get(name);
        }
        sendBytes(exchange, bytes, name.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
    }

    /** The bytes of a stored file (an uploaded one, or a chat attachment of the QuickBlox store). */
    private static void sendBytes(HttpExchange exchange, byte[] bytes, String contentType) throws IOException {
        if (bytes == null) {
            reply(exchange, 404, error("Unknown file"));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Error", message);
        return o;
    }

    // ------------------------------------------------------------------ data helpers

    /** A top-level array of the data file, e.g. "caregivers". */
    JsonArray list(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray())
            data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The key's value as text; "" when missing or null. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull())
            return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The key's object, or an empty one. */
    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    /** The caregiver whose AccessToken or UserId is the given text, or null. */
    JsonObject caregiverByIdOrToken(String idOrToken) {
        if (idOrToken == null || idOrToken.isEmpty())
            return null;
        for (JsonElement e : list("caregivers")) {
            JsonObject c = e.getAsJsonObject();
            if (idOrToken.equals(str(c, "AccessToken")) || idOrToken.equals(str(c, "UserId")))
                return c;
        }
        return null;
    }

    /** The caller: by the Authorization header, else by the body's UserId (top level or in CareGiver). */
    JsonObject caller(Call call) {
        JsonObject c = caregiverByIdOrToken(call.token);
        if (c == null)
            c = caregiverByIdOrToken(str(call.body, "UserId"));
        if (c == null)
            c = caregiverByIdOrToken(str(obj(call.body, "CareGiver"), "UserId"));
        return c;
    }

    /** A copy of the caregiver with that user name (for tests), or null. */
    public JsonObject caregiver(String userName) {
        synchronized (data) {
            for (JsonElement e : list("caregivers"))
                if (str(e.getAsJsonObject(), "UserName").equalsIgnoreCase(userName))
                    return e.getAsJsonObject().deepCopy();
            return null;
        }
    }

    /** Changes one value of a caregiver while the server runs (for tests, as their own profile edit would). */
    public void setCaregiver(String userName, String key, String value) {
        synchronized (data) {
            caregiverByUserName(userName).addProperty(key, value);
        }
    }

    /** Changes one SystemConfiguration value while the server runs. */
    public void setSystemConfiguration(String key, String value) {
        synchronized (data) {
            JsonObject config = obj(data, "systemConfiguration");
            config.addProperty(key, value);
            data.add("systemConfiguration", config);
        }
    }

    private static JsonObject result(String result) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", result);
        return o;
    }

    // ------------------------------------------------------------------ requests near me

    /** A copy of the patient request with that PatientRequestId (for tests), or null. */
    public JsonObject patientRequest(String patientRequestId) {
        synchronized (data) {
            JsonObject r = patientRequestBy("PatientRequestId", patientRequestId);
            return r == null ? null : r.deepCopy();
        }
    }

    /** Changes one value of a patient request while the server runs (as the office does, e.g. IsCancelled). */
    public void setPatientRequest(String patientRequestId, String key, String value) {
        synchronized (data) {
            patientRequestBy("PatientRequestId", patientRequestId).addProperty(key, value);
        }
    }

    /** The patient request whose key has that value, or null. */
    JsonObject patientRequestBy(String key, String value) {
        for (JsonElement e : list("patientRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (!value.isEmpty() && str(r, key).equals(value))
                return r;
        }
        return null;
    }

    /** Open: requested, not cancelled and not yet accepted by a caregiver. */
    static boolean isOpen(JsonObject r) {
        return str(r, "Status").equals("Requested") && !str(r, "IsCancelled").equalsIgnoreCase("True") && str(r, "NurseId").isEmpty();
    }

    /** Great-circle distance in miles between two points given as numeric text. */
    static double miles(String lat1, String lng1, String lat2, String lng2) {
        double p1 = Math.toRadians(Double.parseDouble(lat1)), p2 = Math.toRadians(Double.parseDouble(lat2));
        double dp = p2 - p1, dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * A copy of the request whose CurrentDistance (miles, one decimal) is measured from the
     * caregiver's last position the app sent (CurrentLatitude/CurrentLongitude); the stored value
     * stays while no position is known.
     */
    static JsonObject withCurrentDistance(JsonObject r, JsonObject caregiver) {
        JsonObject copy = r.deepCopy();
        try {
            double d = miles(str(caregiver, "CurrentLatitude"), str(caregiver, "CurrentLongitude"), str(r, "Latitude"), str(r, "Longitude"));
            copy.addProperty("CurrentDistance", Math.round(d * 10) / 10.0);
        } catch (NumberFormatException e) {
            // no position known yet
        }
        return copy;
    }

    /** The open requests, for any signed-in caregiver. */
    JsonObject getAllAvailablePatientRequests(Call call) {
        JsonObject c = caller(call);
        if (c == null)
            return result("Fail");
        JsonArray open = new JsonArray();
        for (JsonElement e : list("patientRequests"))
            if (isOpen(e.getAsJsonObject()))
                open.add(withCurrentDistance(e.getAsJsonObject(), c));
        JsonObject o = new JsonObject();
        o.add("AvailablePatientRequestsList", open);
        return o;
    }

    /** {CareGiver:{CurrentLatitude, CurrentLongitude, PatientRequestId, NurseId}}: the request as Result; the position is kept as the caller's. */
    JsonObject getPatientRequestDetailById(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "CareGiver");
        JsonObject r = patientRequestBy("PatientRequestId", str(in, "PatientRequestId"));
        if (c == null || r == null)
            return result("Fail");
        // 0,0 is what the app sends before it has had a fix
        if (!(str(in, "CurrentLatitude").matches("0(\\.0+)?") && str(in, "CurrentLongitude").matches("0(\\.0+)?"))) {
            c.addProperty("CurrentLatitude", str(in, "CurrentLatitude"));
            c.addProperty("CurrentLongitude", str(in, "CurrentLongitude"));
        }
        JsonObject o = new JsonObject();
        o.add("Result", withCurrentDistance(r, c));
        return o;
    }

    /** AcceptPatientScheduleRequest_v1/&lt;PatientRequestTempId&gt;: the open request becomes the caller's. */
    JsonObject acceptPatientScheduleRequest(Call call) {
        JsonObject c = caller(call);
        JsonObject r = patientRequestBy("PatientRequestTempId", call.args.isEmpty() ? "" : call.args.get(0));
        if (c == null || r == null)
            return result("Fail");
        if (str(r, "IsCancelled").equalsIgnoreCase("True"))
            return result("ALREADYCANCELLED");
        if (!isOpen(r))
            return result("ALREADYACCEPTED");
        int scheduleId = 500;
        for (JsonElement e : list("patientRequests"))
            if (str(e.getAsJsonObject(), "NurseScheduleId").matches("\\d+"))
                scheduleId = Math.max(scheduleId, Integer.parseInt(str(e.getAsJsonObject(), "NurseScheduleId")));
        r.addProperty("NurseId", str(c, "NurseId"));
        r.addProperty("NurseScheduleId", String.valueOf(scheduleId + 1));
        r.addProperty("Status", "Accepted");
        r.addProperty("UpdateUserId", str(c, "UserId"));
        r.addProperty("UpdateDateTime", new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm a", java.util.Locale.US).format(new java.util.Date()));
        return result("Success");
    }

    /** GetAllPatientDetailsWithRatingAndReview/&lt;MedicalId&gt;: the reviews caregivers left for that patient. */
    JsonObject getAllPatientDetailsWithRatingAndReview(Call call) {
        String medicalId = call.args.isEmpty() ? "" : call.args.get(0);
        JsonArray reviews = new JsonArray();
        for (JsonElement e : list("patients")) {
            JsonObject patient = e.getAsJsonObject();
            if (str(patient, "MedicalId").equals(medicalId) && patient.has("PatientDetailsWithRatingAndReview"))
                reviews = patient.getAsJsonArray("PatientDetailsWithRatingAndReview").deepCopy();
        }
        JsonObject o = new JsonObject();
        o.add("PatientDetailsWithRatingAndReview", reviews);
        return o;
    }

    /** The stated average driving speed the directions answer's drive time is worked out with. */
    static final double AVERAGE_MPH = 30;

    /**
     * The directions answer (units=imperial) for the query's origin and destination ("lat,lng"):
     * one route of one leg whose distance is the great-circle one and whose drive time, with or
     * without traffic, is that distance at AVERAGE_MPH; NOT_FOUND when a point is not a number.
     */
    JsonObject directions(Call call) {
        Map<String, String> q = new HashMap<>();
        for (String pair : (call.query == null ? "" : call.query).split("&"))
            if (pair.contains("="))
                q.put(pair.substring(0, pair.indexOf('=')), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
        String[] from = q.getOrDefault("origin", "").split(","), to = q.getOrDefault("destination", "").split(",");
        JsonObject o = new JsonObject();
        JsonArray routes = new JsonArray();
        o.add("routes", routes);
        double d;
        try {
            d = miles(from[0], from[1], to[0], to[1]);
        } catch (RuntimeException e) {
            o.addProperty("status", "NOT_FOUND");
            return o;
        }
        long minutes = Math.max(1, Math.round(d / AVERAGE_MPH * 60));
        JsonObject distance = new JsonObject();
        distance.addProperty("text", d < 0.1 ? Math.round(d * 5280) + " ft" : String.format(java.util.Locale.US, "%.1f mi", d));
        distance.addProperty("value", Math.round(d * 1609.344));
        JsonObject duration = new JsonObject();
        String hours = minutes >= 60 ? (minutes / 60) + (minutes < 120 ? " hour" : " hours") : "";
        String mins = minutes % 60 == 0 ? "" : (minutes % 60) + (minutes % 60 == 1 ? " min" : " mins");
        duration.addProperty("text", (hours + " " + mins).trim());
        duration.addProperty("value", minutes * 60);
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        leg.add("duration_in_traffic", duration.deepCopy());
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        routes.add(route);
        o.addProperty("status", "OK");
        return o;
    }

    // ------------------------------------------------------------------ active requests

    /** How the service shows a time of a request ("05/28/2024 10:40 AM"). */
    static final String SHOWN_TIME = "MM/dd/yyyy hh:mm a";

    static String shown(long millis) {
        return new java.text.SimpleDateFormat(SHOWN_TIME, java.util.Locale.US).format(new java.util.Date(millis));
    }

    /**
     * A time the app sent, in millis: "dd-MM-yyyy HH:mm:ss" (driving, check-in/out, cancel),
     * "MM/dd/yyyy HH:mm:ss" (the track) or "MM/dd/yyyy HH:mm" (manual entries); -1 when it is none of them.
     */
    static long appTime(String text) {
        for (String format : new String[]{"dd-MM-yyyy HH:mm:ss", "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy HH:mm"}) {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(format, java.util.Locale.US);
            f.setLenient(false);
            java.text.ParsePosition at = new java.text.ParsePosition(0);
            java.util.Date date = f.parse(text.trim(), at);
            if (date != null && at.getIndex() == text.trim().length())
                return date.getTime();
        }
        return -1;
    }

    /** The sent time of a driving, check-in/out or cancel call; now when it can't be read. */
    static long sentTime(String text) {
        long t = appTime(text);
        return t < 0 ? System.currentTimeMillis() : t;
    }

    /** The caller's request with that id (accepted by the caller), or null. */
    JsonObject ownRequest(JsonObject caller, String patientRequestId) {
        JsonObject r = patientRequestBy("PatientRequestId", patientRequestId);
        return caller == null || r == null || !str(r, "NurseId").equals(str(caller, "NurseId")) ? null : r;
    }

    static boolean isTrue(JsonObject r, String key) {
        return str(r, key).equalsIgnoreCase("true");
    }

    static boolean isDriving(JsonObject r) {
        return str(r, "Status").equals("StartDriving") || str(r, "Status").equals("ResumeDriving");
    }

    static boolean isStopped(JsonObject r) {
        return str(r, "Status").equals("StopDriving") || str(r, "Status").equals("ForceStopDriving");
    }

    /** A trip to the caregiver's own home or office (no patient, so no check-in or check-out). */
    static boolean isOwnTrip(JsonObject r) {
        return str(r, "PatientName").isEmpty();
    }

    /** Still the caregiver's to work on: accepted and neither completed, cancelled nor a settled manual entry. */
    static boolean isActive(JsonObject r) {
        String status = str(r, "Status");
        return !status.equals("Requested") && !status.equals("Completed") && !status.equals("CancelDriving")
                && !isTrue(r, "IsCancelled") && !(status.equals("Manual") && !str(r, "ManualStatus").isEmpty());
    }

    /** The refusal of a call that doesn't fit the request's state, naming that state. */
    static JsonObject refused(JsonObject r) {
        String state = isTrue(r, "IsCheckOut") ? "checked out" : isTrue(r, "IsCheckIn") ? "checked in" : str(r, "Status");
        return result("Not allowed: the request is " + state);
    }

    /** Another of the caller's requests that is being driven, or null. */
    JsonObject otherDriving(JsonObject caller, JsonObject r) {
        for (JsonElement e : list("patientRequests")) {
            JsonObject other = e.getAsJsonObject();
            if (other != r && str(other, "NurseId").equals(str(caller, "NurseId")) && isDriving(other))
                return other;
        }
        return null;
    }

    /**
     * The drive record of a request: "Log" (start, pause, resume, stop and cancel, each with time
     * and position), "Track" (the positions sent while driving) and "CheckInTime".
     */
    JsonObject drive(String patientRequestId) {
        JsonObject drives = obj(data, "drives");
        data.add("drives", drives);
        if (!drives.has(patientRequestId)) {
            JsonObject d = new JsonObject();
            d.add("Log", new JsonArray());
            d.add("Track", new JsonArray());
            drives.add(patientRequestId, d);
        }
        return drives.getAsJsonObject(patientRequestId);
    }

    /** Logs a driving event and sets the request's status to it. */
    void logDrive(JsonObject r, String event, long time, String latitude, String longitude) {
        JsonObject e = new JsonObject();
        e.addProperty("Event", event);
        e.addProperty("Time", time);
        e.addProperty("Latitude", latitude);
        e.addProperty("Longitude", longitude);
        drive(str(r, "PatientRequestId")).getAsJsonArray("Log").add(e);
        r.addProperty("Status", event);
        r.addProperty("UpdateDateTime", shown(time));
    }

    static boolean knownPosition(JsonObject p) {
        return !(str(p, "Latitude").matches("0(\\.0+)?") && str(p, "Longitude").matches("0(\\.0+)?"));
    }

    /**
     * Sets TotalDistance (miles driven: along each leg from its start or resume, through the track
     * positions taken meanwhile, to its pause, stop or cancel) and, when asked, DrivingTotalTime
     * (minutes driven).
     */
    void driveTotals(JsonObject r, boolean withTime) {
        JsonObject d = drive(str(r, "PatientRequestId"));
        double miles = 0;
        long millis = 0;
        JsonObject legStart = null;
        for (JsonElement e : d.getAsJsonArray("Log")) {
            JsonObject event = e.getAsJsonObject();
            if (str(event, "Event").equals("StartDriving") || str(event, "Event").equals("ResumeDriving")) {
                legStart = event;
            } else if (legStart != null) {
                long from = legStart.get("Time").getAsLong(), to = event.get("Time").getAsLong();
                List<JsonObject> points = new ArrayList<>();
                for (JsonElement p : d.getAsJsonArray("Track")) {
                    long t = p.getAsJsonObject().get("Time").getAsLong();
                    if (t >= from && t <= to)
                        points.add(p.getAsJsonObject());
                }
                points.sort((a, b) -> Long.compare(a.get("Time").getAsLong(), b.get("Time").getAsLong()));
                points.add(0, legStart);
                points.add(event);
                JsonObject last = null;
                for (JsonObject p : points) {
                    if (!knownPosition(p))
                        continue;
                    if (last != null)
                        miles += miles(str(last, "Latitude"), str(last, "Longitude"), str(p, "Latitude"), str(p, "Longitude"));
                    last = p;
                }
                millis += to - from;
                legStart = null;
            }
        }
        String total = String.format(java.util.Locale.US, "%.2f", miles);
        r.addProperty("TotalDistance", total);
        r.addProperty("TotalDrivingDistance", total);
        if (withTime)
            r.addProperty("DrivingTotalTime", String.valueOf(Math.round(millis / 60000.0)));
    }

    /** The caller's active requests (see isActive). */
    JsonObject getAllActivePatientRequests(Call call) {
        JsonObject c = caller(call);
        if (c == null)
            return result("Fail");
        JsonArray active = new JsonArray();
        for (JsonElement e : list("patientRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "NurseId").equals(str(c, "NurseId")) && isActive(r))
                active.add(withCurrentDistance(r, c));
        }
        JsonObject o = new JsonObject();
        o.add("ActivePatientRequestsList", active);
        return o;
    }

    /** {CareGiver:{PatientRequestId, DrivingStartTime, DrivingStartLatitude, DrivingStartLongitude, ...}}: an accepted request starts driving. */
    JsonObject careGiverStartDriving(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "CareGiver");
        JsonObject r = ownRequest(c, str(in, "PatientRequestId"));
        if (r == null)
            return result("Fail");
        if (isTrue(r, "IsCancelled"))
            return result("ALREADYCANCELLED");
        if (!str(r, "Status").equals("Accepted"))
            return refused(r);
        if (otherDriving(c, r) != null)
            return result("Another request is being driven: pause it first");
        long time = sentTime(str(in, "DrivingStartTime"));
        logDrive(r, "StartDriving", time, str(in, "DrivingStartLatitude"), str(in, "DrivingStartLongitude"));
        r.addProperty("IsStart", true);
        r.addProperty("DriveStartTime", shown(time));
        return result("Success");
    }

    /** {LocationTracking:{PatientRequestId, DrivingTime, DrivingStatus, DrivingLatitude, DrivingLongitude, ...}}: driving pauses. */
    JsonObject careGiverPauseDriving(Call call) {
        JsonObject in = obj(call.body, "LocationTracking");
        JsonObject r = ownRequest(caller(call), str(in, "PatientRequestId"));
        if (r == null)
            return result("Fail");
        if (isTrue(r, "IsCancelled"))
            return result("ALREADYCANCELLED");
        if (!isDriving(r))
            return refused(r);
        logDrive(r, "PauseDriving", sentTime(str(in, "DrivingTime")), str(in, "DrivingLatitude"), str(in, "DrivingLongitude"));
        return result("Success");
    }

    /** {CareGiver:{PatientRequestId, DrivingStartTime, DrivingStartLatitude, DrivingStartLongitude, ...}}: a paused drive goes on. */
    JsonObject careGiverResumeDriving(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "CareGiver");
        JsonObject r = ownRequest(c, str(in, "PatientRequestId"));
        if (r == null)
            return result("Fail");
        if (isTrue(r, "IsCancelled"))
            return result("ALREADYCANCELLED");
        if (!str(r, "Status").equals("PauseDriving"))
            return refused(r);
        if (otherDriving(c, r) != null)
            return result("Another request is being driven: pause it first");
        logDrive(r, "ResumeDriving", sentTime(str(in, "DrivingStartTime")), str(in, "DrivingStartLatitude"), str(in, "DrivingStartLongitude"));
        return result("Success");
    }

    /**
     * {LocationTracking:{PatientRequestId, DrivingStopTime, DrivingStatus (StopDriving or
     * ForceStopDriving), DrivingStopLatitude, DrivingStopLongitude, ...}}: driving ends; the
     * distance and time driven are totalled.
     */
    JsonObject careGiverStopDriving(Call call) {
        JsonObject in = obj(call.body, "LocationTracking");
        JsonObject r = ownRequest(caller(call), str(in, "PatientRequestId"));
        String status = str(in, "DrivingStatus");
        if (r == null || !(status.equals("StopDriving") || status.equals("ForceStopDriving")))
            return result("Fail");
        if (isTrue(r, "IsCancelled"))
            return result("ALREADYCANCELLED");
        if (!isDriving(r))
            return refused(r);
        long time = sentTime(str(in, "DrivingStopTime"));
        logDrive(r, status, time, str(in, "DrivingStopLatitude"), str(in, "DrivingStopLongitude"));
        r.addProperty("IsEnd", true);
        r.addProperty("DriveEndTime", shown(time));
        driveTotals(r, true);
        return result("Success");
    }

    /**
     * {CareGiver:{PatientRequestId, DrivingStopTime, DrivingStopLatitude, DrivingStopLongitude,
     * Reason}}: a patient visit is given up, while driving or before check-in; it leaves the
     * active list for the history.
     */
    JsonObject careGiverCancelDriving(Call call) {
        JsonObject in = obj(call.body, "CareGiver");
        JsonObject r = ownRequest(caller(call), str(in, "PatientRequestId"));
        if (r == null || str(in, "Reason").trim().isEmpty())
            return result("Fail");
        if (isTrue(r, "IsCancelled"))
            return result("ALREADYCANCELLED");
        if (isOwnTrip(r) || isTrue(r, "IsCheckIn") || !(isDriving(r) || isStopped(r) || str(r, "Status").equals("PauseDriving")))
            return refused(r);
        logDrive(r, "CancelDriving", sentTime(str(in, "DrivingStopTime")), str(in, "DrivingStopLatitude"), str(in, "DrivingStopLongitude"));
        r.addProperty("Reason", str(in, "Reason").trim());
        driveTotals(r, false);
        return result("Success");
    }

    /** {CareGiver:{PatientRequestId, CheckInDateTime, CheckInLatitude, CheckInLongitude}}: at the patient, after driving stopped. */
    JsonObject careGiverCheckIn(Call call) {
        JsonObject in = obj(call.body, "CareGiver");
        JsonObject r = ownRequest(caller(call), str(in, "PatientRequestId"));
        if (r == null)
            return result("Fail");
        if (isTrue(r, "IsCancelled"))
            return result("ALREADYCANCELLED");
        if (isOwnTrip(r) || !isStopped(r) || isTrue(r, "IsCheckIn"))
            return refused(r);
        long time = sentTime(str(in, "CheckInDateTime"));
        r.addProperty("IsCheckIn", true);
        r.addProperty("CheckInDateTime", shown(time));
        drive(str(r, "PatientRequestId")).addProperty("CheckInTime", time);
        r.addProperty("UpdateDateTime", shown(time));
        return result("Success");
    }

    /**
     * {CareGiver:{PatientRequestId, CheckOutDateTime, CheckOutLatitude, CheckOutLongitude,
     * Signature, Rating?, Review?, ...}}: the visit ends (signed or certified unable to sign); its
     * length is totalled, it may be completed now, and a rating or review joins the patient's.
     */
    JsonObject careGiverCheckOut(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "CareGiver");
        JsonObject r = ownRequest(c, str(in, "PatientRequestId"));
        if (r == null || str(in, "Signature").isEmpty())
            return result("Fail");
        if (isTrue(r, "IsCancelled"))
            return result("ALREADYCANCELLED");
        if (!isTrue(r, "IsCheckIn") || isTrue(r, "IsCheckOut"))
            return refused(r);
        long time = sentTime(str(in, "CheckOutDateTime"));
        r.addProperty("IsCheckOut", true);
        r.addProperty("CheckOutDateTime", shown(time));
        r.addProperty("TotalCheckInTime", String.valueOf(Math.max(0, (time - checkInTime(r, time)) / 1000)));
        r.addProperty("Signature", str(in, "Signature"));
        r.addProperty("IsAllowedToComplete", "True");
        r.addProperty("UpdateDateTime", shown(time));
        if (!str(in, "Rating").isEmpty() || !str(in, "Review").isEmpty())
            addReview(r, c, str(in, "Rating"), in.has("Review") ? str(in, "Review") : null, time);
        return result("Success");
    }

    /** When the request was checked in: as the check-in sent it, else as the request shows it (to the minute), else the given time. */
    long checkInTime(JsonObject r, long otherwise) {
        JsonObject d = drive(str(r, "PatientRequestId"));
        if (d.has("CheckInTime"))
            return d.get("CheckInTime").getAsLong();
        try {
            return new java.text.SimpleDateFormat(SHOWN_TIME, java.util.Locale.US).parse(str(r, "CheckInDateTime")).getTime();
        } catch (java.text.ParseException e) {
            return otherwise;
        }
    }

    /** A caregiver's rating and review of the patient of a request; the patient's rating becomes the average. */
    void addReview(JsonObject r, JsonObject caregiver, String rating, String review, long time) {
        for (JsonElement e : list("patients")) {
            JsonObject patient = e.getAsJsonObject();
            if (!str(patient, "MedicalId").equals(str(r, "MedicalId")))
                continue;
            if (!patient.has("PatientDetailsWithRatingAndReview"))
                patient.add("PatientDetailsWithRatingAndReview", new JsonArray());
            JsonArray reviews = patient.getAsJsonArray("PatientDetailsWithRatingAndReview");
            JsonObject entry = new JsonObject();
            if (review == null)
                entry.add("Review", com.google.gson.JsonNull.INSTANCE);
            else
                entry.addProperty("Review", review);
            entry.addProperty("Rating", rating.isEmpty() ? "0" : number(Double.parseDouble(rating)));
            entry.addProperty("Date", new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date(time)));
            entry.addProperty("CaregiverName", str(caregiver, "Name"));
            reviews.add(entry);
            double sum = 0;
            int rated = 0;
            for (JsonElement x : reviews) {
                double value = Double.parseDouble(str(x.getAsJsonObject(), "Rating").isEmpty() ? "0" : str(x.getAsJsonObject(), "Rating"));
                if (value > 0) {
                    sum += value;
                    rated++;
                }
            }
            String average = rated == 0 ? "" : number(Math.round(sum / rated * 10) / 10.0);
            patient.addProperty("Rating", average);
            for (JsonElement x : list("patientRequests"))
                if (str(x.getAsJsonObject(), "MedicalId").equals(str(r, "MedicalId")))
                    x.getAsJsonObject().addProperty("Rating", average);
        }
    }

    /** A number as the service writes it: "4" or "3.5". */
    static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * {SchedulePatientRequest:{NurseScheduleId, Signature}}: the request is done and leaves for
     * the history; a patient visit once checked out and allowed to complete, an own trip once
     * driving stopped.
     */
    JsonObject completePatientScheduleRequest(Call call) {
        JsonObject c = caller(call);
        JsonObject r = patientRequestBy("NurseScheduleId", str(obj(call.body, "SchedulePatientRequest"), "NurseScheduleId"));
        if (c == null || r == null || !str(r, "NurseId").equals(str(c, "NurseId")))
            return result("Fail");
        if (isTrue(r, "IsCancelled"))
            return result("ALREADYCANCELLED");
        boolean done = isOwnTrip(r) ? isStopped(r) : isTrue(r, "IsCheckOut") && isTrue(r, "IsAllowedToComplete");
        if (!done || str(r, "Status").equals("Completed"))
            return refused(r);
        r.addProperty("Status", "Completed");
        r.addProperty("UpdateDateTime", shown(System.currentTimeMillis()));
        return result("Success");
    }

    /** {"Result":{"Success":"1"|"0","Message":…}}, the manual entry's answer. */
    static JsonObject manualResult(boolean saved, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("Success", saved ? "1" : "0");
        inner.addProperty("Message", message);
        JsonObject o = new JsonObject();
        o.add("Result", inner);
        return o;
    }

    /**
     * {PatientRequest:{PatientRequestId, PatientRequestTempId, Status, StartDrivingDateTime,
     * StopDrivingDateTime, CheckInDateTime, CheckOutDateTime ("" for own trips),
     * ReasonForManualEntry, Miles}}: an accepted request's visit entered by hand ("MM/dd/yyyy
     * HH:mm", in order, none in the future); it waits as Manual until the office approves it.
     */
    JsonObject savePatientRequestManualEntry(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "PatientRequest");
        JsonObject r = ownRequest(c, str(in, "PatientRequestId"));
        if (r == null || !str(r, "PatientRequestTempId").equals(str(in, "PatientRequestTempId")))
            return manualResult(false, "Unknown request");
        if (isTrue(r, "IsCancelled"))
            return manualResult(false, "ALREADYCANCELLED");
        if (!str(r, "Status").equals("Accepted"))
            return manualResult(false, str(refused(r), "Result"));
        String[] keys = isOwnTrip(r) ? new String[]{"StartDrivingDateTime", "StopDrivingDateTime"}
                : new String[]{"StartDrivingDateTime", "StopDrivingDateTime", "CheckInDateTime", "CheckOutDateTime"};
        long[] times = new long[keys.length];
        for (int i = 0; i < keys.length; i++) {
            times[i] = appTime(str(in, keys[i]));
            if (times[i] < 0 || times[i] > System.currentTimeMillis())
                return manualResult(false, keys[i] + " is missing or in the future");
            if (i > 0 && times[i] < times[i - 1])
                return manualResult(false, keys[i] + " is before " + keys[i - 1]);
        }
        double miles;
        try {
            miles = Double.parseDouble(str(in, "Miles"));
        } catch (NumberFormatException e) {
            return manualResult(false, "Miles is not a number");
        }
        if (miles < 0 || miles > 100 || str(in, "ReasonForManualEntry").trim().isEmpty())
            return manualResult(false, "Miles or reason missing");
        int entryId = 600;
        for (JsonElement e : list("patientRequests"))
            if (str(e.getAsJsonObject(), "PatientRequestManualEntryId").matches("\\d+"))
                entryId = Math.max(entryId, Integer.parseInt(str(e.getAsJsonObject(), "PatientRequestManualEntryId")));
        r.addProperty("Status", "Manual");
        r.addProperty("ManualStatus", "");
        r.addProperty("PatientRequestManualEntryId", String.valueOf(entryId + 1));
        r.addProperty("ManualEntryDateTime", shown(System.currentTimeMillis()));
        r.addProperty("DriveStartTime", shown(times[0]));
        r.addProperty("DriveEndTime", shown(times[1]));
        r.addProperty("DrivingTotalTime", String.valueOf(Math.round((times[1] - times[0]) / 60000.0)));
        r.addProperty("CheckInDateTime", isOwnTrip(r) ? "" : shown(times[2]));
        r.addProperty("CheckOutDateTime", isOwnTrip(r) ? "" : shown(times[3]));
        r.addProperty("TotalCheckInTime", isOwnTrip(r) ? "" : String.valueOf((times[3] - times[2]) / 1000));
        r.addProperty("ReasonForManualEntry", str(in, "ReasonForManualEntry").trim());
        r.addProperty("TotalDistance", str(in, "Miles").trim());
        r.addProperty("TotalDrivingDistance", str(in, "Miles").trim());
        r.addProperty("UpdateDateTime", shown(System.currentTimeMillis()));
        return manualResult(true, "Saved");
    }

    /**
     * {LocationTracking:{PatientRequestId, NurseId, LocationdataList:[{CurrentLatitude,
     * CurrentLongitude, TrackingDateTime, DrivingStatus}]}}: positions taken while driving, kept
     * as the request's track (a batch may come late, after a failed send).
     */
    JsonObject careGiverLocationTrackingData(Call call) {
        JsonObject in = obj(call.body, "LocationTracking");
        JsonObject r = ownRequest(caller(call), str(in, "PatientRequestId"));
        if (r == null || !in.has("LocationdataList") || !in.get("LocationdataList").isJsonArray())
            return result("Fail");
        JsonArray track = drive(str(r, "PatientRequestId")).getAsJsonArray("Track");
        for (JsonElement e : in.getAsJsonArray("LocationdataList")) {
            JsonObject p = e.getAsJsonObject();
            long time = appTime(str(p, "TrackingDateTime"));
            if (time < 0)
                continue;
            JsonObject point = new JsonObject();
            point.addProperty("Time", time);
            point.addProperty("Latitude", str(p, "CurrentLatitude"));
            point.addProperty("Longitude", str(p, "CurrentLongitude"));
            track.add(point);
        }
        if (isTrue(r, "IsEnd") || str(r, "Status").equals("CancelDriving"))
            driveTotals(r, false);
        return result("Success");
    }

    // ------------------------------------------------------------------ history and approvals

    /**
     * A manual entry is a request of Status "Manual" whose ManualStatus is still "": the office
     * settles it as "Approved" or "Rejected", and the request is then Completed. The entry goes by
     * the PatientRequestManualEntryId that SavePatientRequestManualEntry keeps on the request.
     */
    static boolean isWaitingManualEntry(JsonObject r) {
        return str(r, "Status").equals("Manual") && str(r, "ManualStatus").isEmpty();
    }

    static boolean isSettled(JsonObject r) {
        return str(r, "ManualStatus").equals("Approved") || str(r, "ManualStatus").equals("Rejected");
    }

    /** The caregiver whose NurseId the request carries, or null. */
    JsonObject nurseOf(JsonObject r) {
        for (JsonElement e : list("caregivers"))
            if (!str(r, "NurseId").isEmpty() && str(e.getAsJsonObject(), "NurseId").equals(str(r, "NurseId")))
                return e.getAsJsonObject();
        return null;
    }

    /** An office manager (any role but Nurse) settles the entries of the other caregivers of an office they share. */
    static boolean manages(JsonObject manager, JsonObject caregiver) {
        if (manager == null || caregiver == null || manager == caregiver || str(manager, "Role").equals("Nurse"))
            return false;
        List<String> offices = Arrays.asList(str(manager, "OfficeIds").replace(" ", "").split(","));
        for (String id : str(caregiver, "OfficeIds").replace(" ", "").split(","))
            if (!id.isEmpty() && offices.contains(id))
                return true;
        return false;
    }

    /** The caller's finished requests: completed (settled manual entries among them) and cancelled while driving. */
    JsonObject getAllCompletePatientRequests(Call call) {
        JsonObject c = caller(call);
        if (c == null)
            return result("Fail");
        JsonArray finished = new JsonArray();
        for (JsonElement e : list("patientRequests")) {
            JsonObject r = e.getAsJsonObject();
            String status = str(r, "Status");
            if (str(r, "NurseId").equals(str(c, "NurseId")) && (status.equals("Completed") || status.equals("CancelDriving"))) {
                JsonObject row = r.deepCopy();
                // no manual entry: the service has no ManualStatus (null), which the report rows read as plain "Completed"
                if (str(r, "ManualStatus").isEmpty())
                    row.add("ManualStatus", com.google.gson.JsonNull.INSTANCE);
                finished.add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.add("CompletePatientRequestsList", finished);
        return o;
    }

    /** The settled manual entries of the caregivers the caller manages. */
    JsonObject getAllCompletePatientRequestsByAdmin(Call call) {
        JsonObject c = caller(call);
        if (c == null)
            return result("Fail");
        JsonArray settled = new JsonArray();
        for (JsonElement e : list("patientRequests"))
            if (isSettled(e.getAsJsonObject()) && manages(c, nurseOf(e.getAsJsonObject())))
                settled.add(e.getAsJsonObject().deepCopy());
        JsonObject o = new JsonObject();
        o.add("CompletePatientRequestsList", settled);
        return o;
    }

    /** {"Result":{"Success":success,"Message":message}}, the shape of the approval replies. */
    static JsonObject approvalResult(String success, String message) {
        JsonObject o = helpResult(success);
        o.getAsJsonObject("Result").addProperty("Message", message);
        return o;
    }

    /** A time kept as shown (SHOWN_TIME, local) in the form the app converts from UTC: "MM/dd/yyyy hh:mm:ss a" in UTC. */
    static String utcTime(String kept) {
        java.text.SimpleDateFormat out = new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", java.util.Locale.US);
        out.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return out.format(new java.text.SimpleDateFormat(SHOWN_TIME, java.util.Locale.US).parse(kept));
        } catch (java.text.ParseException e) {
            return kept;
        }
    }

    /** The manual entries waiting for the caller's decision, as Result.Data; a nurse settles none and is refused. */
    JsonObject getAllPatientRequestManualEntry(Call call) {
        JsonObject c = caller(call);
        if (c == null || str(c, "Role").equals("Nurse"))
            return approvalResult("0", "Only an office manager settles manual entries");
        JsonArray data = new JsonArray();
        for (JsonElement e : list("patientRequests")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject nurse = nurseOf(r);
            if (!isWaitingManualEntry(r) || !manages(c, nurse))
                continue;
            String officeId = str(nurse, "OfficeIds").replace(" ", "").split(",")[0];
            JsonObject entry = new JsonObject();
            entry.addProperty("PatientRequestManualEntryId", str(r, "PatientRequestManualEntryId"));
            entry.addProperty("PatientRequestId", str(r, "PatientRequestId"));
            entry.addProperty("PatientRequestTempId", str(r, "PatientRequestTempId"));
            entry.addProperty("Status", str(r, "Status"));
            entry.addProperty("AppointmentDate", str(r, "Date"));
            entry.addProperty("PatientName", str(r, "PatientName"));
            entry.addProperty("Description", str(r, "Description"));
            entry.addProperty("StartDrivingDateTime", str(r, "DriveStartTime"));
            entry.addProperty("StopDrivingDateTime", str(r, "DriveEndTime"));
            entry.addProperty("CheckInDateTime", str(r, "CheckInDateTime"));
            entry.addProperty("CheckOutDateTime", str(r, "CheckOutDateTime"));
            entry.addProperty("ReasonForManualEntry", str(r, "ReasonForManualEntry"));
            entry.addProperty("Miles", str(r, "TotalDistance"));
            entry.addProperty("InsertedDateTime", utcTime(str(r, "ManualEntryDateTime")));
            entry.addProperty("NurseId", str(nurse, "NurseId"));
            entry.addProperty("NurseName", str(nurse, "Name"));
            entry.addProperty("UserId", str(nurse, "UserId"));
            entry.addProperty("OfficeId", officeId);
            entry.addProperty("OfficeName", officeName(officeId));
            data.add(entry);
        }
        JsonObject o = approvalResult("1", "Success");
        o.getAsJsonObject("Result").add("Data", data);
        return o;
    }

    /** {PatientRequestApproval:{PatientRequestManualEntryId, ApprovalStatus:"A"|"R", Comment}}: settles a waiting entry. */
    JsonObject patientRequestManualEntryApproval(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "PatientRequestApproval");
        JsonObject r = patientRequestBy("PatientRequestManualEntryId", str(in, "PatientRequestManualEntryId"));
        String decision = str(in, "ApprovalStatus");
        if (r == null || !manages(c, nurseOf(r)))
            return approvalResult("0", "You cannot settle this manual entry");
        if (!isWaitingManualEntry(r))
            return approvalResult("0", "This manual entry is already settled");
        if (!(decision.equals("A") || decision.equals("R")) || str(in, "Comment").trim().isEmpty())
            return approvalResult("0", "A decision and a comment are required");
        r.addProperty("ManualStatus", decision.equals("A") ? "Approved" : "Rejected");
        r.addProperty("Status", "Completed");
        r.addProperty("AdminName", str(c, "Name"));
        r.addProperty("OffcManagerComments", str(in, "Comment").trim());
        r.addProperty("UpdateUserId", str(c, "UserId"));
        r.addProperty("UpdateDateTime", shown(System.currentTimeMillis()));
        return approvalResult("1", decision.equals("A") ? "Manual entry approved" : "Manual entry rejected");
    }

    // ------------------------------------------------------------------ endpoints

    JsonObject getSystemConfiguration(Call call) {
        JsonObject o = new JsonObject();
        o.add("SystemConfiguration", obj(data, "systemConfiguration").deepCopy());
        return o;
    }

    static final String[] LOGIN_KEYS = {"Email", "Name", "Role", "IsAvailable", "ProfileImage", "NurseId",
            "OfficeIds", "OfficeName", "QuickbloxId", "IsAllowGroupChat", "IsAllowOneToOneChat",
            "IsAllowToCreateGroupChat", "IsAllowForPatientChatRoom"};

    JsonObject login(Call call) {
        JsonObject in = obj(call.body, "CareGiver");
        String userName = str(in, "UserName").trim();
        JsonObject found = null;
        for (JsonElement e : list("caregivers")) {
            JsonObject c = e.getAsJsonObject();
            if (!userName.isEmpty() && str(c, "UserName").equalsIgnoreCase(userName)) {
                found = c;
                break;
            }
        }
        JsonObject status = new JsonObject();
        if (found == null || !str(found, "Password").equals(str(in, "Password"))) {
            status.addProperty("Result", "Invalid user name or password");
        } else {
            if (str(found, "AccessToken").isEmpty())
                found.addProperty("AccessToken", UUID.randomUUID().toString());
            found.addProperty("DeviceToken", str(in, "DeviceToken"));
            found.addProperty("DeviceType", str(in, "DeviceType"));
            status.addProperty("Result", "Success");
            status.addProperty("AccessToken", str(found, "AccessToken"));
            for (String key : LOGIN_KEYS)
                status.addProperty(key, key.equals("ProfileImage") ? fileUrl(str(found, key)) : str(found, key));
        }
        JsonObject o = new JsonObject();
        o.add("Status", status);
        return o;
    }

    JsonObject updateQuickbloxId(Call call) {
        JsonObject in = obj(call.body, "CareGiver");
        JsonObject c = caregiverByIdOrToken(str(in, "UserId"));
        String quickbloxId = str(in, "QuickbloxId");
        if (c == null || quickbloxId.isEmpty())
            return result("Fail");
        c.addProperty("QuickbloxId", quickbloxId);
        syncChatGroups();
        return result("Success");
    }

    JsonObject setDeviceTokenNull(Call call) {
        JsonObject c = caller(call);
        if (c == null)
            return result("Fail");
        c.addProperty("DeviceToken", "");
        return result("Success");
    }


    // ------------------------------------------------------------------ account and profile

    /** The full URL of an uploaded file's name ("" stays ""; a URL stays as it is). */
    String fileUrl(String name) {
        return name.isEmpty() || name.contains("://") ? name : serviceUrl() + "Files/" + name;
    }

    /** The last path segment: a file's name from its URL (or the name itself). */
    static String fileName(String nameOrUrl) {
        return nameOrUrl.substring(nameOrUrl.lastIndexOf('/') + 1);
    }

    /** The bytes of an uploaded file (for tests), or null. */
    public byte[] file(String name) {
        synchronized (data) {
            return files.get(name);
        }
    }

    JsonObject caregiverByUserName(String userName) {
        for (JsonElement e : list("caregivers"))
            if (!userName.isEmpty() && str(e.getAsJsonObject(), "UserName").equalsIgnoreCase(userName))
                return e.getAsJsonObject();
        return null;
    }

    private static JsonObject status(String result) {
        JsonObject status = new JsonObject();
        status.addProperty("Result", result);
        JsonObject o = new JsonObject();
        o.add("Status", status);
        return o;
    }

    /** The names of the services with these comma-separated ids, joined by commas. */
    String serviceNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(","))
            for (JsonElement e : list("services"))
                if (str(e.getAsJsonObject(), "ServiceId").equals(id.trim()))
                    names.add(str(e.getAsJsonObject(), "ServiceName"));
        return String.join(",", names);
    }

    String officeName(String id) {
        for (JsonElement e : list("offices"))
            if (str(e.getAsJsonObject(), "OfficeId").equals(id))
                return str(e.getAsJsonObject(), "OfficeName");
        return "";
    }

    String nextId(String key) {
        int max = 0;
        for (JsonElement e : list("caregivers")) {
            try {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    static final String[] PROFILE_KEYS = {"Name", "Email", "Phone", "Education", "Address", "Street", "City", "State",
            "ZipCode", "DistanceFromLocation", "Latitude", "Longitude", "ServiceId", "ProfileImage", "ProfileVideo",
            "ProfileVideoThumbnil"};

    /** Copies the profile values of a register or update body onto the caregiver. */
    void applyProfile(JsonObject c, JsonObject in) {
        for (String key : PROFILE_KEYS)
            c.addProperty(key, key.startsWith("Profile") ? fileName(str(in, key)) : str(in, key));
        c.addProperty("ServiceName", serviceNames(str(in, "ServiceId")));
        if (!str(in, "Password").isEmpty())
            c.addProperty("Password", str(in, "Password"));
        JsonArray certificates = new JsonArray();
        if (in.has("Certificates") && in.get("Certificates").isJsonArray())
            for (JsonElement e : in.getAsJsonArray("Certificates"))
                if (!e.isJsonNull() && !e.getAsString().isEmpty())
                    certificates.add(fileName(e.getAsString()));
        c.add("Certificates", certificates);
    }

    static final String[] DETAIL_KEYS = {"UserId", "NurseId", "UserName", "Password", "Name", "Email", "Phone",
            "Education", "Address", "Street", "City", "State", "ZipCode", "ServiceId", "ServiceName",
            "DistanceFromLocation", "OfficeName", "TimezoneId"};

    /** The caller's profile; every value is text ("" when unset), files as URLs. */
    JsonObject getCareGiverByUserId(Call call) {
        JsonObject c = caller(call);
        if (c == null)
            return result("Fail");
        JsonObject detail = new JsonObject();
        for (String key : DETAIL_KEYS)
            detail.addProperty(key, str(c, key));
        for (String key : new String[]{"ProfileImage", "ProfileVideo", "ProfileVideoThumbnil"})
            detail.addProperty(key, fileUrl(str(c, key)));
        JsonArray certificates = new JsonArray();
        if (c.has("Certificates") && c.get("Certificates").isJsonArray())
            for (JsonElement e : c.getAsJsonArray("Certificates"))
                certificates.add(fileUrl(e.getAsString()));
        detail.add("Certificates", certificates);
        JsonObject o = new JsonObject();
        o.add("CareGiverDetail", detail);
        return o;
    }

    JsonObject getAllServices(Call call) {
        JsonObject o = new JsonObject();
        o.add("ServicesList", list("services").deepCopy());
        return o;
    }

    JsonObject getAllOfficeDropDownList(Call call) {
        JsonObject o = new JsonObject();
        o.add("OfficesList", list("offices").deepCopy());
        return o;
    }

    /** A new caregiver (a nurse) who can log in at once; a user name already taken is refused. */
    JsonObject registerCareGiver(Call call) {
        JsonObject in = obj(call.body, "CareGiver");
        String userName = str(in, "UserName").trim();
        if (userName.isEmpty() || str(in, "Password").isEmpty())
            return status("Fail");
        if (caregiverByUserName(userName) != null)
            return status("User name already exists");
        JsonObject c = new JsonObject();
        c.addProperty("UserId", nextId("UserId"));
        c.addProperty("NurseId", nextId("NurseId"));
        c.addProperty("UserName", userName);
        c.addProperty("Role", "Nurse");
        c.addProperty("OfficeIds", str(in, "OfficeId"));
        c.addProperty("OfficeName", officeName(str(in, "OfficeId")));
        c.addProperty("IsAvailable", "true");
        c.addProperty("QuickbloxId", "");
        // the chat rights of a plain nurse, as the seeded nurse has them
        c.addProperty("IsAllowGroupChat", "true");
        c.addProperty("IsAllowOneToOneChat", "true");
        c.addProperty("IsAllowToCreateGroupChat", "false");
        c.addProperty("IsAllowForPatientChatRoom", "true");
        c.addProperty("TimezoneId", "");
        c.addProperty("DeviceToken", str(in, "DeviceToken"));
        c.addProperty("AccessToken", "");
        applyProfile(c, in);
        list("caregivers").add(c);
        return status("Success");
    }

    /** The caller's new profile; a user name taken by someone else is refused. */
    JsonObject updateCareGiver(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "CareGiver");
        if (c == null)
            return status("Fail");
        String userName = str(in, "UserName").trim();
        if (!userName.isEmpty()) {
            JsonObject other = caregiverByUserName(userName);
            if (other != null && other != c)
                return status("User name already exists");
            c.addProperty("UserName", userName);
        }
        applyProfile(c, in);
        return status("Success");
    }

    /**
     * For the user name with this e-mail: a reset code (the app compares it with what the user
     * types) and a one-time AccessToken that names the account in the ResetPassword call.
     */
    JsonObject sendVarificationCode(Call call) {
        JsonObject in = obj(call.body, "CareGiver");
        JsonObject c = caregiverByUserName(str(in, "UserName").trim());
        if (c == null || !str(c, "Email").equalsIgnoreCase(str(in, "Email").trim()))
            return result("No account has this user name and e-mail");
        String code = String.format("%06d", random.nextInt(1_000_000));
        String resetToken = UUID.randomUUID().toString();
        c.addProperty("VerificationCode", code);
        c.addProperty("ResetToken", resetToken);
        JsonObject o = result("Success");
        o.addProperty("VerificationCode", code);
        o.addProperty("AccessToken", resetToken);
        return o;
    }

    /** Sets the password of the account whose reset token the Authorization header carries. */
    JsonObject resetPassword(Call call) {
        String password = str(obj(call.body, "CareGiver"), "Password");
        for (JsonElement e : list("caregivers")) {
            JsonObject c = e.getAsJsonObject();
            if (!call.token.isEmpty() && call.token.equals(str(c, "ResetToken")) && !password.isEmpty()) {
                c.addProperty("Password", password);
                c.remove("ResetToken");
                c.remove("VerificationCode");
                return result("Success");
            }
        }
        return result("Fail");
    }

    /** The file names a stored upload gets: the app shows a profile video only for .mp4 with a .jpeg thumbnail. */
    static final Map<String, String> UPLOAD_TYPES = Map.of("profileimage", ".jpeg", "certificate", ".jpeg",
            "video", ".mp4", "videothumbnil", ".jpeg");

    /** FileUpload/&lt;type&gt;: stores the multipart part "image" and answers the name it is kept by. */
    JsonObject fileUpload(Call call) {
        String type = call.args.isEmpty() ? "" : call.args.get(0);
        byte[] bytes = multipartPart(call, "image");
        JsonObject answer = new JsonObject();
        if (!UPLOAD_TYPES.containsKey(type) || bytes == null) {
            answer.addProperty("Message", "Fail");
        } else {
            String name = type + "_" + (++uploads) + UPLOAD_TYPES.get(type);
            files.put(name, bytes);
            answer.addProperty("Message", "Success");
            answer.addProperty("FileName", name);
        }
        JsonObject o = new JsonObject();
        o.add("Result", answer);
        return o;
    }

    /** The content of the named part of a multipart/form-data body, or null. */
    static byte[] multipartPart(Call call, String partName) {
        int at = call.contentType.indexOf("boundary=");
        if (!call.contentType.startsWith("multipart/") || at < 0)
            return null;
        String boundary = "--" + call.contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int next = text.indexOf("\r\n" + boundary, start + boundary.length());
            if (next < 0)
                return null;
            int headersEnd = text.indexOf("\r\n\r\n", start);
            if (headersEnd > 0 && headersEnd < next && text.substring(start, headersEnd).contains("name=\"" + partName + "\""))
                return Arrays.copyOfRange(call.raw, headersEnd + 4, next);
            start = next + 2;
        }
        return null;
    }

    /** DeleteNurseCertificate/&lt;name&gt;: drops the caller's certificate of that file name and the file. */
    JsonObject deleteNurseCertificate(Call call) {
        JsonObject c = caller(call);
        String name = call.args.isEmpty() ? "" : call.args.get(0);
        if (c == null || !c.has("Certificates") || !c.get("Certificates").isJsonArray())
            return result("Fail");
        JsonArray certificates = c.getAsJsonArray("Certificates");
        for (int i = 0; i < certificates.size(); i++) {
            if (fileName(certificates.get(i).getAsString()).equals(name)) {
                certificates.remove(i);
                files.remove(name);
                return result("Success");
            }
        }
        return result("Fail");
    }

    /**
     * The geocoding answer for the query's address from the "places" table (address, lat, lng),
     * compared without case, spaces or punctuation; ZERO_RESULTS when the address is unknown.
     */
    JsonObject geocode(Call call) {
        String address = "";
        for (String pair : (call.query == null ? "" : call.query).split("&"))
            if (pair.startsWith("address="))
                address = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
        String wanted = address.toLowerCase().replaceAll("[^a-z0-9]", "");
        JsonArray results = new JsonArray();
        for (JsonElement e : list("places")) {
            JsonObject place = e.getAsJsonObject();
            if (!wanted.isEmpty() && str(place, "Address").toLowerCase().replaceAll("[^a-z0-9]", "").equals(wanted)) {
                JsonObject location = new JsonObject();
                location.add("lat", place.get("lat"));
                location.add("lng", place.get("lng"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject found = new JsonObject();
                found.addProperty("formatted_address", str(place, "Address"));
                found.add("geometry", geometry);
                results.add(found);
                break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        o.add("results", results);
        return o;
    }

    // ------------------------------------------------------------------ help: contact-us board, comments, questions

    /** {"Result":{"Success":success}}, the shape of every help / contact-us reply. */
    static JsonObject helpResult(String success) {
        JsonObject inner = new JsonObject();
        inner.addProperty("Success", success);
        JsonObject o = new JsonObject();
        o.add("Result", inner);
        return o;
    }

    /** A time as the service writes it ("MM/dd/yyyy hh:mm:ss a"): the app's "dd-MM-yyyy HH:mm:ss" if it sent one, else now. */
    static String helpTime(String sent) {
        java.util.Date date;
        try {
            date = new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm:ss", java.util.Locale.US).parse(sent);
        } catch (java.text.ParseException e) {
            date = new java.util.Date();
        }
        return new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", java.util.Locale.US).format(date);
    }

    /** One more than the largest number under the key in the named list. */
    int nextHelpId(String listName, String key) {
        int max = 0;
        for (JsonElement e : list(listName)) {
            try {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    /** The stored posts (all, or one user's), each with its comments; JSON null when it has none. */
    JsonObject issueSuggestionList(String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("issueSuggestions")) {
            JsonObject post = e.getAsJsonObject();
            if (userId != null && !userId.equals(str(post, "UserId")))
                continue;
            JsonObject row = post.deepCopy();
            JsonArray comments = commentsOf(str(post, "IssueSuggestionId"));
            row.add("AnswerIssuesSuggestionList", comments.size() == 0 ? com.google.gson.JsonNull.INSTANCE : comments);
            out.add(row);
        }
        JsonObject o = helpResult("1");
        o.getAsJsonObject("Result").add("IssueSuggestionList", out);
        return o;
    }

    JsonArray commentsOf(String issueSuggestionId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("issueComments"))
            if (str(e.getAsJsonObject(), "IssueSuggestionId").equals(issueSuggestionId))
                out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    JsonObject getAllIssueSuggestions(Call call) {
        return issueSuggestionList(null);
    }

    JsonObject getIssueSuggestionsOfCaller(Call call) {
        JsonObject c = caller(call);
        if (c == null)
            return helpResult("0");
        return issueSuggestionList(str(c, "UserId"));
    }

    JsonObject postIssue(Call call) {
        return postIssueSuggestion(call, obj(call.body, "Issues"), "1");
    }

    JsonObject postSuggestion(Call call) {
        return postIssueSuggestion(call, obj(call.body, "Suggestion"), "0");
    }

    JsonObject postIssueSuggestion(Call call, JsonObject in, String isIssue) {
        JsonObject c = caller(call);
        if (c == null || str(in, "Subject").trim().isEmpty() || str(in, "IssueAndSuggestion").trim().isEmpty())
            return helpResult("0");
        JsonObject post = new JsonObject();
        post.addProperty("IssueSuggestionId", String.valueOf(nextHelpId("issueSuggestions", "IssueSuggestionId")));
        post.addProperty("IsIssue", isIssue);
        post.addProperty("Subject", str(in, "Subject"));
        post.addProperty("IssueAndSuggestion", str(in, "IssueAndSuggestion"));
        post.addProperty("Name", str(in, "Name").isEmpty() ? str(c, "Name") : str(in, "Name"));
        post.addProperty("UserId", str(c, "UserId"));
        post.addProperty("SubmitDatetime", helpTime(str(in, "SubmitDatetime")));
        list("issueSuggestions").add(post);
        return helpResult("1");
    }

    /** GetAllCommentsByIssueSuggestionId/&lt;id&gt; */
    JsonObject getCommentsOfIssueSuggestion(Call call) {
        String id = call.args.isEmpty() ? "" : call.args.get(0);
        if (unknownIssueSuggestion(id))
            return helpResult("0");
        JsonObject o = helpResult("1");
        o.getAsJsonObject("Result").add("AnswerForIssueSuggestionlist", commentsOf(id));
        return o;
    }

    JsonObject commentIssueSuggestion(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "CommentForIssueSuggestion");
        String id = str(in, "IssueSuggestionId");
        String text = str(in, "AnswerForIssuesAndSuggestions").trim();
        if (c == null || text.isEmpty() || unknownIssueSuggestion(id))
            return helpResult("0");
        JsonObject comment = new JsonObject();
        comment.addProperty("IssueSuggestionId", id);
        comment.addProperty("AnswerForIssuesAndSuggestions", text);
        comment.addProperty("Name", str(in, "Name").isEmpty() ? str(c, "Name") : str(in, "Name"));
        comment.addProperty("UserId", str(c, "UserId"));
        comment.addProperty("AnswerSubmitDateTime", helpTime(str(in, "AnswerSubmitDateTime")));
        list("issueComments").add(comment);
        return helpResult("1");
    }

    boolean unknownIssueSuggestion(String id) {
        for (JsonElement e : list("issueSuggestions"))
            if (str(e.getAsJsonObject(), "IssueSuggestionId").equals(id))
                return false;
        return true;
    }

    JsonObject getAllQuestionAnswers(Call call) {
        JsonObject o = helpResult("1");
        o.getAsJsonObject("Result").add("QuestionList", list("questions").deepCopy());
        return o;
    }

    // ------------------------------------------------------------------ one-to-one chat

    /** The one-to-one dialog id saved for these two users, "" when none. */
    String dialogIdOf(String userId, String otherUserId) {
        for (JsonElement e : list("chatDialogs")) {
            JsonObject d = e.getAsJsonObject();
            if ((str(d, "UserId").equals(userId) && str(d, "ToUserId").equals(otherUserId))
                    || (str(d, "UserId").equals(otherUserId) && str(d, "ToUserId").equals(userId)))
                return str(d, "DialogId");
        }
        return "";
    }

    /** Caregiver c as a chat row: ids, chat id, first/last name from Name, role, the dialog id given. */
    static JsonObject chatPerson(JsonObject c, String dialogId) {
        String name = str(c, "Name").trim();
        int space = name.indexOf(' ');
        JsonObject o = new JsonObject();
        o.addProperty("UserId", str(c, "UserId"));
        o.addProperty("UserName", str(c, "UserName"));
        o.addProperty("FirstName", space < 0 ? name : name.substring(0, space));
        o.addProperty("LastName", space < 0 ? "" : name.substring(space + 1));
        o.addProperty("Email", str(c, "Email"));
        o.addProperty("QuickbloxId", str(c, "QuickbloxId"));
        o.addProperty("QBDialogId", dialogId);
        o.addProperty("SchedulerId", str(c, "UserId"));
        o.addProperty("UserType", str(c, "Role"));
        o.addProperty("UserRole", str(c, "Role"));
        return o;
    }

    /** Everyone else, with the one-to-one dialog id the caller has with them ("" when none). */
    JsonObject getListForInitiateChat(Call call) {
        JsonObject c = caller(call);
        JsonArray rows = new JsonArray();
        if (c != null)
            for (JsonElement e : list("caregivers")) {
                JsonObject other = e.getAsJsonObject();
                if (!str(other, "UserId").equals(str(c, "UserId")))
                    rows.add(chatPerson(other, dialogIdOf(str(c, "UserId"), str(other, "UserId"))));
            }
        JsonObject o = new JsonObject();
        o.add("Result", rows);
        return o;
    }

    /** For each of the given dialog ids saved as a one-to-one chat of the caller: the other person. */
    JsonObject getAllOneToOneChatList(Call call) {
        JsonObject c = caller(call);
        JsonArray rows = new JsonArray();
        if (c != null)
            for (String id : str(obj(call.body, "ChattingGroup"), "QBGroupDialogIds").split(","))
                for (JsonElement e : list("chatDialogs")) {
                    JsonObject d = e.getAsJsonObject();
                    String me = str(c, "UserId");
                    if (id.trim().isEmpty() || !str(d, "DialogId").equals(id.trim())
                            || !(str(d, "UserId").equals(me) || str(d, "ToUserId").equals(me)))
                        continue;
                    JsonObject other = caregiverByIdOrToken(str(d, "UserId").equals(me) ? str(d, "ToUserId") : str(d, "UserId"));
                    if (other != null)
                        rows.add(chatPerson(other, id.trim()));
                }
        JsonObject result = new JsonObject();
        result.addProperty("Status", c == null ? "False" : "True");
        result.add("Data", rows);
        result.addProperty("IsAllowToOneToOneChat", c == null ? "false" : str(c, "IsAllowOneToOneChat"));
        JsonObject o = new JsonObject();
        o.add("Result", result);
        return o;
    }

    /** Remembers the caller's one-to-one dialog with ToUserId (replacing an earlier one). */
    JsonObject saveDialogId(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "CareGiver");
        String to = str(in, "ToUserId");
        String dialogId = str(in, "DialogId");
        if (c == null || dialogId.isEmpty() || caregiverByIdOrToken(to) == null)
            return result("Fail");
        String me = str(c, "UserId");
        JsonArray dialogs = list("chatDialogs");
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            JsonObject d = dialogs.get(i).getAsJsonObject();
            if ((str(d, "UserId").equals(me) && str(d, "ToUserId").equals(to))
                    || (str(d, "UserId").equals(to) && str(d, "ToUserId").equals(me)))
                dialogs.remove(i);
        }
        JsonObject d = new JsonObject();
        d.addProperty("UserId", me);
        d.addProperty("ToUserId", to);
        d.addProperty("DialogId", dialogId);
        d.addProperty("UserType", str(in, "UserType"));
        dialogs.add(d);
        return result("Success");
    }

    /** Records the chat push the app asks for (nothing reaches a device). */
    JsonObject sendPushNotificationForChat(Call call) {
        JsonObject c = caller(call);
        if (c == null)
            return result("Fail");
        JsonObject push = obj(call.body, "CareGiver").deepCopy();
        push.addProperty("UserId", str(c, "UserId"));
        list("chatPushes").add(push);
        return result("Success");
    }

    /** The chat pushes asked for so far (for tests). */
    public JsonArray chatPushes() {
        synchronized (data) {
            return list("chatPushes").deepCopy();
        }
    }

    /** The dialogs a broadcast ("blind copy") message goes to: [{dialogId}], the caller's saved one-to-one dialogs. */
    JsonObject getAllMemberListToBroadCast(Call call) {
        JsonObject c = caller(call);
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("chatDialogs")) {
            JsonObject d = e.getAsJsonObject();
            if (c != null && (str(d, "UserId").equals(str(c, "UserId")) || str(d, "ToUserId").equals(str(c, "UserId")))) {
                JsonObject row = new JsonObject();
                row.addProperty("dialogId", str(d, "DialogId"));
                rows.add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.add("Result", rows);
        return o;
    }

    // ------------------------------------------------------------------ patient rooms and group chats

    /**
     * Makes the chat store's dialog of a room or group match it: created when missing (a GROUP
     * dialog, ChatCategory 2 or 3, the group's OfficeID), named as the group, its occupants the
     * members who have a chat account. Rooms and groups change only here, never in the app.
     */
    void syncChatGroup(JsonObject g) {
        com.quickblox.stub.QbStore store = com.quickblox.stub.QbStore.getInstance();
        List<Integer> occupants = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("Members")) {
            try {
                int id = Integer.parseInt(str(caregiverByIdOrToken(str(e.getAsJsonObject(), "UserId")), "QuickbloxId"));
                if (store.findUserById(id) != null)
                    occupants.add(id);
            } catch (NumberFormatException ignored) {
                // no chat account yet: joins the dialog when UpdateQuickbloxId brings one
            }
        }
        com.quickblox.stub.QbStore.Dialog d = store.findDialog(str(g, "GroupDialogId"));
        if (d == null) {
            d = store.createGroupDialog(str(g, "GroupName"), occupants, g.get("ChatCategory").getAsInt(), g.get("OfficeId").getAsInt());
            g.addProperty("GroupDialogId", d.id);
            return;
        }
        List<Integer> gone = new ArrayList<>(d.occupants);
        gone.removeAll(occupants);
        store.removeOccupants(d.id, gone);
        store.addOccupants(d.id, occupants);
        if (!str(g, "GroupName").equals(d.name))
            store.renameDialog(d.id, str(g, "GroupName"));
    }

    void syncChatGroups() {
        for (JsonElement e : list("chatGroups"))
            syncChatGroup(e.getAsJsonObject());
    }

    /** The room or group whose key (GroupId or GroupDialogId) has that value, or null. */
    JsonObject chatGroupBy(String key, String value) {
        for (JsonElement e : list("chatGroups"))
            if (!value.isEmpty() && str(e.getAsJsonObject(), key).equals(value))
                return e.getAsJsonObject();
        return null;
    }

    /** The caregiver's entry in the group's Members, or null. */
    static JsonObject memberOf(JsonObject g, JsonObject c) {
        if (g == null || c == null)
            return null;
        for (JsonElement e : g.getAsJsonArray("Members"))
            if (str(e.getAsJsonObject(), "UserId").equals(str(c, "UserId")))
                return e.getAsJsonObject();
        return null;
    }

    static boolean isGroupAdmin(JsonObject g, JsonObject c) {
        JsonObject m = memberOf(g, c);
        return m != null && m.get("IsGroupAdmin").getAsBoolean();
    }

    static boolean inOffice(JsonObject c, String officeId) {
        return Arrays.asList(str(c, "OfficeIds").replace(" ", "").split(",")).contains(officeId);
    }

    /** Rows of the caller's rooms (category 2) or groups (3) among the given dialog ids. */
    JsonArray chatGroupRows(Call call, JsonObject c, int category) {
        JsonArray rows = new JsonArray();
        for (String id : str(obj(call.body, "ChattingGroup"), "QBGroupDialogIds").split(",")) {
            JsonObject g = chatGroupBy("GroupDialogId", id.trim());
            if (g == null || g.get("ChatCategory").getAsInt() != category || memberOf(g, c) == null)
                continue;
            JsonObject row = new JsonObject();
            row.addProperty("GroupDialogId", str(g, "GroupDialogId"));
            row.addProperty("GroupId", g.get("GroupId").getAsInt());
            row.addProperty("GroupName", str(g, "GroupName"));
            if (category == 3) {
                row.addProperty("GroupSubject", str(g, "GroupSubject"));
                row.addProperty("IsGroupAdmin", isGroupAdmin(g, c));
                row.addProperty("IsOfficeGroup", g.get("IsOfficeGroup").getAsBoolean());
                row.addProperty("OfficeId", g.get("OfficeId").getAsInt());
            }
            row.addProperty("Permission", g.get("Permission").getAsInt());
            row.addProperty("UserId", str(c, "UserId"));
            rows.add(row);
        }
        return rows;
    }

    /** {ChattingGroup:{QBGroupDialogIds, UserId}}: the caller's patient rooms among those dialogs. */
    JsonObject getPatientChattingGroupList(Call call) {
        JsonObject c = caller(call);
        JsonObject result = new JsonObject();
        result.addProperty("Status", c == null ? "False" : "True");
        result.add("Data", c == null ? new JsonArray() : chatGroupRows(call, c, 2));
        JsonObject o = new JsonObject();
        o.add("Result", result);
        return o;
    }

    /** As above for group chats, with whether the caller may create one. */
    JsonObject getGroupChatList(Call call) {
        JsonObject c = caller(call);
        JsonObject o = getPatientChattingGroupList(call);
        JsonObject result = o.getAsJsonObject("Result");
        result.add("Data", c == null ? new JsonArray() : chatGroupRows(call, c, 3));
        result.addProperty("IsAllowToCreateGroupChat", c == null ? "false" : str(c, "IsAllowToCreateGroupChat"));
        return o;
    }

    /** The caller's offices, none checked. */
    JsonObject getAllOfficesByUserId(Call call) {
        JsonObject c = caller(call);
        JsonArray offices = new JsonArray();
        for (JsonElement e : list("offices"))
            if (c != null && inOffice(c, str(e.getAsJsonObject(), "OfficeId"))) {
                JsonObject office = e.getAsJsonObject().deepCopy();
                office.addProperty("IsCheck", false);
                offices.add(office);
            }
        JsonObject o = new JsonObject();
        o.add("OfficesList", offices);
        return o;
    }

    /** {Status:"true", Data:rows}, or {Status:"false", Message}. */
    static JsonObject memberListResult(JsonArray rows, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("Status", message == null ? "true" : "false");
        if (message == null)
            result.add("Data", rows);
        else
            result.addProperty("Message", message);
        JsonObject o = new JsonObject();
        o.add("Result", result);
        return o;
    }

    /** GetMemberListToCreateGroupChat_v2/&lt;officeId&gt;: everyone else of that office. */
    JsonObject getMemberListToCreateGroupChat(Call call) {
        JsonObject c = caller(call);
        String office = call.args.isEmpty() ? "" : call.args.get(0);
        if (c == null)
            return memberListResult(null, "Please log in again");
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("caregivers")) {
            JsonObject other = e.getAsJsonObject();
            if (!str(other, "UserId").equals(str(c, "UserId")) && inOffice(other, office))
                rows.add(chatPerson(other, ""));
        }
        return memberListResult(rows, null);
    }

    /**
     * {GroupDetail:{GroupName, GroupSubject, OfficeID, MemberList:[{UserId (the caller's first, by
     * token), QuickbloxId}]}}: a new group chat of that office; its creator is its admin.
     */
    JsonObject createGroupChat(Call call) {
        JsonObject c = caller(call);
        JsonObject in = obj(call.body, "GroupDetail");
        if (c == null || !str(c, "IsAllowToCreateGroupChat").equalsIgnoreCase("true"))
            return result("You are not allowed to create a group chat");
        if (str(in, "GroupName").trim().isEmpty())
            return result("Please enter group name");
        int groupId = 0;
        for (JsonElement e : list("chatGroups"))
            groupId = Math.max(groupId, e.getAsJsonObject().get("GroupId").getAsInt());
        JsonObject g = new JsonObject();
        g.addProperty("GroupId", groupId + 1);
        g.addProperty("ChatCategory", 3);
        g.addProperty("GroupName", str(in, "GroupName").trim());
        g.addProperty("GroupSubject", str(in, "GroupSubject").trim());
        g.addProperty("OfficeId", Integer.parseInt(str(in, "OfficeID")));
        g.addProperty("IsOfficeGroup", false);
        g.addProperty("Permission", 0);
        g.addProperty("GroupDialogId", "");
        JsonArray members = new JsonArray();
        g.add("Members", members);
        JsonArray list = in.has("MemberList") && in.get("MemberList").isJsonArray() ? in.getAsJsonArray("MemberList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject member = caregiverByIdOrToken(str(e.getAsJsonObject(), "UserId"));
            if (member != null && memberOf(g, member) == null) {
                JsonObject m = new JsonObject();
                m.addProperty("UserId", str(member, "UserId"));
                m.addProperty("IsGroupAdmin", member == c);
                members.add(m);
            }
        }
        if (memberOf(g, c) == null || members.size() < 2)
            return result("Please select atleast one member.");
        list("chatGroups").add(g);
        syncChatGroup(g);
        return result("Success");
    }

    /** GetGroupMemberDetail/&lt;dialogId&gt;: the members, admins first. */
    JsonObject getGroupMemberDetail(Call call) {
        JsonObject g = chatGroupBy("GroupDialogId", call.args.isEmpty() ? "" : call.args.get(0));
        JsonArray rows = new JsonArray();
        for (boolean admins : new boolean[]{true, false}) {
            for (int i = 0; g != null && i < g.getAsJsonArray("Members").size(); i++) {
                JsonObject m = g.getAsJsonArray("Members").get(i).getAsJsonObject();
                JsonObject c = caregiverByIdOrToken(str(m, "UserId"));
                if (c == null || m.get("IsGroupAdmin").getAsBoolean() != admins)
                    continue;
                JsonObject person = chatPerson(c, "");
                JsonObject row = new JsonObject();
                row.addProperty("ChattingGroupId", g.get("GroupId").getAsInt());
                row.addProperty("ChattingGroupMemberId", i + 1);
                row.addProperty("Email", str(c, "Email"));
                row.addProperty("FirstName", str(person, "FirstName"));
                row.addProperty("IsGroupAdmin", admins);
                row.addProperty("LastName", str(person, "LastName"));
                row.addProperty("MemberName", str(c, "Name"));
                row.addProperty("QuickBloxId", str(c, "QuickbloxId"));
                row.addProperty("Type", str(c, "Role"));
                row.addProperty("UserId", str(c, "UserId"));
                rows.add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.add("Result", rows);
        return o;
    }

    /** The group chat of the body's GroupId when the caller is its admin (and it is not an office group), else null. */
    JsonObject adminsGroup(JsonObject c, JsonObject in) {
        JsonObject g = chatGroupBy("GroupId", str(in, "GroupId"));
        return g != null && g.get("ChatCategory").getAsInt() == 3 && !g.get("IsOfficeGroup").getAsBoolean()
                && isGroupAdmin(g, c) ? g : null;
    }

    /** {ChattingGroup:{GroupId, GroupDialogId, GroupName, GroupSubject}}: renamed; "" is what the app takes for done. */
    JsonObject updateGroupDetail(Call call) {
        JsonObject in = obj(call.body, "ChattingGroup");
        JsonObject g = adminsGroup(caller(call), in);
        if (g == null)
            return result("Only the group admin can change the group");
        if (str(in, "GroupName").trim().isEmpty())
            return result("Please enter group name");
        g.addProperty("GroupName", str(in, "GroupName").trim());
        g.addProperty("GroupSubject", str(in, "GroupSubject").trim());
        syncChatGroup(g);
        return result("");
    }

    /** {ChattingGroup:{GroupId, GroupDialogId}}: the group and its dialog are gone. */
    JsonObject deleteGroupChat(Call call) {
        JsonObject g = adminsGroup(caller(call), obj(call.body, "ChattingGroup"));
        if (g == null)
            return result("Only the group admin can delete the group");
        list("chatGroups").remove(g);
        com.quickblox.stub.QbStore.getInstance().deleteDialog(str(g, "GroupDialogId"));
        return result("Success");
    }

    /** {GroupDetail:{GroupId}}: the caller leaves the group. */
    JsonObject exitFromGroupChat(Call call) {
        JsonObject c = caller(call);
        JsonObject g = chatGroupBy("GroupId", str(obj(call.body, "GroupDetail"), "GroupId"));
        JsonObject m = memberOf(g, c);
        if (m == null || g.get("IsOfficeGroup").getAsBoolean())
            return result("You cannot leave this group");
        g.getAsJsonArray("Members").remove(m);
        syncChatGroup(g);
        return result("Success");
    }

    /** {GroupDetail:{GroupId, MemberList:[{UserId, QuickbloxId}]}}: the admin removes those members. */
    JsonObject removeMembersFromGroupChat(Call call) {
        JsonObject in = obj(call.body, "GroupDetail");
        JsonObject g = adminsGroup(caller(call), in);
        if (g == null)
            return result("Only the group admin can remove members");
        if (in.has("MemberList") && in.get("MemberList").isJsonArray())
            for (JsonElement e : in.getAsJsonArray("MemberList")) {
                JsonObject m = memberOf(g, caregiverByIdOrToken(str(e.getAsJsonObject(), "UserId")));
                if (m != null)
                    g.getAsJsonArray("Members").remove(m);
            }
        syncChatGroup(g);
        return result("Success");
    }

    /** {GroupDetail:{GroupId, UserId}}: the admin makes that member an admin too. */
    JsonObject makeGroupChatAdmin(Call call) {
        JsonObject in = obj(call.body, "GroupDetail");
        JsonObject g = adminsGroup(caller(call), in);
        JsonObject m = memberOf(g, caregiverByIdOrToken(str(in, "UserId")));
        if (m == null)
            return result("Only the group admin can make a member admin");
        m.addProperty("IsGroupAdmin", true);
        return result("Success");
    }

    /** GetCaregiverListToAddIntoPatientGroupByChattingGroupId_v2/&lt;groupId&gt;: the room's office staff not yet in it. */
    JsonObject getCaregiverListToAddIntoGroup(Call call) {
        JsonObject g = chatGroupBy("GroupId", call.args.isEmpty() ? "" : call.args.get(0));
        if (g == null || memberOf(g, caller(call)) == null)
            return memberListResult(null, "No such patient room");
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("caregivers")) {
            JsonObject other = e.getAsJsonObject();
            if (memberOf(g, other) == null && inOffice(other, str(g, "OfficeId")))
                rows.add(chatPerson(other, ""));
        }
        return memberListResult(rows, null);
    }

    /** {Member:{DialogId, QBId, GroupName}}: the caregiver with that chat id joins the room or group. */
    JsonObject addNewCaregiverToPatientGroup(Call call) {
        JsonObject in = obj(call.body, "Member");
        JsonObject g = chatGroupBy("GroupDialogId", str(in, "DialogId"));
        JsonObject added = null;
        for (JsonElement e : list("caregivers"))
            if (!str(in, "QBId").isEmpty() && str(e.getAsJsonObject(), "QuickbloxId").equals(str(in, "QBId")))
                added = e.getAsJsonObject();
        if (g == null || added == null || memberOf(g, caller(call)) == null)
            return result("Fail");
        if (memberOf(g, added) == null) {
            JsonObject m = new JsonObject();
            m.addProperty("UserId", str(added, "UserId"));
            m.addProperty("IsGroupAdmin", false);
            g.getAsJsonArray("Members").add(m);
        }
        syncChatGroup(g);
        return result("Success");
    }

    /** Changes one number of a room or group while the server runs (for tests, as the office does, e.g. Permission). */
    public void setChatGroup(String groupName, String key, int value) {
        synchronized (data) {
            chatGroupBy("GroupName", groupName).addProperty(key, value);
        }
    }

    /**
     * A patient room form's PDF (multipart part "data"), kept as an uploaded file (the e-mail to the
     * office is not sent): {Result:{Filename}}.
     */
    JsonObject formUpload(Call call, String prefix) {
        byte[] bytes = multipartPart(call, "data");
        JsonObject answer = new JsonObject();
        if (bytes == null) {
            answer.addProperty("Message", "Fail");
        } else {
            String name = prefix + (++uploads) + ".pdf";
            files.put(name, bytes);
            answer.addProperty("Message", "Success");
            answer.addProperty("Filename", name);
        }
        JsonObject o = new JsonObject();
        o.add("Result", answer);
        return o;
    }

    /** Keeps the body's form (key) in the list when it names an uploaded PDF. */
    JsonObject saveForm(Call call, String key, String listName) {
        JsonObject form = obj(call.body, key);
        if (!files.containsKey(str(form, "FileNameAndExtension")))
            return result("Fail");
        list(listName).add(form.deepCopy());
        return result("Success");
    }

    /** The forms saved so far, "supplyForms" or "reschedulingForms" (for tests). */
    public JsonArray savedForms(String listName) {
        synchronized (data) {
            return list(listName).deepCopy();
        }
    }

    /** A copy of the room or group with that name (for tests), or null. */
    public JsonObject chatGroup(String groupName) {
        synchronized (data) {
            JsonObject g = chatGroupBy("GroupName", groupName);
            return g == null ? null : g.deepCopy();
        }
    }
}
