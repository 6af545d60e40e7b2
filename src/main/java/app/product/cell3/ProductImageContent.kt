/*
 * Draws a product cell's image at a height of the enclosing box's maximum width times the theme's
 * height multiplier. The variant picks ThemedImage or ThemedImageLabel and how the width is set.
 */
package app.product.cell3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navbar.ThemedImage
import app.navbar.ThemedImageLabel
import com.dorravex.model.theme.plp.ProductCellTheme
import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Image slot of a product cell; [variant] picks the image composable and how its
 * modifier is sized against the cell's maximum width.
 */
internal class ProductImageContent(
    private val variant: Int,
    private val constraintsScope: BoxWithConstraintsScope,
    private val cellTheme: ProductCellTheme?,
) {
    /** The form app.product.cell2's cell builds it in: scope, theme, then variant. */
    constructor(constraintsScope: BoxWithConstraintsScope, cellTheme: ProductCellTheme?, variant: Int) :
        this(variant, constraintsScope, cellTheme)

    @Composable
    operator fun invoke(imageModifier: Modifier, imageUrl: String) {
        // A null theme or multiplier falls back to 1, so the height equals maxWidth; for example,
        // 200.dp with a multiplier of 1.5 gives 300.dp.
        val maxImageWidth = constraintsScope.maxWidth
        // Unlisted variants, including 6, fall to the last branch, which is variant 1's layout
        // without a crossfade argument.
        when (variant) {
            // Crossfade is on only when no height multiplier is set, and a null theme counts as no
            // multiplier.
            1 -> ThemedImage(
                imageUrl = imageUrl,
                theme = cellTheme?.image,
                modifier = imageModifier
                    .fillMaxWidth(1f)
                    .height(maxImageWidth * (cellTheme?.heightMultiplier ?: 1f)),
                crossfade = cellTheme?.heightMultiplier == null
            )
            2 -> ThemedImageLabel(
                url = imageUrl,
                theme = cellTheme?.image,
                modifier = imageModifier
                    .fillMaxWidth(1f)
                    .height(maxImageWidth * (cellTheme?.heightMultiplier ?: 1f)),
            )
            // This variant sets no width, so the width comes only from imageModifier and the
            // label's own layout.
            3 -> ThemedImageLabel(
                url = imageUrl,
                theme = cellTheme?.image,
                modifier = imageModifier
                    .height(maxImageWidth * (cellTheme?.heightMultiplier ?: 1f))
            )
            // These variants set an explicit width of maxWidth instead of fillMaxWidth, so with no
            // multiplier the requested size is square.
            4, 5, 7 -> ThemedImageLabel(
                url = imageUrl,
                theme = cellTheme?.image,
                modifier = imageModifier
                    .width(maxImageWidth)
                    .height(maxImageWidth * (cellTheme?.heightMultiplier ?: 1f))
            )
            else -> ThemedImage(
                imageUrl = imageUrl,
                theme = cellTheme?.image,
                modifier = imageModifier
                    .fillMaxWidth(1f)
                    .height(maxImageWidth * (cellTheme?.heightMultiplier ?: 1f)),
            )
        }
    }
}
