package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): what the conversation screen hands its UI events to.
 */
public interface NavDestination {
    void onEvent(Event2 event);
}
