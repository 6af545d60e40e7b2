package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): an update a MessageSource hands its observers, named by type.
 */
public abstract class ObservableUpdate {
    public final String type;

    public ObservableUpdate(String type) {
        this.type = type;
    }
}
