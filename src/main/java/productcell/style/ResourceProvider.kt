/*
 * Declares each resource a product cell can be styled with, and every member returns a nullable
 * value. An implementation may supply any subset, so callers must handle null from each member.
 * Several members take a selected flag, which lets one provider answer for both the selected and
 * the unselected look of a cell.
 */
package productcell.style

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * Supplies the painters, drawables and limits a product cell is styled with (EmptyProductCellStyle
 * supplies none). The composable members read composition locals; the others can be called from
 * plain code.
 */
interface ResourceProvider {
    /**
     * Only backgroundStyle, imageStyle and selectionStyle take the cell theme, and only
     * orientationStyle takes the orientation, so every other painter gets no theme or orientation
     * from its caller. quantityLimit varies with selection and needs composition, while
     * maxQuantity takes no arguments and needs none.
     */
    @Composable
    fun backgroundStyle(theme: ProductCellTheme): Painter?

    @Composable
    fun imageStyle(theme: ProductCellTheme): Painter?

    @Composable
    fun badgeStyle(): Painter?

    @Composable
    fun wishlistStyle(): Painter?

    @Composable
    fun promoStyle(): Painter?

    @Composable
    fun nameStyle(text: String, selected: Boolean): Painter?

    @Composable
    fun priceStyle(): Painter?

    @Composable
    fun ratingStyle(): Painter?

    @Composable
    fun actionStyle(): Painter?

    @Composable
    fun quantityLimit(selected: Boolean): Int?

    @Composable
    fun caption(text: String): Painter?

    @Composable
    fun samplePromo(): Painter?

    @Composable
    fun sampleImage(): Painter?

    @Composable
    fun selectionStyle(selected: Boolean, theme: ProductCellTheme): Painter?

    @Composable
    fun orientationStyle(orientation: ProductCardOrientation): Painter?

    @Composable
    fun addToCartStyle(): Painter?

    @Composable
    fun removeStyle(): Painter?

    @Composable
    fun increaseStyle(): Painter?

    @Composable
    fun decreaseStyle(): Painter?

    @Composable
    fun shareStyle(): Painter?

    @Composable
    fun outOfStockStyle(): Painter?

    @Composable
    fun quickViewStyle(): Painter?

    @Composable
    fun closeStyle(): Painter?

    @Composable
    fun moreStyle(): Painter?

    fun asDrawableIdentifier(selected: Boolean): Drawable?

    fun asVectorIdentifier(selected: Boolean): Drawable?

    fun asBitmapIdentifier(selected: Boolean): Drawable?

    fun asIconIdentifier(selected: Boolean): Drawable?

    fun maxQuantity(): Int?

    fun placeholderDrawableIdentifier(): Drawable?
}
