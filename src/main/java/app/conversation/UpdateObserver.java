package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): receives the updates of a MessageSource.
 */
public interface UpdateObserver {
    void update(ObservableUpdate update);
}
