package com.bytedance.applog.alink;

import java.util.Map;

/**
 * Stand-in for the AppLog SDK's deep-link and attribution callback (RangersAppLog, not served).
 */
public interface IALinkListener {

    void onALinkData(Map<String, String> data, Exception error);

    void onAttributionData(Map<String, String> data, Exception error);

    void onAttributionFailedCallback(Exception error);
}
