package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): a conversation message (deleted or resent); no member is called.
 */
public class ProductPageFragment {
}
