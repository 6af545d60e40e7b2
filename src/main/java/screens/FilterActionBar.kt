/*
 * Draws the filter sheet's footer as a single padded row: a Clear text button at the start and an
 * Apply button at the end. Both clicks go straight to the caller's callbacks.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The filter sheet's foot: clear, and apply with [countText] (the number of values ticked). */
@Composable
fun FilterActionBar(modifier: Modifier, countText: String, onApplyClicked: () -> Unit, onClearClicked: () -> Unit) {
    Row(modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = onClearClicked) { Text("Clear") }
        // With countText "3" the label reads "Apply 3". An empty countText leaves "Apply " with a
        // trailing space.
        Button(onClick = onApplyClicked) { Text("Apply $countText") }
    }
}
