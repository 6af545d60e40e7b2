/*
 * Wraps StyledImage in a callable object so a cell can pass it as image content, sizing the image
 * from the constraints of the enclosing BoxWithConstraints scope.
 */
package app.product.cell5

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dorravex.model.theme.plp.ProductCellTheme
import images.StyledImage

// Draws the cell image at the available width times the theme's height multiplier and reports that height
class ProductImageLambda(
    private val theme: ProductCellTheme?,
    private val density: BoxWithConstraintsScope,
    private val onHeightChanged: (Dp) -> Unit
) {
    @Composable
    operator fun invoke(imageModifier: Modifier, imageUrl: String) {
        // For example, a maxWidth of 100 dp with a heightMultiplier of 1.5 gives 150 dp. A null
        // theme uses a multiplier of 1, giving a square.
        StyledImage(
            modifier = imageModifier.fillMaxWidth(1f)
                .height(density.maxWidth * (theme?.heightMultiplier ?: 1f)),
            imageUrl = imageUrl,
            theme = theme?.image
        )
        // Recomputes the same height value and passes it out on each composition of invoke, after
        // the image call.
        onHeightChanged(density.maxWidth * (theme?.heightMultiplier ?: 1f))
    }
}
