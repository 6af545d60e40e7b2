package ui.view.util

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * The window's insets controller for the API level the caller picked (below 30, 30 to 34, 35 and
 * up): androidx.core's WindowInsetsControllerCompat, which holds the matching implementation.
 */
open class WindowInsetsControllerBase(window: Window, keyboardController: SoftwareKeyboardControllerCompat) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    /** Sets how hidden system bars come back (WindowInsetsControllerCompat.BEHAVIOR_*). */
    fun applyAppearance(behavior: Int) {
        controller.systemBarsBehavior = behavior
    }
}

/** The insets controller for API 30 to 34. */
class WindowInsetsControllerApi30(window: Window, keyboardController: SoftwareKeyboardControllerCompat) :
    WindowInsetsControllerBase(window, keyboardController)

/** The insets controller for API 35 and up. */
class WindowInsetsControllerApi35(window: Window, keyboardController: SoftwareKeyboardControllerCompat) :
    WindowInsetsControllerBase(window, keyboardController)
