/*
 * An event named "dialog_item_clicked" that records the clicked dialog item's id, checked flag,
 * label and list position, together with the click timestamp.
 */
package app.conversation;

import java.util.Date;

public final class DialogItemClickedEvent extends Event2 {
    public final int itemId;
    public final boolean checked;
    public final String label;
    public final int position;

    public DialogItemClickedEvent(Date timestamp, int itemId, boolean checked, String label, int position) {
        super("dialog_item_clicked", timestamp);
        this.itemId = itemId;
        this.checked = checked;
        this.label = label;
        this.position = position;
    }
}
