/*
 * An event named "menu_item_clicked" that carries only the clicked menu item's id and the click
 * timestamp.
 */
package app.conversation;

import java.util.Date;

public final class MenuItemClickedEvent extends Event2 {
    public final int itemId;

    public MenuItemClickedEvent(Date timestamp, int itemId) {
        super("menu_item_clicked", timestamp);
        this.itemId = itemId;
    }
}
