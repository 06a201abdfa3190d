/*
 * Each request body is read in full, then routed by path: the app prefix goes to AppBackend, the
 * chat path to ArkChat, and /files/ and any query with both Action and Version to MusicTasks. A
 * 32-hex-digit path with a body is kept as a purchase report; anything else gets a 404, and a
 * RuntimeException gets a 500 carrying its text. The static current instance lets start replace a
 * running server, and stop clears it only while it is still current. Settings and prices load in
 * the constructor, so a missing resource makes start throw IOException.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the four servers the app talks to and that cannot be had here: the app's own backend
 * (AppApi, paths /music/...), the Volcengine Ark chat-completions endpoint (/api/v3/chat/completions), the
 * Volcengine music OpenAPI (signed calls with the query keys Action and Version; generated audio under /files/),
 * and the address the app reports purchases to (WorkUploadClient: the fields posted to /{signature}).
 * One JDK HttpServer on 127.0.0.1 keeps all state in memory; settings.properties and prices.json beside it are
 * read from the class path. Tests and the start use {@link #start(int)}, {@link #baseUrl()} and {@link #stop()}.
 */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static BackendServer current;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String baseUrl;
    final Properties settings = new Properties();
    final AppBackend app;
    final ArkChat ark = new ArkChat();
    final MusicTasks music;
    private final List<JsonObject> purchaseReports = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(resource("settings.properties"), StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (Reader reader = new InputStreamReader(resource("prices.json"), StandardCharsets.UTF_8)) {
            app = new AppBackend(settings, JsonParser.parseReader(reader).getAsJsonArray());
        }
        // With the default song.millis of 3000, every music task here finishes about three seconds
        // after it is created, unlike the real music service, whose time follows the actual
        // generation.
        music = new MusicTasks(baseUrl, Long.parseLong(settings.getProperty("song.millis", "3000")));
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /** Starts a fresh server on 127.0.0.1 (port 0 = a free port); a server already running is stopped first. */
    public static synchronized BackendServer start(int port) throws IOException {
        if (current != null) current.stop();
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        current = backend;
        return backend;
    }

    /** The running server, or null. */
    public static synchronized BackendServer current() {
        return current;
    }

    /** Base URL of the running server ("http://127.0.0.1:port/"), or null when none runs. */
    public static synchronized String baseUrl() {
        return current == null ? null : current.baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        synchronized (BackendServer.class) {
            if (current == this) current = null;
        }
    }

    // ---- for tests: what the server holds, and the one thing only a test may do (pay an order)

    /** Marks the order paid and grants its VIP to the buyer; false if there is no such order. */
    public boolean markOrderPaid(String outTradeNo) {
        return app.markOrderPaid(outTradeNo);
    }

    public List<AppBackend.User> getUsers() {
        return app.users();
    }

    public AppBackend.User findUserByToken(String token) {
        return app.userOf(token);
    }

    /** The user's songs as SaveMusicInfo-shaped JSON, newest first. */
    public List<JsonObject> getSongs(long userId) {
        return app.songs(userId);
    }

    public List<AppBackend.Order> getOrders() {
        return app.orders();
    }

    public List<AppBackend.Feedback> getFeedback() {
        return app.feedback();
    }

    /** The purchase reports received (their fields as posted), oldest first. */
    public List<JsonObject> getPurchaseReports() {
        synchronized (purchaseReports) {
            return new ArrayList<>(purchaseReports);
        }
    }

    public List<MusicTasks.Task> getSongTasks() {
        return music.tasks();
    }

    /** Milliseconds a music task takes from creation until done (tasks created afterwards). */
    public void setSongMillis(long millis) {
        music.setMillis(millis);
    }

    // ---- HTTP

    /** One answer: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            Headers headers = exchange.getRequestHeaders();
            if (path.startsWith(AppBackend.PREFIX)) {
                reply = app.handle(exchange.getRequestMethod(), path, query, headers, parseBody(body));
            } else if (path.equals(ArkChat.PATH)) {
                reply = ark.handle(headers, parseBody(body));
            } else if (path.startsWith(MusicTasks.FILES)) {
                reply = music.file(path);
            } else if (query.containsKey("Action") && query.containsKey("Version")) {
                // Volcengine OpenAPI: Action, Version and the method are hidden strings, the body shape tells the call
                reply = music.handle(query, headers, parseBody(body));
            } else if (path.matches("/[0-9a-f]{32}") && body.length > 0) {
                // a purchase report (WorkUploadClient): its fields, posted to the address ending in their signature
                synchronized (purchaseReports) {
                    purchaseReports.add(parseBody(body));
                }
                reply = Reply.json(200, new JsonObject());
            } else {
                JsonObject error = new JsonObject();
                error.addProperty("error", "no such path: " + path);
                reply = Reply.json(404, error);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            reply = Reply.json(500, error);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private static JsonObject parseBody(byte[] body) {
        if (body.length == 0) return null;
        JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return json.isJsonObject() ? json.getAsJsonObject() : null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Every header value of the request, for finding a token whose header name is hidden. */
    static List<String> headerValues(Headers headers) {
        List<String> values = new ArrayList<>();
        for (List<String> list : headers.values()) values.addAll(list);
        return values;
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream(name);
        if (in == null) throw new IOException("backend/" + name + " not on the class path");
        return in;
    }
}
