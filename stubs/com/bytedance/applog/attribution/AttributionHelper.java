package com.bytedance.applog.attribution;

/**
 * Stand-in for the AppLog SDK's attribution helper (RangersAppLog, not served). Attribution is
 * answered by the ad platform's servers, which cannot be had: it does nothing.
 */
public final class AttributionHelper {

    private AttributionHelper() {
    }

    public static void init() {
    }
}
