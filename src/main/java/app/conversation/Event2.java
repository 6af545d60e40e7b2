/*
 * An abstract base for events that carry a fixed name given by each subclass and a timestamp.
 * `getTimestamp` returns the stored date unchanged.
 */
package app.conversation;

import java.util.Date;

public abstract class Event2 implements ProductDetailState {
    public final Date timestamp;
    public final String name;

    public Event2(String name, Date timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final Date getTimestamp() {
        return this.timestamp;
    }
}
