package app.compose.util;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * UiUtils.isFragmentGetContextFixEnabled (the out hub's copy of Hilt's flag read, under shrunk
 * names), for the Java callers: Hilt's own read of the flag.
 */
public final class UiUtils_ {
    private UiUtils_() {}

    /** True unless the app binds @DisableFragmentGetContextFix to false; true with no binding. */
    public static boolean isFragmentGetContextFixEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
