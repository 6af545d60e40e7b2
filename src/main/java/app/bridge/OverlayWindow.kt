@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bridge

import android.view.WindowManager
import androidx.compose.ui.window.PopupLayout

/** compose-ui's popup window, as MultiLambda's last kind names it. */
internal typealias OverlayWindow = PopupLayout

/** The popup's window layout parameters (PopupLayout's private `params`). */
internal val OverlayWindow.params: WindowManager.LayoutParams
    get() = PopupLayout::class.java.getDeclaredField("params").apply { isAccessible = true }.get(this) as WindowManager.LayoutParams

/** The window manager the popup is added to (PopupLayout's private `windowManager`). */
internal val OverlayWindow.windowManager: WindowManager
    get() = PopupLayout::class.java.getDeclaredField("windowManager").apply { isAccessible = true }.get(this) as WindowManager
