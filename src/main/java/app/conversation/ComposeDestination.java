package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): a dialog that ShowDialogAction carries; no member is called.
 */
public class ComposeDestination {
}
