package menu

import android.os.Handler
import android.os.Looper

/** A menu (appcompat's MenuBuilder). */
typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder

/** One menu shown in a cascade. */
class ShownMenu(@JvmField val menu: MenuBuilder)

/** A cascade of shown menus, each a sub-menu of the one before; [handler] runs its delayed hover tasks. */
class CascadingPopup(@JvmField val handler: Handler = Handler(Looper.getMainLooper())) {
    @JvmField val shownMenus: MutableList<Any?> = ArrayList()

    /** Closes [menu] and the sub-menus shown after it. */
    fun close(menu: MenuBuilder) {
        val index = shownMenus.indexOfFirst { (it as ShownMenu).menu === menu }
        if (index < 0) return
        while (shownMenus.size > index) (shownMenus.removeAt(shownMenus.size - 1) as ShownMenu).menu.close(false)
    }
}
