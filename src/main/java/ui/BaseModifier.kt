package ui

import androidx.compose.ui.Modifier

/** The empty Modifier (the companion) under the name some lowered files give it. */
object BaseModifier {
    @JvmField val instance: Modifier = Modifier
}
