/*
 * An event named "message_resent" that carries the ProductPageFragment to send again and the time
 * of the request.
 */
package app.conversation;

import java.util.Date;

public final class MessageResentEvent extends Event2 {
    public final ProductPageFragment message;

    public MessageResentEvent(ProductPageFragment product, Date date) {
        super("message_resent", date);
        this.message = product;
    }
}
