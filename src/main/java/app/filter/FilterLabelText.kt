/*
 * Draws a filter's label as one row, a small icon then themed text, and makes the whole row
 * tappable; it takes the composer and change flags directly and runs its body through
 * callComposable.
 */
package app.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.painter.Painter
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import runtime.callComposable

/** A filter's label: its image before its themed text; a tap runs [onPress]. */
fun FilterLabelText(
    modifier: Modifier, theme: LabelTheme, text: String, image: Painter, onPress: Function0<*>,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    // The click sits on the caller's modifier, so the tap covers icon and text alike; whatever
    // onPress returns is discarded.
    Row(modifier.clickable { onPress.invoke() }, verticalAlignment = Alignment.CenterVertically) {
        // No content description and a fixed 16 dp square, whatever the painter's own size.
        Image(image, contentDescription = null, modifier = Modifier.size(16.dp))
        // Start padding follows layout direction, so in right-to-left layouts the gap stays
        // between icon and text.
        LabelText(modifier = Modifier.padding(start = 4.dp), text = text, theme = theme)
    }
}
