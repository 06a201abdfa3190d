package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own backend (AppApi, part of BackendServer): devices and users with tokens, the app
 * config, songs per user, prices, orders (every one unpaid until a test calls markOrderPaid), VIP use and
 * feedback. Answers are AppBaseResponse-shaped: {code (200 = success), message, data}.
 */
public final class AppBackend {

    static final String PREFIX = "/music/";
    private static final String SONG_DELETE = "GET /music/app/song/delete/";
    private static final Set<String> SIGNED_IN = Set.of(
            "POST /music/app/auth/logout", "POST /music/app/auth/delete", "GET /music/app/user/info",
            "POST /music/app/song/create", "GET /music/app/song/list", "POST /music/app/song/update", SONG_DELETE,
            "POST /music/app/price/pre_pay", "POST /music/app/price/query_pay_order", "POST /music/app/vip/consume");
    // headers that are HTTP's own; the rest are the app's (their names are hidden) and tell the device apart
    private static final Set<String> HTTP_HEADERS = Set.of("host", "connection", "accept-encoding", "user-agent",
            "content-length", "content-type", "accept", "charset", "transfer-encoding");

    public static final class VipInfo {
        public int vipType;
        public int remaining;
        public int totalAmount;
    }

    public static final class User {
        public final long id;
        public final String userId;
        /** 0 = device user, 1 = signed in with a third-party account */
        public final int userType;
        public String userName;
        public String avatar;
        public int sex;
        public int isPromotion;
        public VipInfo vip;
        String login;

        User(long id, int userType) {
            this.id = id;
            this.userId = String.valueOf(100000 + id);
            this.userType = userType;
            this.userName = "User " + id;
        }
    }

    public static final class Order {
        public final String outTradeNo;
        public final long userId;
        /** the price (PriceResponse shape) from the price file */
        public final JsonObject price;
        public final int payChannel;
        public volatile boolean paid;

        Order(String outTradeNo, long userId, JsonObject price, int payChannel) {
            this.outTradeNo = outTradeNo;
            this.userId = userId;
            this.price = price;
            this.payChannel = payChannel;
        }
    }

    public static final class Feedback {
        /** null when sent without a token */
        public final Long userId;
        public final String feedType;
        public final String mobile;
        public final String content;

        Feedback(Long userId, String feedType, String mobile, String content) {
            this.userId = userId;
            this.feedType = feedType;
            this.mobile = mobile;
            this.content = content;
        }
    }

    private final Properties settings;
    private final JsonArray prices;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    // device key or authType/openId -> user id
    private final Map<String, Long> logins = new HashMap<>();
    private final Map<Long, List<JsonObject>> songs = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private long nextUser = 1;
    private long nextSong = 1;
    private long nextOrder = 1;

    AppBackend(Properties settings, JsonArray prices) {
        this.settings = settings;
        this.prices = prices;
    }

    synchronized BackendServer.Reply handle(String method, String path, Map<String, String> query, Headers headers, JsonObject body) {
        if (body == null) body = new JsonObject();
        String token = null;
        for (String value : BackendServer.headerValues(headers)) {
            if (tokens.containsKey(value)) token = value;
        }
        User user = token == null ? null : users.get(tokens.get(token));
        String route = method + " " + path;
        String taskId = route.startsWith(SONG_DELETE) ? route.substring(SONG_DELETE.length()) : null;
        if (taskId != null) route = SONG_DELETE;
        switch (route) {
            case "GET /music/app/user/info_dev":
                return deviceInfo(user, token, headers);
            case "POST /music/app/auth/thirdPart":
                return login(body);
            case "GET /music/app/config/detail":
                return config();
            case "POST /music/app/price/list":
                return priceList(body);
            case "POST /music/feedback/add":
                return addFeedback(user, body);
            default:
                break;
        }
        if (!SIGNED_IN.contains(route)) return fail(404, "no such endpoint: " + route);
        if (user == null) return fail(401, "not signed in");
        switch (route) {
            case "POST /music/app/auth/logout":
                tokens.remove(token);
                return ok(true);
            case "POST /music/app/auth/delete":
                deleteUser(user);
                return ok(true);
            case "GET /music/app/user/info":
                return ok(loginResponse(user, token, true));
            case "POST /music/app/song/create":
                return createSong(user, body);
            case "GET /music/app/song/list":
                return songList(user, query);
            case "POST /music/app/song/update":
                return updateSong(user, body);
            case SONG_DELETE:
                return list(user).removeIf(song -> taskId.equals(str(song, "taskId"))) ? ok(true) : fail(404, "no such song");
            case "POST /music/app/price/pre_pay":
                return prePay(user, body);
            case "POST /music/app/price/query_pay_order":
                return queryPayOrder(user, token, body);
            default:
                return consumeVip(user);
        }
    }

    // ---- devices and users

    private BackendServer.Reply deviceInfo(User user, String token, Headers headers) {
        if (user != null) return ok(loginResponse(user, token, true));
        TreeMap<String, List<String>> appHeaders = new TreeMap<>();
        headers.forEach((name, values) -> {
            if (!HTTP_HEADERS.contains(name.toLowerCase())) appHeaders.put(name.toLowerCase(), values);
        });
        String device = "device:" + appHeaders;
        User known = users.get(logins.get(device));
        if (known == null) known = newUser(0, device);
        return ok(loginResponse(known, newToken(known), true));
    }

