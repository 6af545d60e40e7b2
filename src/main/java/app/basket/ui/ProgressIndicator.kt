/*
 * Draws a Material3 linear progress bar whose track and fill colours come from the theme's colour
 * strings, with black handed to parseColor as the default for each.
 */
package app.basket.ui

import android.graphics.Color as AndroidColor
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorravex.model.theme.basket.ProgressIndicatorTheme
import app.ui.support.parseColor

/**
 * progress is passed on unchanged, so callers give a fraction from 0 to 1, the range Material3's
 * indicator reads.
 */
@Composable
fun ProgressIndicator(
    modifier: Modifier,
    theme: ProgressIndicatorTheme,
    progress: Float
) {
    // trackColor paints the unfilled part and color the filled part.
    LinearProgressIndicator(
        modifier = modifier,
        progress = progress,
        trackColor = Color(parseColor(AndroidColor.BLACK, theme.backgroundColor?.color)),
        color = Color(parseColor(AndroidColor.BLACK, theme.progressColor?.color))
    )
}
