package app.basket.cell

import androidx.compose.ui.focus.FocusManager

/**
 * Compose's focus manager under the name the lowered login form, store locator and product list files give it
 * (they clear focus through it and cast it to the focus owner, androidx.compose.ui.focus.b_2, to move focus).
 */
typealias ColorSet = FocusManager
