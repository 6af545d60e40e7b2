package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): the conversation the screen shows, by its id.
 */
public final class ConversationItem {
    public final String id;

    public ConversationItem(String id) {
        this.id = id;
    }
}
