package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): a response option the user can click; no member is called.
 */
public class ResponseOption {
}
