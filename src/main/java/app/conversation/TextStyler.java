package app.conversation;

/**
 * Written gap (chat SDK type that exists nowhere): the listener that a {@link TimeoutManager} is made with.
 */
public interface TextStyler {
}
