/*
 * An action named "show_dialog" that carries the ComposeDestination describing the dialog.
 */
package app.conversation;

public final class ShowDialogAction extends Action {
    public final ComposeDestination dialog;

    public ShowDialogAction(ComposeDestination dialog) {
        super("show_dialog");
        this.dialog = dialog;
    }
}
