package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): a conversation back end that observers register with.
 */
public interface MessageSource {
    boolean registerObserver(UpdateObserver observer);

    boolean unregisterObserver(UpdateObserver observer);
}
