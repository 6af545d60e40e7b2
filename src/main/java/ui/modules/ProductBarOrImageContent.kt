/*
 * Renders either a product info bar or a themed image through one Function2 over Composer and Int.
 * The private constructor stores a type tag plus generic slots, and each public constructor fills
 * those slots in its own order. invoke casts them back using the same layout before calling
 * ProductBar or ThemedImage. In both branches cacheKey is OR'ed with 1 and passed through
 * k0.d_2.c0, while requestId is passed as is.
 */
package ui.modules

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.vlayout.VProductInfoBar
import currency.CurrencyHandler
import pricing.PriceFormatter
import widgets.ProductBar
import app.navbar.ImageComposables.ThemedImage
import kotlin.jvm.functions.Function2
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * Slot names fit only some uses. For an image, context holds the theme, items the content scale
 * and paddingValues the color filter; for a bar, cornerRadius holds the variation state.
 */
class ProductBarOrImageContent
private constructor(
    val type: Int,
    val modifier: Modifier,
    val data: Any?,
    val context: Any?,
    val items: Any?,
    val paddingValues: Any?,
    val cornerRadius: Any?,
    val defaultConfig: Boolean,
    val matrixValues: Boolean,
    val cacheKey: Int,
    val requestId: Int,
) : Function2<Composer, Int, Unit> {

    constructor(
        modifier: Modifier,
        bar: VProductInfoBar,
        state: ProductState,
        currencyHandler: CurrencyHandler,
        priceFormatter: PriceFormatter,
        variationState: ProductVariationState,
        defaultConfig: Boolean,
        matrixValues: Boolean,
        cacheKey: Int,
        requestId: Int,
    ) : this(
        0, modifier, bar, state, currencyHandler, priceFormatter, variationState,
        defaultConfig, matrixValues, cacheKey, requestId,
    )

    // contentScale and imageFilter are stored in the items and paddingValues slots, so any change
    // here must be mirrored in the cast order of the image branch.
    constructor(
        modifier: Modifier,
        url: String,
        theme: ImageTheme?,
        defaultConfig: Boolean,
        contentScale: ContentScale,
        matrixValues: Boolean,
        imageFilter: ColorFilter?,
        cornerRadius: Int?,
        cacheKey: Int,
        requestId: Int,
    ) : this(
        1, modifier, url, theme, contentScale, imageFilter, cornerRadius,
        defaultConfig, matrixValues, cacheKey, requestId,
    )

    override fun invoke(composer: Composer, changed: Int) {
        // Because the primary constructor is private, the tag is always 0 or 1; 0 draws the bar
        // and anything else the image, and a slot mismatch between constructor and invoke shows up
        // here as a ClassCastException.
        when (type) {
            // Product info bar
            0 ->
                ProductBar(
                    modifier,
                    data as VProductInfoBar,
                    context as ProductState,
                    items as CurrencyHandler,
                    paddingValues as PriceFormatter,
                    cornerRadius as ProductVariationState,
                    defaultConfig,
                    matrixValues,
                    composer,
                    k0.d_2.c0(cacheKey or 1),
                    requestId,
                )
            // Themed image
            else ->
                ThemedImage(
                    modifier,
                    data as String,
                    context as ImageTheme?,
                    defaultConfig,
                    items as ContentScale,
                    matrixValues,
                    paddingValues as ColorFilter?,
                    cornerRadius as Int?,
                    composer,
                    k0.d_2.c0(cacheKey or 1),
                    requestId,
                )
        }
    }
}
