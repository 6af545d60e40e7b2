package app.conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ApplyMenuItemsAction extends Action {

   public final List<NavGraphState> items;


   public ApplyMenuItemsAction(ArrayList menuItems) {
      super("apply_menu_items");
      // Stores the caller's list, not a copy.
      items = menuItems;

   }

   public ApplyMenuItemsAction(NavGraphState... entries) {
      super("apply_menu_items");
      // Arrays.asList is fixed-size and backed by the varargs array; add and remove throw.
      items = Arrays.asList(entries);
   }
}
