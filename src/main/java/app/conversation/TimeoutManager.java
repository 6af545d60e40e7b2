package app.conversation;

import android.os.Handler;

import app.storage.CallTask;

import java.util.concurrent.TimeUnit;

/**
 * Bundles what a three-second timeout needs: the destination it serves, a Handler, a listener and
 * a CallTask built from all of these. The `pending` flag starts out false.
 */
public final class TimeoutManager {
    /**
     * Three seconds converted to milliseconds gives 3000.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(3);
    public final CallTask debouncer;
    public final Handler handler;
    public final TextStyler listener;
    public boolean pending;
    public final NavDestination source;

    public TimeoutManager(NavDestination source, Handler handler, TextStyler listener) {
        this.source = source;
        this.handler = handler;
        this.listener = listener;
        // The CallTask receives this manager, the source and the listener with mode 16.
        this.debouncer = new CallTask(this, source, listener, 16);
        this.pending = false;
    }
}
