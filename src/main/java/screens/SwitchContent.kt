package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.callComposable

/** A tap action as the switch row takes it (the merged storelocator thunk is one). */
typealias SwitchThunk = () -> Any?

/** A labelled row whose tap runs [onSwitch]. */
@Composable
private fun SwitchRow(label: String, onSwitch: SwitchThunk) {
    Text(label, Modifier.fillMaxWidth().clickable { onSwitch() }.padding(16.dp))
}

/** The switch row, lowered, as the settings restart lambda calls it. */
fun SwitchContent(label: String, onSwitch: SwitchThunk, composer: Composer, changed: Int) =
    callComposable(composer, changed) { SwitchRow(label, onSwitch) }
