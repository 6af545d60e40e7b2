/*
 * Draws a product cell's image, sized from the enclosing box's image width and the theme's height
 * multiplier. As a composable function object, it first merges the caller's change bits with
 * composer.changed checks for the modifier and the URL. When the merged bits match the unchanged
 * pattern and the composer permits skipping, the whole body is skipped. Otherwise ListCellImage is
 * called with fill or fit scaling taken from the theme.
 */
package app.product.cell6

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navbar.ImageComposables
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import boxlayout.imageWidth
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import layout.ContentScales
import runtime.getSkipping

class ProductImageLambda(
    private val dimensions: BoxWithConstraintsScope,
    private val theme: ProductCellTheme?,
) : (Modifier, String, Composer, Int) -> Unit {
    override fun invoke(
        imageModifier: Modifier,
        imageUrl: String,
        composer: Composer,
        changedValue: Int,
    ) {
        var i = changedValue
        // If the caller supplied no bits for a parameter, the composer decides: 4 or 2 for the
        // modifier, 32 or 16 for the URL, depending on whether it changed.
        if ((changedValue and 14) == 0) {
            i = i or if (composer.changed(imageModifier)) 4 else 2
        }
        if ((changedValue and 112) == 0) {
            i = i or if (composer.changed(imageUrl)) 32 else 16
        }
        val composer2 = composer
        // Skipping happens only when the merged bits equal 146 and the composer reports skipping
        // as allowed; any other combination redraws.
        if ((i and 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            val cellDimensions = dimensions
            val sized = c_2.r(imageModifier, cellDimensions.imageWidth())
            val width = cellDimensions.imageWidth()
            // The value passed with the sized modifier is the image width times this multiplier.
            // For example, a width of 120 and a multiplier of 1.5 give 180. With no theme the
            // multiplier is 1.0, so the value equals the width.
            val heightMultiplier = theme?.heightMultiplier ?: 1.0f
            val heightModifier = c_2.f(sized, width * heightMultiplier)
            // Only an explicit FILL scale selects fill; a null theme, a null image theme or any
            // other scale selects fit.
            val fill = theme?.image?.scale == ImageTheme.Scale.FILL
            ImageComposables.ListCellImage(
                heightModifier,
                imageUrl,
                false,
                if (fill) ContentScales.fill else ContentScales.fit,
                null,
                composer,
                (i and 112) or 24576,
                4,
            )
        }
    }
}
