package panels

import android.view.Menu
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** One panel of a window (its feature id and the menu it shows). */
class PanelState(@JvmField val featureId: Int) {
    @JvmField var menu: MenuBuilder? = null
    @JvmField var isOpen = false
}

/** The host of a window's panels: opens and closes them and tells the window's callback. */
class PanelHost(@JvmField val window: Window) {
    @JvmField var panels: Array<PanelState?>? = null
    @JvmField var hasActionBar = false
    @JvmField var destroyed = false

    fun callOnPanelClosed(featureId: Int, panel: PanelState?, menu: Menu?) {
        if (panel != null && !panel.isOpen) return
        if (!destroyed) window.callback?.onPanelClosed(featureId, menu ?: panel?.menu ?: return)
    }

    fun closePanel(panel: PanelState, doCallback: Boolean) {
        if (doCallback) callOnPanelClosed(panel.featureId, panel, null)
        panel.isOpen = false
    }
}
