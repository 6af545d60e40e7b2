/*
 * Static pass-throughs to ContextCompat for a permission check and a colour lookup on a context.
 */
package contentcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Written gap: ContextCompat's permission check and colour lookup. */
public final class ContextHelper {
    private ContextHelper() {
    }

    /**
     * Yields PackageManager's PERMISSION_GRANTED or PERMISSION_DENIED constant.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
