package ui.view.util;

import androidx.core.view.WindowInsetsCompat;

/** A view's system window insets, over WindowInsetsCompat. */
public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int left() {
        return insets.getSystemWindowInsetLeft();
    }

    public int top() {
        return insets.getSystemWindowInsetTop();
    }

    public int right() {
        return insets.getSystemWindowInsetRight();
    }

    public int bottom() {
        return insets.getSystemWindowInsetBottom();
    }

    /** The same insets with the system window insets replaced. */
    public InsetsSnapshot replace(int left, int top, int right, int bottom) {
        return new InsetsSnapshot(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
