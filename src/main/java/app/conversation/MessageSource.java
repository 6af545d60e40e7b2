package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): a conversation back end that observers register with.
 */
public interface MessageSource {
    boolean registerObserver(UpdateObserver observer);

    boolean unregisterObserver(UpdateObserver observer);

    /** Ends the source's connection (the view model calls it when it is cleared). */
    void stop();
}
