/*
 * Builds a parameter map of device identifiers, an amount and a timestamp, signs it, and posts it
 * as JSON over OkHttp on a new thread. uploadDeviceInfo fills the map, signParams hashes its
 * sorted entries, and postSignedRequest sends the map with the signature appended to the URL. The
 * map is signed before the thread starts and is not changed afterwards, so the posted body matches
 * what was hashed. Failures are only logged, and nothing is returned to the caller.
 */
package com.meldanix.museai.services.works;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.data.cache.AppCacheKt;
import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import hashing.HashUtil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.beldaria.slog.LogExtKt;

import com.google.gson.JsonObject;

public class WorkUploadClient {


    public static final String signKey = ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{});

    
   


    /**
     * Sends params as a JSON body in a blocking call, so it has to run off the Android main
     * thread; sign is appended straight to the base URL with no separator added here.
     */
    public static void postSignedRequest(Map<String, Object> params, String sign) {
        // Gson serialises the map through a JsonObject tree, so String values such as the amount
        // and time become JSON strings.
        JsonObject jsonParams = new Gson().toJsonTree(params).getAsJsonObject();

        // 将Map转换为JSON字符串
        StringBuilder json = new StringBuilder(new Gson().toJson(jsonParams));
        LogExtKt.logD(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}) + json);
        // 创建OkHttpClient实例
        OkHttpClient client = new OkHttpClient();

        // 创建请求体
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{})));
        // 创建请求对象
        Request request = new Request.Builder()
                // museai.server (tests, the start) points the report address at this machine
                .url(System.getProperty("museai.server", ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{})) + sign)
                .addHeader(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}), ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}))
                .post(body).build();
        // Stays null only if execute throws, and in that case the catch returns before anything
        // below reads it.
        Response response = null;
        try {
            response = client.newCall(request).execute();
        } catch (IOException e) {
            // no network: the report is dropped; thrown, it would end the app from the bare thread that posts it
            LogExtKt.logD(String.valueOf(e));
            return;
        }

        LogExtKt.logD(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}) + response);
        // A non-2xx status is only logged with its code; the method neither retries nor throws.
        if (!response.isSuccessful()) {
            LogExtKt.logD(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}) + response.code());
            
        }
        // Closing releases the response body and its connection for both success and error
        // statuses.
        response.close();
    }

    /**
     * Appends key, separator, value and terminator for each entry, skips values equal to the empty
     * string, adds a final suffix and hashes the bytes with HashUtil. Copying into a TreeMap fixes
     * ascending key order, so a HashMap holding keys b then a still signs a first; a null key
     * would throw NullPointerException there.
     */
    public static String signParams(Map<String, Object> arrayParams) {
        // 对请求参数排序，按照键从小到大的顺序
        TreeMap<String, Object> sortMap = new TreeMap<>(arrayParams);
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : sortMap.entrySet()) {
            // Only exact empty strings are skipped; a null value is appended as the text null.
            if (!"".equals(entry.getValue())) {
                builder.append(entry.getKey()).append(ObfuscatedCrypto.decoder.decode(new byte[]{62}, new byte[]{})).append(entry.getValue()).append(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        builder.append(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}));
        // getBytes uses the platform default charset, so any non-ASCII value is hashed in that
        // encoding.
        String sign = HashUtil.hash(builder.toString().getBytes());

        return sign;
    }

    /**
     * Only the integer part of amount is sent, since intValue drops the fraction: 9.99 becomes 9.
     */
    public static void uploadDeviceInfo(BigDecimal amount) {
        LogExtKt.logD(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}));
        int cost = amount.intValue();
        // cost and the current time are stored as text with + "", so they are signed and
        // serialised as strings.
        Map<String, Object> map = new HashMap<>();
        map.put(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}), ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}));
        map.put(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}), AppCacheKt.getBdDID());
        map.put(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}), AppCacheKt.getDeviceOAID());
        map.put(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}), AppCacheKt.getDeviceID());
        map.put(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}), ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}));
        map.put(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}), ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}));
        map.put(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}), cost + "");
        map.put(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis() + ""); // 当前请求时间
        // Signed on the calling thread before the post begins, so the hash covers exactly the map
        // that is sent.
        String sign = signParams(map);
        LogExtKt.logD(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}).concat(sign));
        // A plain thread runs the blocking post so the caller returns at once; any failure there
        // is only logged.
        new Thread(() -> {
            postSignedRequest(map, sign);
        }).start();
    }


}
