package com.bytedance.ads.convert.event;

/**
 * Stand-in for the conversion SDK's event reports (com.bytedance.ads:AppConvert, not served). They go
 * to the ad platform's servers, which cannot be had: it sends nothing.
 */
public final class ConvertReportHelper {

    private ConvertReportHelper() {
    }

    public static void onEventRegister(String method, boolean success) {
    }

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean success, int amount) {
    }
}
