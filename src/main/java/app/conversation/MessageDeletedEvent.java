/*
 * An event named "message_deleted" that carries the ProductPageFragment being deleted and the time
 * of the deletion.
 */
package app.conversation;

import java.util.Date;

public final class MessageDeletedEvent extends Event2 {
    public final ProductPageFragment message;

    public MessageDeletedEvent(ProductPageFragment product, Date date) {
        super("message_deleted", date);
        this.message = product;
    }
}
