package contextmenu

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import menulabels.MenuItemLabel

/** Whether a text field's context menu is open. */
class MenuState {
    var isOpen by mutableStateOf(false)

    fun open() {
        isOpen = true
    }

    fun close() {
        isOpen = false
    }
}

/** The items of an open context menu, in the order they were added. */
class ContextMenuScope {
    class Item(val label: MenuItemLabel, val enabled: Boolean, val onClick: () -> Unit)

    val items = mutableStateListOf<Item>()

    companion object {
        /** Adds an item to [scope]; a disabled item shows but takes no click. */
        @JvmStatic
        fun item(scope: ContextMenuScope, label: MenuItemLabel, enabled: Boolean, onClick: () -> Unit) {
            scope.items.add(Item(label, enabled, onClick))
        }
    }
}
