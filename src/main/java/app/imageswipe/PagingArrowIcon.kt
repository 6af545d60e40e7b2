/*
 * Draws a left or right paging arrow, tinted with the configured paging button colour. It resolves
 * the colour once per composition and uses kind to choose the icon.
 */
package app.imageswipe

import app.ui.support.parseColor
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.plp.ImageSwipeConfig

/**
 * Kind 0 gives the left arrow, and any other value gives the right arrow.
 */
class PagingArrowIcon(
    private val config: ImageSwipeConfig,
    private val kind: Int
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Tint from the theme's paging button colour, black by default
        val colorHex = config.pagingButtonColor?.color
        // The platform's black is passed to parseColor together with the configured hex string.
        val viewColor = Color(parseColor(android.graphics.Color.BLACK, colorHex))
        when (kind) {
            // Only the left arrow also fills the available height after its 24 dp size.
            0 -> {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).fillMaxHeight(),
                    tint = viewColor
                )
            }
            else -> {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = viewColor
                )
            }
        }
    }
}
