package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): a message content that FlaggedValue pairs with a flag; no member is called.
 */
public class MessageContent {
}
