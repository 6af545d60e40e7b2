/*
 * Static wrapper that passes a runtime permission request to ActivityCompat; the answer reaches
 * the activity's permission callback with the same requestCode.
 */
package activitycompat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Written gap: ActivityCompat's permission request. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
