/*
 * Draws a product cell's image area inside a BoxWithConstraints scope, in one of two layouts
 * picked by the case index. Case 0 shows a swipeable image whose modifier is built from
 * ProductCellConditionalModifier cases 0 and 1, then draws each configured corner tag over it,
 * placed by the tag's alignment within the scope. Every other index shows the swipeable image
 * through ProductImageContent and, when the product is out of stock, adds a half-alpha box sized
 * from the scope's max width.
 */
package app.product.cell4

import android.support.v4.media.session.o
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.imageswipe.ImageSwipeComposables
import app.prefs.ScreenOrigin
import app.product.cell2.CornerTagContent
import app.product.cell3.ProductImageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import composition.LocalAppContextKey
import drawing.withAlpha
import graphics.ColorConverter
import layout.Boxes
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import modifiers.AddToBasketButton
import n6.ModifierUtils

class ProductCellContent(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val handler: ScreenOrigin?,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke(x: BoxWithConstraintsScope) {
        when (caseIndex) {
            0 -> {
                // The inner conditional pairs the width-present check with sizing case 0 and the
                // outer pairs the height-present check with case 1, so the height-based step wraps
                // the width-based result.
                ImageSwipeComposables.ImageSwipe(
                    modifier = AddToBasketButton.conditional(
                        AddToBasketButton.conditional(Modifier, theme?.image?.width != null, null, ProductCellConditionalModifier(theme, 0)),
                        theme?.image?.height != null,
                        null,
                        ProductCellConditionalModifier(theme, 1)
                    ),
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    options = options,
                    state = state,
                    handler = handler,
                    content = ProductCellLambdas.imageContent
                )

                // Corner tags from the app config, drawn over the image
                for (tag in LocalAppContextKey.current.config.cornerTagsV3.m0().u0(1)) {
                    // Each tag gets its own box positioned by its alignment in the outer scope,
                    // with the product state and case 1 passed to CornerTagContent.
                    Boxes.Box(
                        ModifierUtils.alignedModifier(x, tag.alignment),
                        content = CornerTagContent(tag, state, 1)
                    )
                }
            }

            else -> {
                // Unlike case 0, no size modifier is passed here, and the image is rendered
                // through ProductImageContent with case 4.
                ImageSwipeComposables.ImageSwipe(
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    options = options,
                    state = state,
                    handler = handler,
                    content = ProductImageContent(
                        x,
                        theme,
                        4
                    )
                )

                // Translucent grey overlay for out-of-stock products
                if (state.isOutOfStock()) {
                    // The first size call gets maxWidth and the second maxWidth times
                    // heightMultiplier; 180 dp with multiplier 1.5 gives 270 dp, and a null theme
                    // gives 180 dp for both.
                    Boxes.EmptyBox(
                        Modifier.withAlpha(0.5f).r(x.maxWidth).f(x.maxWidth * (theme?.heightMultiplier ?: 1f)).o("#F5F5F5", ColorConverter.Default)
                    )
                }
            }
        }
    }
}
