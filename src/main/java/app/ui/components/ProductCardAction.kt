package app.ui.components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.callComposable

/** A product card's action: an "Add" button that runs [onClick] while [enabled]. */
fun ProductCardAction(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, composer: Composer, `$changed`: Int) =
    callComposable(composer, `$changed`) { TextButton(onClick, modifier, enabled) { Text("Add") } }
