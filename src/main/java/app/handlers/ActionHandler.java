package app.handlers;

/**
 * Handles actions that it reports as supported.
 */
public interface ActionHandler {

    /**
     * Processes the given action and returns the result.
     */
    Object handle(Object action);

    /**
     * Returns {@code true} if this handler can process the given action.
     */
    boolean handles(Object action);
}
