package androidx.appcompat.widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** appcompat's menu item hover listener under its obfuscated method names: [o] on entering an item, [c] on leaving. */
interface M0_2 : MenuItemHoverListener {
    fun c(menu: MenuBuilder, item: MenuItem)

    fun o(menu: MenuBuilder, item: MenuItem)

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) = o(menu, item)

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) = c(menu, item)
}
