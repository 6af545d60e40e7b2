/*
 * Pairs a message content with an enabled flag. StateObserver copies both values into a TaggedPair
 * for the conversation state.
 */
package app.conversation;

public final class FlaggedValue {
    public final MessageContent content;
    public final boolean enabled;

    public FlaggedValue(boolean enabled, MessageContent messageContent) {
        this.enabled = enabled;
        this.content = messageContent;
    }
}
