package androidx.appcompat.widget;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** Written gap: computeFitSystemWindows on API 29 and up (appcompat's ViewUtils under its obfuscated name). */
public final class I1_2 {
    private I1_2() {
    }

    /** Fits inoutInsets to view: on return it holds the insets the view consumes, outLocalInsets the rest. */
    public static void a(View view, Rect inoutInsets, Rect outLocalInsets) {
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build();
        Insets fitted = view.computeSystemWindowInsets(in, outLocalInsets).getSystemWindowInsets();
        inoutInsets.set(fitted.left, fitted.top, fitted.right, fitted.bottom);
    }
}
