/*
 * An event named "message_submitted" that carries the submitted text and the time of submission.
 */
package app.conversation;

import java.util.Date;

public final class MessageSubmittedEvent extends Event2 {
    public final String text;

    public MessageSubmittedEvent(String text, Date date) {
        super("message_submitted", date);
        this.text = text;
    }
}
