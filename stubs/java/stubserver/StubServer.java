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

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> handlers = new HashMap<>();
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
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port), seeded from the data file. */
    public static StubServer start(int port) {
        String file = System.getProperty("stub.data", "stubs/data.json");
        StubServer stub;
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            stub = new StubServer(JsonParser.parseString(text).getAsJsonObject());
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
        if (bytes == null) {
            reply(exchange, 404, error("Unknown file: " + name));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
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
}
