/*
 * Holds one push-message listener reference, null until a caller assigns it.
 */
package app.push;

import com.moengage.pushbase.push.PushMessageListener;

public final class PushListenerHolder {
    public PushMessageListener listener;
}
