package compat

import android.view.Window
import menu.MenuModel

/** The app-compat delegate as its action menu callbacks see it. */
interface CompatDelegate {
    val window: Window

    fun closeActionMenu(menu: MenuModel?)
}
