package ui.view.decor

import androidx.core.view.SoftwareKeyboardControllerCompat

/** The window's soft-keyboard controller over its decor view (androidx.core's). */
typealias DecorViewController = SoftwareKeyboardControllerCompat
