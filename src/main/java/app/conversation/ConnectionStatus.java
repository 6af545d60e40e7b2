package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): the conversation's connection to its back end.
 */
public enum ConnectionStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
