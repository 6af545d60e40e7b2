/*
 * Draws one product cell for a listing. ProductCell places a stock notice before a details block.
 * ProductDetails emits the brand, name, optional variation, PriceSection and ActionButtons, and
 * each nested call receives flags cut from its caller's changed value. Theme parts are optional:
 * where the theme or a sub-style is null, the child gets null or a preset default. Several styles
 * are copied with a horizontal padding of 8 while keeping their own top and bottom. Each function
 * ends by storing in the returned scope's d field, when that scope is non-null, an object holding
 * all of its arguments plus its changed value.
 */
package productcell

import app.ui.support.TextBlock
import app.ui.support.LabelText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.core2.ConfigProvider
import app.locals.AppLocals
import app.ui.utils.stringResource
import app.theme.defaults.ThemePresets
import app.imageswipe.PriceLabels
import app.product.cell.ProductStateCallback
import app.ui.actions.ProductStateCallbackBlock
import app.ui.actions.ProductDetailsBlock2
import app.ui.price.PriceSectionBlock
import app.ui.stock.StockNoticeBlock
import app.ui.stock.StockNoticeContent
import app.ui.widgets.ProductCellWidgets
import N.u0_2
import N.x0_2
import N.z_2
import W0.j_2
import k0.p_2
import pricing.VennConfig
import k0.*
import N.*
import x0.*

// Product-cell composables: ProductCell, StockNotice, ProductDetails, ActionButtons, PriceSection.
object ProductCellComposables {
    // Emits one row holding an add-to-basket label, shown only when options.isAddToBasketEnabled,
    // followed by a wishlist button, shown only when options.isAddToWishlistEnabled. With both
    // flags off, the row setup below still runs but nothing is placed in it.
    @JvmStatic
    fun ActionButtons(
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToWishlistClicked: Function1<Any, Unit>,
        addToBasketClicked: Function1<Any, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.X(735289843)
        val modifierCompanion = Modifier.a
        val modifierFill = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        var text: String? = null

        // Reuses the subtitle's padding with the bottom forced to 8. If the theme, its subtitle or
        // that padding is null, themePadding receives null.
        val themePadding = theme?.subtitle?.padding?.copy(bottom = 8)
        val rowModifier: Modifier = ProductCellWidgets.themePadding(modifierFill, themePadding)

        val verticalAlignment = x0.b_2.k
        val rowMeasurePolicy = u0_2.b(N.m.g, verticalAlignment, composerImpl, 54)

        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = x0.a_2.d(composerImpl, rowModifier)
        val nodeFactory = j_2.b

        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, rowMeasurePolicy, j_2.f)
        k0.d_2.X(composerImpl, localMap, j_2.e)
        val setCompositeKeyHash = j_2.g
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        k0.d_2.X(composerImpl, materializedModifier, j_2.d)

        val rowScope = x0_2.a
        composerImpl.V(-2078704121)

        if (options.isAddToBasketEnabled) {
            val weightModifier = rowScope.b(modifierCompanion, 1.0f, true)

            // A themed label text wins, and the resource fallback below runs only when it is null.
            text = theme?.actions?.addToBasket?.text

            composerImpl.V(-2078700376)

            // Without a themed label, the "cart" word in the string resource is replaced by the configured basket title.
            if (text == null) {
                // The fallback requires the config local to be a VennConfig, and the cast throws
                // otherwise. replace is case-sensitive, so only a lowercase "cart" changes, and a
                // null basketTitle swaps "cart" for itself, leaving the resource text as it is.
                // For a resource reading "Add to cart" and a basketTitle of "bag", the label
                // becomes "Add to bag".
                val fallback = stringResource(composerImpl, 2131951656)
                val basketTitle =
                    ((composerImpl.k(AppLocals.LocalConfigProvider) as ConfigProvider) as VennConfig)
                        .appConfig().basketTitle
                text = fallback.replace("cart", basketTitle ?: "cart")
            }
            composerImpl.p(false)

            // The style falls back to ThemePresets.defaultAddToBasket even when the text came from
            // the resource, so LabelText gets a non-null style here in every case.
            val labelTheme: LabelTheme = theme?.actions?.addToBasket ?: ThemePresets.defaultAddToBasket
            LabelText(
                weightModifier,
                null,
                0,
                0,
                text,
                labelTheme,
                null,
                null,
                ProductStateCallback(addToBasketClicked as (Any?) -> Unit, state, 9),
                null,
                0,
                null,
                false,
                null,
                composerImpl,
                262144,
                0,
                16078
            )
        }

