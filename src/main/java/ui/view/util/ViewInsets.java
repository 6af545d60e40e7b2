package ui.view.util;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Insets dispatch to a view's own handling (ViewCompat under the names the adapter gives it). */
public final class ViewInsets {
    /** Per-view state kept weakly, as ViewCompat keeps its view registry. */
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewInsets() {
    }

    public static InsetsSnapshot dispatchApplyInsets(View view, InsetsSnapshot insets) {
        return new InsetsSnapshot(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
