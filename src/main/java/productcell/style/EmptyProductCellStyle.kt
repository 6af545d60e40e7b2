/*
 * Implements ResourceProvider with every member returning null, so callers get no painter,
 * drawable or quantity limit from it. The composable members keep @Composable because an override
 * must match the interface, but they read no composition state and ignore every argument.
 */
package productcell.style

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * Resource provider that supplies no painters, drawables or limits.
 */
internal class EmptyProductCellStyle : ResourceProvider {
    /**
     * The result is null whatever ProductCellTheme is passed.
     */
    @Composable
    override fun backgroundStyle(theme: ProductCellTheme): Painter? = null

    @Composable
    override fun imageStyle(theme: ProductCellTheme): Painter? = null

    @Composable
    override fun badgeStyle(): Painter? = null

    @Composable
    override fun wishlistStyle(): Painter? = null

    @Composable
    override fun promoStyle(): Painter? = null

    @Composable
    override fun nameStyle(text: String, selected: Boolean): Painter? = null

    @Composable
    override fun priceStyle(): Painter? = null

    @Composable
    override fun ratingStyle(): Painter? = null

    @Composable
    override fun actionStyle(): Painter? = null

    /**
     * Returns null for both values of selected, so no per-selection limit is supplied.
     */
    @Composable
    override fun quantityLimit(selected: Boolean): Int? = null

    @Composable
    override fun caption(text: String): Painter? = null

    @Composable
    override fun samplePromo(): Painter? = null

    @Composable
    override fun sampleImage(): Painter? = null

    /**
     * Neither selected nor theme changes the null result.
     */
    @Composable
    override fun selectionStyle(selected: Boolean, theme: ProductCellTheme): Painter? = null

    @Composable
    override fun orientationStyle(orientation: ProductCardOrientation): Painter? = null

    @Composable
    override fun addToCartStyle(): Painter? = null

    @Composable
    override fun removeStyle(): Painter? = null

    @Composable
    override fun increaseStyle(): Painter? = null

    @Composable
    override fun decreaseStyle(): Painter? = null

    @Composable
    override fun shareStyle(): Painter? = null

    @Composable
    override fun outOfStockStyle(): Painter? = null

    @Composable
    override fun quickViewStyle(): Painter? = null

    @Composable
    override fun closeStyle(): Painter? = null

    @Composable
    override fun moreStyle(): Painter? = null

    /**
     * This member and the ones below are not composable, so they can be called outside
     * composition. Each returns null for both values of selected.
     */
    override fun asDrawableIdentifier(selected: Boolean): Drawable? = null

    override fun asVectorIdentifier(selected: Boolean): Drawable? = null

    override fun asBitmapIdentifier(selected: Boolean): Drawable? = null

    override fun asIconIdentifier(selected: Boolean): Drawable? = null

    /**
     * Supplies no maximum, separately from quantityLimit, which also returns null.
     */
    override fun maxQuantity(): Int? = null

    /**
     * Supplies no placeholder drawable.
     */
    override fun placeholderDrawableIdentifier(): Drawable? = null
}
