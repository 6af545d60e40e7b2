package app.conversation;

import android.content.Context;

/**
 * Holds a strong reference to the context for as long as this object lives.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
