package ui.view.util;

import android.view.View;

/** Written gap (the merged adapter's insets listener, not androidx's OnApplyWindowInsetsListener): applies window insets to a view and returns the insets to pass on. */
public interface InsetsApplier {
    InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets);
}
