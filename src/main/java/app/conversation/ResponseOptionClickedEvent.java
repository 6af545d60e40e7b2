/*
 * An event named "response_option_clicked" that carries the chosen ResponseOption and the time it
 * was clicked.
 */
package app.conversation;

import java.util.Date;

public final class ResponseOptionClickedEvent extends Event2 {
    public final ResponseOption option;

    public ResponseOptionClickedEvent(ResponseOption option, Date date) {
        super("response_option_clicked", date);
        this.option = option;
    }
}
