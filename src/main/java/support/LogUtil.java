package support;

import android.util.Log;

/** Written gap: logs a message under a tag. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