    private BackendServer.Reply login(JsonObject body) {
        String openId = str(body, "openId");
        if (openId == null || openId.isEmpty()) return fail(400, "openId missing");
        String login = "auth:" + str(body, "authType") + "/" + openId;
        User user = users.get(logins.get(login));
        if (user == null) user = newUser(1, login);
        if (str(body, "name") != null) user.userName = str(body, "name");
        user.avatar = str(body, "avatarUrl");
        String gender = str(body, "gender");
        user.sex = gender != null && gender.matches("\\d+") ? Integer.parseInt(gender) : 0;
        return ok(loginResponse(user, newToken(user), true));
    }

    private User newUser(int userType, String login) {
        User user = new User(nextUser++, userType);
        user.login = login;
        users.put(user.id, user);
        logins.put(login, user.id);
        return user;
    }

    private String newToken(User user) {
        String token = hex(16);
        tokens.put(token, user.id);
        return token;
    }

    private void deleteUser(User user) {
        users.remove(user.id);
        tokens.values().removeIf(id -> id == user.id);
        logins.remove(user.login);
        songs.remove(user.id);
    }

    private static JsonObject loginResponse(User user, String token, boolean withVip) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("userId", user.userId);
        json.addProperty("userName", user.userName);
        json.addProperty("avatar", user.avatar);
        json.addProperty("sex", user.sex);
        json.addProperty("token", token);
        json.addProperty("userType", user.userType);
        json.addProperty("isPromotion", user.isPromotion);
        json.add("vipInfoResp", withVip && user.vip != null ? BackendServer.GSON.toJsonTree(user.vip) : JsonNull.INSTANCE);
        return json;
    }

    // ---- config (AppConfigBean, from settings.properties)

    private BackendServer.Reply config() {
        JsonObject json = new JsonObject();
        for (String key : new String[] {"audit_mode", "open_ad", "pre_pay", "Free_Pop"}) {
            json.addProperty(key, settings.getProperty(key, ""));
        }
        return ok(json);
    }

    // ---- songs (SaveMusicInfo shape)

    private List<JsonObject> list(User user) {
        return songs.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private JsonObject findSong(User user, JsonObject body) {
        String taskId = str(body, "taskId");
        for (JsonObject song : list(user)) {
            boolean sameId = body.has("id") && !body.get("id").isJsonNull() && song.get("id").equals(body.get("id"));
            if (sameId || (taskId != null && taskId.equals(str(song, "taskId")))) return song;
        }
        return null;
    }

    private BackendServer.Reply createSong(User user, JsonObject body) {
        String taskId = str(body, "taskId");
        if (taskId == null || taskId.isEmpty()) return fail(400, "taskId missing");
        body.remove("id");
        if (findSong(user, body) != null) return fail(400, "song exists: " + taskId);
        JsonObject song = body.deepCopy();
        song.addProperty("id", nextSong++);
        list(user).add(0, song);
        return ok(true);
    }

    private BackendServer.Reply updateSong(User user, JsonObject body) {
        JsonObject song = findSong(user, body);
        if (song == null) return fail(404, "no such song");
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("taskId")) song.add(field.getKey(), field.getValue());
        }
        return ok(true);
    }

    /** type 0 = all, 1 = still being made (no audio yet), 2 = made; page from 1. */
    private BackendServer.Reply songList(User user, Map<String, String> query) {
        int type = intParam(query, "type", 0);
        int page = Math.max(1, intParam(query, "page", 1));
        int size = Math.max(1, intParam(query, "size", 20));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject song : list(user)) {
            String audio = str(song, "audioUrl");
            boolean made = audio != null && !audio.isEmpty();
            if (type == 0 || (type == 1 && !made) || (type == 2 && made)) matching.add(song);
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) data.add(matching.get(i).deepCopy());
        JsonObject json = new JsonObject();
        json.addProperty("page", page);
        json.addProperty("size", size);
        json.addProperty("total", matching.size());
        json.add("data", data);
        return ok(json);
    }

    // ---- prices and orders

    private BackendServer.Reply priceList(JsonObject body) {
        JsonArray list = new JsonArray();
        for (JsonElement price : prices) {
            JsonObject p = price.getAsJsonObject();
            if (p.get("vipType").getAsInt() == intField(body, "vipType", 0) && p.get("front").getAsInt() == intField(body, "front", 0)) {
                list.add(p.deepCopy());
            }
        }
        return ok(list);
    }

    private BackendServer.Reply prePay(User user, JsonObject body) {
        JsonObject price = null;
        for (JsonElement p : prices) {
            if (body.has("id") && p.getAsJsonObject().get("id").equals(body.get("id"))) price = p.getAsJsonObject().deepCopy();
        }
        if (price == null) return fail(400, "no such price");
        Order order = new Order(System.currentTimeMillis() + String.format("%04d", nextOrder++), user.id, price,
                intField(body, "payChannel", 1));
        orders.put(order.outTradeNo, order);

        // WeChat Pay app parameters, signed with the merchant key (MD5 of the sorted fields and the key)
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("appid", settings.getProperty("pay.appid"));
        fields.put("partnerid", settings.getProperty("pay.partnerId"));
        // The prepayid is made up here from random hex. In WeChat Pay the prepay_id comes back
        // from WeChat's own unified-order call, so the WeChat app would not accept this one for a
        // real payment, even though it is signed the same way.
        fields.put("prepayid", "wx" + hex(14));
        fields.put("package", settings.getProperty("pay.package"));
        fields.put("noncestr", hex(16));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        fields.forEach((key, value) -> signed.append(key).append('=').append(value).append('&'));
        signed.append("key=").append(settings.getProperty("pay.key"));
        JsonObject wxSign = new JsonObject();
        wxSign.addProperty("appid", fields.get("appid"));
        wxSign.addProperty("partnerId", fields.get("partnerid"));
        wxSign.addProperty("prepayId", fields.get("prepayid"));
        wxSign.addProperty("packageVal", fields.get("package"));
        wxSign.addProperty("nonceStr", fields.get("noncestr"));
        wxSign.addProperty("timestamp", fields.get("timestamp"));
        wxSign.addProperty("sign", md5(signed.toString()));
        JsonObject prePayOrder = new JsonObject();
        prePayOrder.addProperty("outTradeNo", order.outTradeNo);
        prePayOrder.add("wxSign", wxSign);
        return ok(sealPrePay(BackendServer.GSON.toJson(prePayOrder)));
    }

    /**
     * Encrypts the pre-pay order the way AesCipherHelper.decryptString reads it (Base64 of AES), with the app's
     * own TRANSFORMATION, KEY and IV, read at run time from that class (hidden strings: the stand-in decoder's
     * tokens). When no cipher can be made of them, the app cannot make it either and its decryptString hands its
     * input on unchanged: then the order goes as plain JSON.
     */
    private static String sealPrePay(String json) {
        try {
            Class<?> helper = Class.forName("com.meldanix.museai.pay.AesCipherHelper");
            String transformation = (String) helper.getField("TRANSFORMATION").get(null);
            byte[] key = ((String) helper.getField("KEY").get(null)).getBytes(StandardCharsets.UTF_8);
            byte[] iv = ((String) helper.getField("IV").get(null)).getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, transformation.split("/")[0]), new IvParameterSpec(iv));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (ReflectiveOperationException | GeneralSecurityException | RuntimeException e) {
            return json;
        }
    }

    /** The buyer's user info; vipInfoResp stays null until the order is paid. */
    private BackendServer.Reply queryPayOrder(User user, String token, JsonObject body) {
        Order order = orders.get(str(body, "outTradeNo"));
        if (order == null || order.userId != user.id) return fail(404, "no such order");
        return ok(loginResponse(user, token, order.paid));
    }

    synchronized boolean markOrderPaid(String outTradeNo) {
        Order order = orders.get(outTradeNo);
        if (order == null) return false;
        User user = users.get(order.userId);
        if (!order.paid && user != null) {
            int vipType = order.price.get("vipType").getAsInt();
            int uses = order.price.get("vipValue").getAsInt();
            if (user.vip == null) user.vip = new VipInfo();
            user.vip.vipType = Math.max(user.vip.vipType, vipType);
            user.vip.remaining += uses;
            user.vip.totalAmount += uses;
        }
        order.paid = true;
        return true;
    }

    private BackendServer.Reply consumeVip(User user) {
        if (user.vip == null || user.vip.remaining <= 0) return fail(400, "no VIP uses left");
        user.vip.remaining--;
        return ok(BackendServer.GSON.toJsonTree(user.vip));
    }

    // ---- feedback

    private BackendServer.Reply addFeedback(User user, JsonObject body) {
        String content = str(body, "content");
        if (content == null || content.trim().isEmpty()) return fail(400, "content missing");
        feedback.add(new Feedback(user == null ? null : user.id, str(body, "feedType"), str(body, "mobile"), content));
        return ok(true);
    }

    // ---- for tests

    synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    synchronized User userOf(String token) {
        return users.get(tokens.get(token));
    }

    synchronized List<JsonObject> songs(long userId) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject song : songs.getOrDefault(userId, new ArrayList<>())) copy.add(song.deepCopy());
        return copy;
    }

    synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    synchronized List<Feedback> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---- helpers

    private static BackendServer.Reply ok(Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", 200);
        json.addProperty("message", "success");
        json.add("data", data instanceof JsonElement ? (JsonElement) data : BackendServer.GSON.toJsonTree(data));
        return BackendServer.Reply.json(200, json);
    }

    private static BackendServer.Reply fail(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        json.add("data", JsonNull.INSTANCE);
        return BackendServer.Reply.json(200, json);
    }

    static String str(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int intField(JsonObject json, String key, int fallback) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }

    private static int intParam(Map<String, String> query, String key, int fallback) {
        try {
            return Integer.parseInt(query.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) s.append(String.format("%02X", x));
            return s.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
