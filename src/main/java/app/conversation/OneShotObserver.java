package app.conversation;

import app.prefs.EventLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

// Passes a change on only if the live data's pending flag was set, clearing it.
public final class OneShotObserver implements androidx.lifecycle.Observer {
    public final EventLiveData flag;
    public final androidx.lifecycle.Observer observer;

    public OneShotObserver(EventLiveData eventLiveData, androidx.lifecycle.Observer observer) {
        this.flag = eventLiveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        // compareAndSet lets one call pass per set flag, even when several callers race; the state
        // field must be an AtomicBoolean.
        if (((AtomicBoolean) this.flag.state).compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
    }
}
