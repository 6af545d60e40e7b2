package compat

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** The app-compat delegate as its action menu callbacks see it. */
interface CompatDelegate {
    val window: Window

    fun closeActionMenu(menu: MenuBuilder?)
}
