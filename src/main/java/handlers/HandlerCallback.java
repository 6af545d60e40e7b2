package handlers;

import android.os.Handler;
import android.os.Message;

/** Written gap: a handler callback; kind 1 passes each message on to the wrapped callback, for its owner. */
public class HandlerCallback implements Handler.Callback {
    public final int kind;

    public final Object owner;

    public final Handler.Callback inner;

    public HandlerCallback(int kind, Object owner, Handler.Callback inner) {
        this.kind = kind;
        this.owner = owner;
        this.inner = inner;
    }

    @Override
    public boolean handleMessage(Message message) {
        return inner != null && inner.handleMessage(message);
    }
}
