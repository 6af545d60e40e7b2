package app.conversation;

/**
 * Written stand-in (chat SDK type that exists nowhere): a menu item of ApplyMenuItemsAction; no member is called.
 */
public class NavGraphState {
}
