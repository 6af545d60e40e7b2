package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): an attachment whose send is retried; no member is called.
 */
public class LoginState {
}
