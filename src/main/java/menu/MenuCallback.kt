package menu

/** The action menu's callback: a menu closed or a sub-menu opened. */
interface MenuCallback {
    fun onCloseMenu(menu: androidx.appcompat.view.menu.MenuBuilder?, allMenusAreClosing: Boolean)

    fun onOpenSubMenu(menu: androidx.appcompat.view.menu.MenuBuilder?): Boolean
}
