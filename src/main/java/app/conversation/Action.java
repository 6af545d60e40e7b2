package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): an update that tells the conversation screen to do something.
 */
public abstract class Action extends ObservableUpdate {
    public Action(String type) {
        super(type);
    }
}
