package app.applog;

import android.app.Application;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

/**
 * Stand-in for the AppLog SDK's facade (RangersAppLog, not served), under the shrunk name that
 * thirdPart/spark/AdSparkManager imports. Device ids are handed out by the SDK's servers and the OAID
 * by the phone maker's service; neither can be had, so no observer is ever called and the ids are empty.
 */
public final class u2bb_2 {

    public static final u2bb_2 ʻ = new u2bb_2();

    private u2bb_2() {
    }

    public static void ᵎᵎ(Application application, u1d35_2 config) {
    }

    public static void ʼⁱ(boolean encrypt) {
    }

    public static void ʼᵔ(boolean enable) {
    }

    public static void ʽˆ(String key, int value) {
    }

    public static void ʼי(IALinkListener listener) {
    }

    public static void ʽˉ(u2cb_2 observer) {
    }

    public static void ʼ(u2bf observer) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }

    public static String ʻʻ() {
        return "";
    }

    public String ʼˑ() {
        return "";
    }
}
