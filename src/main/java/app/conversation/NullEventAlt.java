/*
 * An abstract Event2 base whose constructor passes null for both the name and the timestamp, so
 * `getTimestamp` returns null.
 */
package app.conversation;

public abstract class NullEventAlt extends Event2 {
    protected NullEventAlt() {
        super(null, null);
    }
}
