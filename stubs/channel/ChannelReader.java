package channel;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Stand-in for the packaging-channel reader the app was built with (not served), which
 * AppBuilderConfig calls. It reads the channel written as the APK's zip comment; an APK without one
 * (or no APK, as under Robolectric) has no channel: null.
 */
public final class ChannelReader {

    private ChannelReader() {
    }

    public static String readChannel(Context context) {
        String apk = context.getPackageCodePath();
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null ? null : comment.trim();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
