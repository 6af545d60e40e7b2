/*
 * Draws a filter sheet's reset and apply buttons side by side, in the lowered form that restart
 * code calls.
 */
package app.ui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import runtime.callComposable

/** Written gap (in no file): the filter sheet's two buttons: reset (clears the choices) and apply. */
fun FilterSheetButtons(modifier: Modifier, onClear: () -> Unit, onApply: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        // The caller's modifier sizes and places the row; the buttons keep their content width,
        // with 8 dp between them.
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Labels are resolved from string resources during composition, so they follow the
            // app's locale.
            OutlinedButton(onClick = onClear) { Text(stringResource(R.string.reset)) }
            // Both callbacks run exactly as given; nothing here closes the sheet or reads the
            // filter state.
            Button(onClick = onApply) { Text(stringResource(R.string.apply)) }
        }
    }
