package app.conversation;

import java.util.Date;

/**
 * A conversation event (Event2 and its kinds): when it happened, or null.
 */
public interface ProductDetailState {
    Date getTimestamp();
}
