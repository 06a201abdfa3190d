package com.bytedance.applog;

import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

/**
 * Stand-in for the AppLog SDK's facade (RangersAppLog, not served); members the app calls under
 * shrunk names keep them. Device ids are handed out by the SDK's servers and the OAID by the phone
 * maker's service; neither can be had, so no observer is ever called and the ids are empty.
 */
public final class AppLog {

    public static final AppLog instance = new AppLog();

    private AppLog() {
    }

    /**
     * Does nothing here; the real AppLog.init starts the SDK with this config.
     */
    public static void init(Context context, InitConfig config) {
    }

    public static void ʼⁱ(boolean encrypt) {
    }

    public static void ʼᵔ(boolean enable) {
    }

    public static void ʽˆ(String key, int value) {
    }

    public static void setALinkListener(IALinkListener listener) {
    }

    public static void setOaidObserver(IOaidObserver observer) {
    }

    public static void addDataObserver(IDataObserver observer) {
    }

    /**
     * Drops the event here; the real AppLog records it for reporting.
     */
    public static void onEventV3(String event, JSONObject params) {
    }

    public static String ʻʻ() {
        return "";
    }

    public String ʼˑ() {
        return "";
    }
}
