package ui.view.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** The root window insets of an attached view, or null. */
public final class RootInsets {
    private RootInsets() {
    }

    public static InsetsSnapshot of(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new InsetsSnapshot(insets);
    }
}