        composerImpl.p(false)
        composerImpl.V(-2078687155)

        // This check is independent of the basket flag, and the wishlist button comes after the
        // basket label in the row.
        if (options.isAddToWishlistEnabled) {
            // The 3-bit field at 0x1c00 of changed is shifted left 6 into 0x70000 and OR'd with
            // 0x8c46. For changed = 0x0c00 that gives 0x30000 | 0x8c46 = 0x38c46.
            ProductCellWidgets.WishlistButton(
                modifierCompanion,
                state,
                false,
                40,
                theme,
                onAddToWishlistClicked,
                composerImpl,
                changed shl 6 and 0x70000 or 0x8c46,
                4
            )
        }

        val updateScope = A1.a_2.p(composerImpl, false, true)
        if (updateScope != null) {
            // The block holds every argument of this call plus the caller's original changed, not
            // the derived flags.
            updateScope.d = ProductStateCallbackBlock(
                state,
                theme,
                options,
                onAddToWishlistClicked,
                addToBasketClicked,
                changed,
                18
            )
        }
    }

    // Shows the current price in one row. Only when PriceLabels.showsOriginalPrice is true does a
    // struck-through original price follow it. Both styles come from the cell theme, with 8 placed
    // in the two non-vertical padding slots.
    @JvmStatic
    fun PriceSection(
        state: ProductState,
        theme: ProductCellTheme?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.X(-1545908028)

        val modifierFill = androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0f)

        val rowMeasurePolicy = u0_2.b(N.m.a, x0.b_2.k, composerImpl, 54)

        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = x0.a_2.d(composerImpl, modifierFill)
        val nodeFactory = j_2.b

        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, rowMeasurePolicy, j_2.f)
        k0.d_2.X(composerImpl, localMap, j_2.e)
        val setCompositeKeyHash = j_2.g
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        k0.d_2.X(composerImpl, materializedModifier, j_2.d)

        // The price text is built from state.currentPrice even when no theme is given, so the
        // price label appears with a null style in that case.
        val priceText: String = PriceLabels.priceText(state.currentPrice)

        // PriceLabels.priceLabel is looked up once for the null check and twice more for the
        // paddings, each time with the same arguments. The copy keeps the label's top and bottom
        // padding (0 when absent) and puts 8 in the other two places, so top 4 and bottom 2
        // becomes Padding(4, 8, 2, 8). With no theme or no matching label, priceTheme is null.
        val priceTheme = theme?.let { cellTheme ->
            val priceLabel = PriceLabels.priceLabel(cellTheme, state.currentPrice) ?: return@let null
            Padding.Companion
            val top = PriceLabels.priceLabel(cellTheme, state.currentPrice)!!.padding?.top ?: 0
            val bottom = PriceLabels.priceLabel(cellTheme, state.currentPrice)!!.padding?.bottom ?: 0
            priceLabel.copy(padding = Padding(top, 8, bottom, 8))
        }

        LabelText(
            null,
            null,
            0,
            0,
            priceText,
            priceTheme,
            null,
            null,
            null,
            null,
            0,
            null,
            false,
            null,
            composerImpl,
            262144,
            0,
            16335
        )

        composerImpl.V(-659987015)

        // The cast below relies on showsOriginalPrice returning true only for
        // PriceState.OriginalPrice. Any other subtype reaching this point throws
        // ClassCastException.
        if (PriceLabels.showsOriginalPrice(state.currentPrice)) {
            val currentPrice = state.currentPrice
            val originalPriceText: String =
                PriceLabels.originalPriceText((currentPrice as PriceState.OriginalPrice).discountState)

            // Strikethrough replaces whatever decoration the theme's originalPrice style had, and
            // the padding follows the same rule as the current price. A null theme or a null
            // originalPrice leaves originalTheme null.
            val originalTheme = theme?.let { cellTheme ->
                val originalLabel = cellTheme.originalPrice ?: return@let null
                val style = originalLabel.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough)
                Padding.Companion
                val top = cellTheme.originalPrice?.padding?.top ?: 0
                val bottom = cellTheme.originalPrice?.padding?.bottom ?: 0
                originalLabel.copy(textStyle = style, padding = Padding(top, 8, bottom, 8))
            }

            TextBlock(
                null,
                null,
                0,
                0,
                originalPriceText,
                originalTheme,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                262144,
                6,
                31695
            )
        }

        val updateScope = A1.a_2.p(composerImpl, false, true)
        if (updateScope != null) {
            updateScope.d = PriceSectionBlock(state, theme, changed, 2)
        }
    }

    // Emits, in this order, the brand name, the product name, the variation name when known, the
    // price section and the action buttons. All of them sit inside one container built from the
    // caller's modifier.
    @JvmStatic
    fun ProductDetails(
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onWishlistClick: Function1<Any, Unit>,
        onBasketClick: Function1<Any, Unit>
    ) {
        val composerImpl = composer
        composerImpl.X(2070167178)

        val columnMeasurePolicy = z_2.a(N.m.g, x0.b_2.m, composerImpl, 54)

        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = x0.a_2.d(composerImpl, modifier)
        val nodeFactory = j_2.b

        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, columnMeasurePolicy, j_2.f)
        k0.d_2.X(composerImpl, localMap, j_2.e)
        val setCompositeKeyHash = j_2.g
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        k0.d_2.X(composerImpl, materializedModifier, j_2.d)

        val modifierCompanion = Modifier.a

        // A null brandName becomes an empty string, so the brand label is still emitted, just
        // blank. It uses theme.title as given, without the padding change the other labels get.
        LabelText(
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
            null,
            0,
            0,
            state.brandName.orEmpty(),
            theme?.title,
            null,
            null,
            null,
            null,
            0,
            null,
            false,
            null,
            composerImpl,
            262150,
            0,
            16334
        )

        val productNameModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)

        val productNameText: String = state.productName

        // This is the subtitle style with its own top and bottom padding (0 when missing) and 8 in
        // the other two places. It is null when the theme or its subtitle is null.
        val productSubtitleTheme = theme?.let { cellTheme ->
            val subtitle = cellTheme.subtitle ?: return@let null
            Padding.Companion
            subtitle.copy(padding = Padding(
                cellTheme.subtitle?.padding?.top ?: 0,
                8,
                cellTheme.subtitle?.padding?.bottom ?: 0,
                8))
        }

        LabelText(
            productNameModifier,
            null,
            0,
            2,
            productNameText,
            productSubtitleTheme,
            null,
            null,
            null,
            null,
            0,
            null,
            false,
            null,
            composerImpl,
            265222,
            0,
            16326
        )

        // Only a ProductQuantityState.Known basket quantity can supply a variation name. Any other
        // state, or a Known one with a null name, skips the variation label.
        val variationName = (state.basketQuantity as? ProductQuantityState.Known)?.variationName

        composerImpl.V(528480792)

        if (variationName != null) {
            val variationModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)

            // This is built exactly like productSubtitleTheme, so the variation line and the
            // product name share style and padding; changing one without the other splits them.
            val variationTheme = theme?.let { cellTheme ->
                val subtitle = cellTheme.subtitle ?: return@let null
                Padding.Companion
                subtitle.copy(padding = Padding(
                    cellTheme.subtitle?.padding?.top ?: 0,
                    8,
                    cellTheme.subtitle?.padding?.bottom ?: 0,
                    8))
            }

            LabelText(
                variationModifier,
                null,
                0,
                0,
                variationName,
                variationTheme,
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                null,
                composerImpl,
                262150,
                0,
                16334
            )
        }

        composerImpl.p(false)

        // PriceSection receives the constant flags 72 (0x48), not bits taken from changed.
        PriceSection(
            state,
            theme,
            composerImpl,
            72
        )

        // The fields at 0xe000 and 0x70000 of changed move down 3 bits to 0x1c00 and 0xe000, then
        // 0x248 is added. For changed = 0x12000, shifted is 0x2400, giving 0x0400 | 0x248 | 0x2000
        // = 0x2648.
        val shifted = changed shr 3
        ActionButtons(
            state,
            theme,
            options,
            onWishlistClick,
            onBasketClick,
            composerImpl,
            shifted and 0x1c00 or 0x248 or (shifted and 0xe000)
        )

        composerImpl.p(true)

        val updateScope = composerImpl.t()
        if (updateScope != null) {
            updateScope.d = ProductDetailsBlock2(
                modifier,
                state,
                theme,
                options,
                onWishlistClick,
                onBasketClick,
                changed,
                1)
        }
    }

    // Hands the caller's modifier and a StockNoticeContent, built from theme, options, state,
    // screenOrigin and the restock callback, to N.f_2.a. The only part of changed forwarded is its
    // lowest 3-bit field.
    @JvmStatic
    fun StockNotice(
        changed: Int,
        screenOrigin: ScreenOrigin,
        composer: Composer,
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onSubscribeToRestockNotification: Function1<Any, Unit>
    ) {
        val composerImpl = composer
        composerImpl.X(-600433670)

        // The lowest 3-bit field of changed is kept and OR'd with 0xc30. For changed = 0x6 the
        // flags are 0xc36.
        N.f_2.a(
            modifier,
            x0.b_2.a,
            false,
            s0.b_2.c(
                -587188892,
                StockNoticeContent(
                    theme,
                    options,
                    state,
                    screenOrigin,
                    onSubscribeToRestockNotification,
                    1),
                composerImpl),
            composerImpl,
            changed and 0xe or 0xc30,
            4)

        val updateScope = composerImpl.t()
        if (updateScope != null) {
            updateScope.d = StockNoticeBlock(
                modifier,
                state,
                theme,
                options,
                screenOrigin,
                onSubscribeToRestockNotification,
                changed)
        }
    }

    // Builds the whole cell. The outer container applies theme padding and background colour on
    // top of the caller's modifier. Inside it, the stock notice comes before the details block,
    // and each child gets its own flags cut from changed.
    @JvmStatic
    fun ProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: Function1<Any, Unit>,
        onAddToBasketClicked: Function1<Any, Unit>,
        onSubscribeToRestockNotification: Function1<Any, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.X(1027767209)

        // With no theme, both helpers receive null for the padding and for the background colour.
        val cellModifier = android.support.v4.media.session.b_2.o(
            ProductCellWidgets.themePadding(modifier, theme?.padding),
            theme?.backgroundColor,
            E0.P_2.a
        )

        val horizontalAlignment = x0.b_2.n
        val columnMeasurePolicy = z_2.a(N.m.h, horizontalAlignment, composerImpl, 54)

        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = x0.a_2.d(composerImpl, cellModifier)
        val nodeFactory = j_2.b

        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, columnMeasurePolicy, j_2.f)
        k0.d_2.X(composerImpl, localMap, j_2.e)
        val setCompositeKeyHash = j_2.g
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        k0.d_2.X(composerImpl, materializedModifier, j_2.d)

        val modifierCompanion = Modifier.a

        // The 0xe000 field of changed is kept, the field at bits 22 to 24 moves down 6 bits into
        // 0x70000, and 0x1246 is added. For changed = 0x400000 that gives 0 | 0x10000 | 0x1246 =
        // 0x11246.
        StockNotice(
            changed and 0xe000 or 0x1246 or (changed shr 6 and 0x70000),
            screenOrigin,
            composerImpl,
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
            state,
            theme,
            options,
            onSubscribeToRestockNotification
        )

        val detailsFillModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)

        // Without a theme or a detailsViewHeight, Float.NaN is passed as the height value.
        val detailsHeight: Float = theme?.detailsViewHeight ?: Float.NaN
        val heightModifier: Modifier =
            androidx.compose.foundation.layout.c_2.h(detailsFillModifier, detailsHeight, 0.0f, 2)

        // The fields at 0x380000 and 0x70000 of changed shift down 3 bits into 0x70000 and 0xe000,
        // then 0x1240 is added. For changed = 0x80000, shifted is 0x10000 and the result is
        // 0x10000 | 0 | 0x1240 = 0x11240.
        val shifted = changed shr 3
        ProductDetails(
            shifted and 0x70000 or (shifted and 0xe000 or 0x1240),
            composerImpl,
            heightModifier,
            state,
            theme,
            options,
            onAddToWishlistClicked,
            onAddToBasketClicked
        )

        composerImpl.p(true)

        val updateScope = composerImpl.t()
        if (updateScope != null) {
            // Variant 0 of ProductCellDetailsLambda calls ProductCell again with these same
            // arguments, so this block reproduces this exact call. The flags for that repeat are
            // derived from changed or 1.
            updateScope.d = ProductCellDetailsLambda(
                modifier,
                state,
                options,
                theme,
                screenOrigin,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                onSubscribeToRestockNotification,
                changed,
                0)
        }
    }
}
