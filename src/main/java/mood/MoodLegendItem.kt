/*
 * Draws one legend row from a Mood's colour, emoji and label, holding no state of its own.
 */
package mood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import calendar.Mood

/** One entry of the calendar's mood legend: the mood's emoji on its day colour, then its name. */
@Composable
fun MoodLegendItem(mood: Mood, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The emoji is centred on a 32 dp circle filled with the mood's colour. The row spaces the
        // circle 8 dp from the label and centres both vertically, so the emoji and the name line
        // up.
        Box(Modifier.size(32.dp).background(Color(mood.color), CircleShape), contentAlignment = Alignment.Center) {
            BasicText(mood.emoji)
        }
        BasicText(mood.label)
    }
}
