package app.ui.actions

import androidx.compose.material.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.style.ActionStyle
import components.ThemedText
import runtime.callComposable

/** The home actions' buttons. */
object ActionComposables {
    /** A button with [style]'s label that runs [onClick] while [enabled]. */
    fun ActionButton(enabled: Boolean, onClick: () -> Unit, style: ActionStyle, composer: Composer, `$changed`: Int) =
        callComposable(composer, `$changed`) {
            Button(onClick, enabled = enabled) { ThemedText(Modifier, style.label, style.theme) }
        }
}
