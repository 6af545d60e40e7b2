/*
 * Lays out the variation tray's header as one centred row: an optional cancel label, the title and
 * a done label. Every label dismisses the tray when tapped.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import labels.ThemedText

// The variant tray's header, moved out of the merged ComposeScreensKt as it stands.
@Composable
fun VariationTrayHeader(
    theme: GalveNorTrayTheme?,
    onDismiss: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Cancel shows only when the theme gives a cancel style that is not hidden. When it shows,
        // its spacer and the one after the title share the free space equally, so the title sits
        // centred.
        theme?.cancel?.let {
            if (it.isHidden != true) {
                ThemedText(
                    text = stringResource(2131951749),
                    theme = theme.cancel,
                    onClick = onDismiss,
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        ThemedText(
            text = stringResource(2131953388),
            theme = theme?.title,
            onClick = onDismiss,
        )
        // Without cancel, this spacer alone pushes done to the row's end, leaving the title at the
        // start.
        Spacer(modifier = Modifier.weight(1f))
        ThemedText(
            text = stringResource(2131952169),
            theme = theme?.done,
            onClick = onDismiss,
        )
    }
}
