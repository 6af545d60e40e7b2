/*
 * Each button draws a full-width, clickable LabelText that uses the theme's own text, with a null
 * text shown as an empty string. The three composables differ only in line limit.
 */
package app.ui.support2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme

// Guest and sign-up labels wrap to three lines while login uses the label defaults. A null
// theme renders no button at all.
@Composable
fun GuestButton(modifier: Modifier, theme: LabelTheme?, onClick: () -> Unit) {
    // fillMaxWidth is added after the caller's modifier, so a weight set by a parent row still
    // decides this button's share.
    if (theme != null) {
        LabelText(
            modifier = modifier.fillMaxWidth(),
            maxLines = 3,
            text = theme.text ?: "",
            theme = theme,
            onClick = onClick
        )
    }
}

@Composable
fun LoginButton(modifier: Modifier, theme: LabelTheme?, onClick: () -> Unit) {
    if (theme != null) {
        LabelText(
            modifier = modifier.fillMaxWidth(),
            text = theme.text ?: "",
            theme = theme,
            onClick = onClick
        )
    }
}

@Composable
fun SignUpButton(modifier: Modifier, theme: LabelTheme?, onClick: () -> Unit) {
    if (theme != null) {
        LabelText(
            modifier = modifier.fillMaxWidth(),
            maxLines = 3,
            text = theme.text ?: "",
            theme = theme,
            onClick = onClick
        )
    }
}
