package menu

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder

/** The action menu's callback: a menu closed or a sub-menu opened. */
interface MenuCallback {
    fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean)

    fun onOpenSubMenu(menu: MenuModel?): Boolean
}
