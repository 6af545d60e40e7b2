package appdelegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Written gap: an activity's compat delegate state that the insets and menu callbacks read and write. */
public class ActivityDelegate {
    public Context context;

    public Window.Callback windowCallback;

    public ViewGroup subDecor;

    public View actionModeView;

    public View statusGuard;

    public Rect tempRect1;

    public Rect tempRect2;

    public boolean overlayActionMode;
}
