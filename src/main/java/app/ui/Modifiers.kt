package app.ui

import androidx.compose.ui.Modifier

/** The empty modifier the lowered item contents start from. */
object Modifiers {
    val base: Modifier = Modifier
}
