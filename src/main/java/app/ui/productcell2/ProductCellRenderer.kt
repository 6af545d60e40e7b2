/*
 * Draws one product cell by nesting layouts: an outer layout holding an inner one with the product
 * image and a text column, then an optional separator line. renderProductCell builds the outer
 * layouts and remembers a Dp state that it hands to the image through a StateUpdateLambda
 * callback. It then reads that state back as the width of renderTextColumn. renderTextColumn
 * stacks brand, name, badges, wishlist button, bundle, variation and tertiary labels and an
 * optional add-to-basket label, then calls renderPriceAndActions for the prices, quantity control
 * and basket button. Each function receives the caller's composer and changed bit flags, shifts
 * those bits before passing them down, and finally attaches an object holding its arguments to the
 * scope the composer returns.
 */
package app.ui.productcell2

import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.j

import N.C_2
import N.m
import N.u0_2
import N.x0_2
import N.z_2

import W0.j_2

import app.prefs.ScreenOrigin
import app.product.cell.ProductStateCallback
import app.product.cell4.ProductCellUpdateScope
import app.product.ui2.ProductQuantityPicker
import app.product.recompose.ProductCellBasketRecompose
import app.product.addtobasket.AddToBasketButton
import app.ui.support.LabelText
import app.ui.support.TextBlock
import app.ui.support.parseColor
import app.ui.common.CommonUi
import app.imageswipe.PriceLabels
import app.blog.ui.StateUpdateLambda
import app.account.AccountDetailsSectionKt

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat

import b0.a1_2

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.product.ProductCellOptions

import k0.P_2
import k0.X_2
import k0.l
import k0.p_2

import k0.*
import N.*
import x0.*
import androidx.compose.ui.unit.Dp

/**
 * The unchecked casts are the ones applied to values read back from composer.L(): the widthState
 * cast to X_2<Dp> and the callback cast to Function1<Any?, Unit>.
 */
@Suppress("UNCHECKED_CAST")
object ProductCellRenderer {
    /**
     * Builds the whole cell. The image gets a copy of options with two flags cleared, while the
     * text column gets the caller's options unchanged, so both can read the same
     * ProductCellOptions without those two flags affecting the image. The image and text column
     * share widthState, so the image callback must be created before ProductCellImage is called
     * and the state read after it.
     */
    @JvmStatic
    fun renderProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onQuantityUpdated: Function2<ProductState, String, Unit>,
        onAddToWishlistClicked: Function1<ProductState, Unit>,
        onAddToBasketClicked: Function1<ProductState, Unit>,
        rawComposer: Composer,
        changed: Int
    ) {
        val composer = rawComposer
        composer.X(-734031951)
        // The outer layout always starts from Modifier.a with fraction 1f. The caller's modifier
        // is applied only to the inner layout below.
        val modifier2 = c_2.t(c_2.d(Modifier.a, 1f))
        val measurePolicy = z_2.a(m.c, x0.b_2.m, composer, 0)
        val compoundKeyHash = composer.P
        val localMap = composer.m()
        // Each layout in this object repeats the same order of steps: measure policy, key hash,
        // local map and modifier are read before Z(). The branch on composer.O then picks l(j_2.b)
        // or i0(), and the three X calls store those values. Keep this order when adding or moving
        // a layout.
        val ExpressionBodySyntax2 = x0.a_2.d(composer, modifier2)
        composer.Z()
        if (composer.O) {
            composer.l(j_2.b)
        } else {
            composer.i0()
        }
        k0.d_2.X(composer, measurePolicy, j_2.f)
        k0.d_2.X(composer, localMap, j_2.e)
        val setCompositeKeyHash = j_2.g
        // J1.c_2.s runs only when composer.O is set or the value from L() no longer equals the
        // saved key hash. Otherwise the hash step is skipped.
        if (composer.O || composer.L() != compoundKeyHash) {
            J1.c_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        k0.d_2.X(composer, ExpressionBodySyntax2, j_2.d)
        val modifier3 = c_2.d(modifier, 1f)
        val padding = theme?.padding
        // Only the second padding component comes from the theme. The first and third are forced
        // to 8 and the fourth to 0. With no theme, or a theme without padding, null is passed to
        // CommonUi.padding.
        val padding2: Padding? = if (padding != null) {
            padding.copy(8, padding.component2(), 8, 0)
        } else {
            null
        }
        val modifier4 = CommonUi.padding(modifier3, padding2)
        val measurePolicy2 = u0_2.b(m.a, x0.b_2.j, composer, 0)
        val compoundKeyHash2 = composer.P
        val localMap2 = composer.m()
        val ExpressionBodySyntax3 = x0.a_2.d(composer, modifier4)
        composer.Z()
        if (composer.O) {
            composer.l(j_2.b)
        } else {
            composer.i0()
        }
        k0.d_2.X(composer, measurePolicy2, j_2.f)
        k0.d_2.X(composer, localMap2, j_2.e)
        if (composer.O || composer.L() != compoundKeyHash2) {
            J1.c_2.s(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash)
        }
        k0.d_2.X(composer, ExpressionBodySyntax3, j_2.d)
        // Each V(key) in this object is closed by a p(false) before the next layout step,
        // including V calls that wrap only a cached lookup.
        composer.V(1563950361)

        // Size reported back by the image, applied to the text column
        var mutableStateOf = composer.L()
        // The state is created only when L() returns the sentinel l.a. Later calls reuse the
        // stored object, so the width survives across calls instead of resetting to Dp(0f).
        if (mutableStateOf == l.a) {
            mutableStateOf = k0.d_2.P(Dp(0f), P_2.f)
            composer.f0(mutableStateOf)
        }
        val widthState = mutableStateOf as X_2<Dp>
        composer.p(false)

        // The image is given a 0.3f fraction, while the text column is given the width taken from
        // widthState.
        val modifier5 = c_2.d(Modifier.a, 0.3f)
        // The first and third options components are set to false and the other thirteen are
        // copied as they are. The text column still receives the original options.
        val m5 = options.copy(
            false, options.component2(), false, options.component4(), options.component5(), options.component6(),
            options.component7(), options.component8(), options.component9(), options.component10(), options.component11(),
            options.component12(), options.component13(), options.component14(), options.component15()
        )
        composer.V(1563967508)

        // The callback is cached the same way as widthState and wraps that same state object, so
        // the image and the text column refer to one shared value.
        var mutableStateOf2 = composer.L()
        if (mutableStateOf2 == l.a) {
            mutableStateOf2 = StateUpdateLambda(widthState, 26)
            composer.f0(mutableStateOf2)
        }
        val addressErrorComposables = mutableStateOf2 as Function1<Any?, Unit>
        composer.p(false)

        // changed is shifted right by 3 once and reused for both callees. For example, bits 19–21
        // (3670016) land on bits 16–18, and masking with 458752 keeps them.
        val shr = changed shr 3
        AccountDetailsSectionKt.ProductCellImage(
            modifier5,
            state,
            m5,
            theme,
            screenOrigin,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            addressErrorComposables,
            composer,
            changed and 57344 or 12587590 or (shr and 458752) or (shr and 3670016)
        )

        // widthState is read after ProductCellImage. While nothing has written it, the text column
        // is laid out with the 0f it started with.
        val holder = widthState.value
        // The shl 6 moves bits 16–18 of changed (458752) up to bits 22–24 (29360128). For example,
        // 458752 shl 6 = 29360128. renderTextColumn reads that group back from those bits.
        renderTextColumn(
            Modifier.a,
            state,
            theme,
            options,
            holder.a,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated,
            composer,
            (shr and 458752) or 4678 or (shr and 3670016) or (changed shl 6 and 29360128)
        )

        // p(true) closes the inner layout that holds the image and the text column. The separator
        // below is placed in the outer layout.
        composer.p(true)
        composer.V(-2087022426)
        // The divider is drawn only when theme and theme.separator are both non-null. The !! calls
        // repeat that same check.
        if ((theme?.separator) != null) {
            AccountDetailsSectionKt.Divider(
                c_2.d(Modifier.a, 1f),
                E0.P_2.c(parseColor(ViewCompat.MEASURED_STATE_MASK, theme.separator!!.color)),
                theme.separator!!.width,
                0f,
                composer,
                6,
                8
            )
        }

        // When a scope is returned, all ten arguments, including changed, are stored in
        // ProductCellUpdateScope with a trailing 1. When no scope is returned, nothing is stored.
        val scopeUpdateScope = A1.a_2.p(composer, false, true)
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = ProductCellUpdateScope(modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked, changed, 1)
        }
    }

    /**
     * changed and composer come first here, unlike the other two functions, so callers must pass
     * arguments in this order. Draws the price labels in a column, then the optional quantity
     * control and add-to-basket button after it.
     */
    @JvmStatic
    fun renderPriceAndActions(
        changed: Int,
        rawComposer: Composer,
        state: ProductState,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        options: ProductCellOptions,
        onAddToBasketClicked: Function1<ProductState, Unit>,
        onQuantityUpdated: Function2<ProductState, String, Unit>
    ) {
        val composer = rawComposer
        composer.X(536151936)

        val modifier = c_2.d(Modifier.a, 1f)
        val measurePolicy = z_2.a(m.c, x0.b_2.m, composer, 0)
        val compoundKeyHash = composer.P
        val localMap = composer.m()
        val ExpressionBodySyntax2 = x0.a_2.d(composer, modifier)
        composer.Z()
        if (composer.O) {
            composer.l(j_2.b)
        } else {
            composer.i0()
        }
        k0.d_2.X(composer, measurePolicy, j_2.f)
        k0.d_2.X(composer, localMap, j_2.e)
        val setCompositeKeyHash = j_2.g
        if (composer.O || composer.L() != compoundKeyHash) {
            J1.c_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        k0.d_2.X(composer, ExpressionBodySyntax2, j_2.d)

        val modifier2 = c_2.d(Modifier.a, 1f)
        // This layout passes 48 to u0_2.b, where the other layouts pass 0.
        val measurePolicy2 = u0_2.b(m.a, x0.b_2.k, composer, 48)
        val compoundKeyHash2 = composer.P
        val localMap2 = composer.m()
        val ExpressionBodySyntax3 = x0.a_2.d(composer, modifier2)
        composer.Z()
        if (composer.O) {
            composer.l(j_2.b)
        } else {
            composer.i0()
        }
        k0.d_2.X(composer, measurePolicy2, j_2.f)
        k0.d_2.X(composer, localMap2, j_2.e)
        if (composer.O || composer.L() != compoundKeyHash2) {
            J1.c_2.s(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash)
        }
        k0.d_2.X(composer, ExpressionBodySyntax3, j_2.d)

        val columnScope = x0_2.a

        val measurePolicy3 = z_2.a(m.c, x0.b_2.m, composer, 0)
        val compoundKeyHash3 = composer.P
        val localMap3 = composer.m()
        val ExpressionBodySyntax4 = x0.a_2.d(composer, Modifier.a)
        composer.Z()
        if (composer.O) {
            composer.l(j_2.b)
        } else {
            composer.i0()
        }
        k0.d_2.X(composer, measurePolicy3, j_2.f)
        k0.d_2.X(composer, localMap3, j_2.e)
        if (composer.O || composer.L() != compoundKeyHash3) {
            J1.c_2.s(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash)
        }
        k0.d_2.X(composer, ExpressionBodySyntax4, j_2.d)

        composer.V(1695596674)
        // The cast to OriginalPrice depends on hasOriginalPrice returning true only for that type.
        // If it returns true for any other currentPrice, the cast throws.
        if (PriceLabels.hasOriginalPrice(state.currentPrice)) {
            val originalPriceText = PriceLabels.formatOriginalPrice((state.currentPrice as com.dorravex.model.shared.product.PriceState.OriginalPrice).discountState)
            // The original price theme is forced to strikethrough and has its third padding
            // component set to 0. With no theme or no originalPrice, labelTheme is null.
            val labelTheme = theme?.originalPrice?.let { origPrice ->
                origPrice.copy(
                    textStyle = origPrice.textStyle.copy(
                        textDecoration = com.dorravex.model.theme.base.VennTextDecoration.Strikethrough
                    ),
                    padding = origPrice.padding.copy(
                        origPrice.padding.component1(),
                        origPrice.padding.component2(),
                        0,
                        origPrice.padding.component4()
                    )
                )
            }
            TextBlock(
                null, null, 0, 0, originalPriceText, labelTheme, null, null, null, null, false, 0, null, false, null,
                composer, 262144, 6, 31695
            )
        }
        composer.p(false)

        val priceText = PriceLabels.formatPrice(state.currentPrice)
        // priceLabelTheme is called only with a non-null theme. The resulting theme keeps its
        // padding except for the third component, which is set to 0.
        val labelTheme2 = (if (theme != null) PriceLabels.priceLabelTheme(theme, state.currentPrice) else null)?.let { priceTheme ->
            priceTheme.copy(
                padding = priceTheme.padding.copy(
                    priceTheme.padding.component1(),
                    priceTheme.padding.component2(),
                    0,
                    priceTheme.padding.component4()
                )
            )
        }
        TextBlock(
            null, null, 0, 0, priceText, labelTheme2, null, null, null, null, false, 0, null, false, null,
            composer, 262144, 6, 31695
        )
        composer.p(true)

        // This filler is placed between the price column and the quantity and basket controls, so
        // it separates those two groups.
        N.f_2.b(composer, columnScope.b(Modifier.a, 1f, true))
        composer.V(-2033837247)
        // A null hasBundleProducts counts as false. When the picker is enabled and bundles exist,
        // basketQuantity must be Known, otherwise the cast throws. In that case
        // QuantityDecrementAction is used instead of ProductQuantityPicker.
        if (options.isQuantityPickerEnabled) {
            val hasBundleProducts = state.hasBundleProducts
            if (hasBundleProducts != null && hasBundleProducts) {
                composer.V(1375635416)
                val basketQuantity = state.basketQuantity
                val quantityState = basketQuantity as ProductQuantityState.Known
                a1_2.a(QuantityDecrementAction(onQuantityUpdated, state, quantityState), null, false, null, ComposeDestination.iconContent, composer, 24576, 14)
                composer.p(false)
            } else {
                composer.V(1376403875)
                // (changed shr 3) and 7168 moves bits 13–15 down to bits 10–12 and merges them
                // with the constant 576.
                ProductQuantityPicker(null, state, theme, onQuantityUpdated, composer, (changed shr 3) and 7168 or 576, 1)
                composer.p(false)
            }
        }
        composer.p(false)

        composer.V(-2033801489)
        // This button is shown whenever isAddToBasketEnabled is set, independently of the
        // add-to-basket label that renderTextColumn may also draw.
        if (options.isAddToBasketEnabled) {
            AddToBasketButton.Content(Modifier.a, state, 24, theme, onAddToBasketClicked, composer, 57344 and (changed shr 3) or 4550, 0)
        }

        // ProductCellBasketRecompose receives the same arguments as this call, with a trailing 2.
        val scopeUpdateScope = J1.c_2.p(composer, false, true, true)
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = ProductCellBasketRecompose(state, theme, options, onQuantityUpdated, onAddToBasketClicked, changed, 2)
        }
    }

    /**
     * Stacks the text content at the given width. Brand comes first, then an inner layout holding
     * name, filler, badges and wishlist button. Bundle, variation and tertiary labels follow, then
     * an optional add-to-basket label and the price and actions block.
     */
    @JvmStatic
    fun renderTextColumn(
        modifier: Modifier,
        state: ProductState,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        options: ProductCellOptions,
        width: Float,
        onAddToWishlistClicked: Function1<ProductState, Unit>,
        onAddToBasketClicked: Function1<ProductState, Unit>,
        onQuantityUpdated: Function2<ProductState, String, Unit>,
        rawComposer: Composer,
        changed: Int
    ) {
        val composer = rawComposer
        composer.X(116360925)

        // width comes from renderProductCell's widthState, so a 0f value here gives the whole
        // column zero width.
        val modifier2 = c_2.f(modifier, width)
        val measurePolicy = z_2.a(m.c, x0.b_2.m, composer, 0)
        val compoundKeyHash = composer.P
        val localMap = composer.m()
        val ExpressionBodySyntax2 = x0.a_2.d(composer, modifier2)
        composer.Z()
        if (composer.O) {
            composer.l(j_2.b)
        } else {
            composer.i0()
        }
        k0.d_2.X(composer, measurePolicy, j_2.f)
        k0.d_2.X(composer, localMap, j_2.e)
        val setCompositeKeyHash = j_2.g
        if (composer.O || composer.L() != compoundKeyHash) {
            J1.c_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        k0.d_2.X(composer, ExpressionBodySyntax2, j_2.d)

        LabelText(
            c_2.d(Modifier.a, 1f), null, 0, 1, state.brandName, theme?.title, null, null, null, null, 0, null, false, null,
            composer, 265222, 0, 16326
        )

        val measurePolicy2 = u0_2.b(m.a, x0.b_2.j, composer, 0)
        val compoundKeyHash2 = composer.P
        val localMap2 = composer.m()
        val ExpressionBodySyntax3 = x0.a_2.d(composer, Modifier.a)
        composer.Z()
        if (composer.O) {
            composer.l(j_2.b)
        } else {
            composer.i0()
        }
        k0.d_2.X(composer, measurePolicy2, j_2.f)
        k0.d_2.X(composer, localMap2, j_2.e)
        if (composer.O || composer.L() != compoundKeyHash2) {
            J1.c_2.s(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash)
        }
        k0.d_2.X(composer, ExpressionBodySyntax3, j_2.d)

        val columnScope = x0_2.a
        LabelText(
            Modifier.a, null, 0, 0, state.productName, theme?.subtitle, null, null, null, null, 0, null, false, null,
            composer, 262150, 0, 16334
        )

        N.f_2.b(composer, columnScope.b(Modifier.a, 1f, true))

        composer.V(1104590060)
        // One TextBlock is drawn per loyalty badge, in list order. A badge with null content shows
        // "" with a null theme.
        for (badge in state.loyaltyBadges) {
            TextBlock(
                null, null, 0, 0, badge.content?.text ?: "", badge.content, null, null, null, null, false, 0, null, false, null,
                composer, 262144, 6, 31695
            )
        }
        composer.p(false)

        composer.V(1104597179)
        // Bits 16–18 of changed (458752) are passed on to WishlistButton together with 32838.
        if (options.isAddToWishlistEnabled) {
            CommonUi.WishlistButton(Modifier.a, state, false, 0, theme, onAddToWishlistClicked, composer, (changed and 458752) or 32838, 12)
        }
        composer.p(false)

        // p(true) closes the inner layout, so name, filler, badges and wishlist button share it,
        // and everything below returns to the outer column.
        composer.p(true)

        val productBundle = state.productBundle
        composer.V(1887227381)
        if (productBundle != null) {
            // Bundle items are joined one per line. The subtitle theme is reused with its first
            // padding component set to 0, falling back to Padding() when it has no padding.
            val bundleText = productBundle.joinToString("\n", transform = BundleItemName.INSTANCE)
            val subtitle = theme?.subtitle
            val bundleTheme = if (subtitle != null) {
                val subtitlePadding = subtitle.padding
                subtitle.copy(
                    padding = subtitlePadding?.copy(0, subtitlePadding.component2(), subtitlePadding.component3(), subtitlePadding.component4())
                        ?: Padding()
                )
            } else {
                null
            }
            TextBlock(
                null, null, 0, 0, bundleText, bundleTheme, null, null, null, null, false, 0, null, false, null,
                composer, 262144, 6, 31695
            )
        }
        composer.p(false)

        // A variation name is shown only when basketQuantity is Known and its variationName is
        // non-null. Any other quantity state shows nothing.
        val variationNameComposables = (state.basketQuantity as? ProductQuantityState.Known)?.variationName
        composer.V(1887238871)
        if (variationNameComposables != null) {
            val variation = theme?.variation
            val variationTheme = if (variation != null) {
                val variationPadding = variation.padding
                // The third padding component is set to 0. A missing padding becomes
                // Padding.empty, not Padding() as in the bundle label.
                variation.copy(
                    padding = variationPadding?.copy(
                        variationPadding.component1(), variationPadding.component2(), 0, variationPadding.component4()
                    ) ?: Padding.empty
                )
            } else {
                null
            }
            LabelText(
                c_2.d(Modifier.a, 1f), null, 0, 0, variationNameComposables, variationTheme, null, null, null, null, 0, null, false, null,
                composer, 262150, 0, 16334
            )
        }
        composer.p(false)

        val expectedDate = theme?.tertiaryLabel?.source
        // The preview date is shown only when the source is PreviewDate and the date is non-null.
        // A PreviewDate source with no date falls through to the empty branch rather than the
        // SecondaryLabel check.
        if (expectedDate == TertiarySource.PreviewDate && state.productPreview?.previewDate != null) {
            composer.V(-1624696600)
            LabelText(
                null, null, 0, 0, state.productPreview?.previewDate ?: "", theme?.tertiaryLabel?.theme, null, null, null, null, 0, null, false, null,
                composer, 262144, 0, 16335
            )
            composer.p(false)
        } else if (theme?.tertiaryLabel?.source == TertiarySource.SecondaryLabel) {
            composer.V(-1624432542)
            // theme!! cannot fail here because a non-null source requires a non-null theme. A
            // missing tertiary theme falls back to the variation theme, and a null secondaryLabel
            // shows "".
            LabelText(
                null, null, 0, 0, state.secondaryLabel ?: "", theme!!.tertiaryLabel?.theme ?: theme.variation, null, null, null, null, 0, null, false, null,
                composer, 262144, 0, 16335
            )
            composer.p(false)
        } else {
            // The empty branch still makes its own V/p(false) pair, so each of the three outcomes
            // has a distinct key.
            composer.V(-1624237149)
            composer.p(false)
        }

        composer.V(1887268628)
        // The label needs both the option flag and a themed action. Its text falls back to "Add",
        // and ProductStateCallback passes onAddToBasketClicked and state to LabelText.
        if (options.isAddToBasketEnabled && theme?.actions?.addToBasket != null) {
            LabelText(
                C_2.a(Modifier.a, 1f), null, 0, 0, theme.actions!!.addToBasket?.text ?: "Add", theme.actions!!.addToBasket, null, null,
                ProductStateCallback(onAddToBasketClicked, state, 11), null, 0, null, false, null,
                composer, 262144, 0, 16078
            )
        }
        composer.p(false)

        N.f_2.b(composer, C_2.a(Modifier.a, 1f))
        // Bits 22–24 shift down to bits 13–15, for example 29360128 shr 9 = 57344. Bits 19–21
        // shift down to bits 16–18. This completes the path of the group that renderProductCell
        // shifted up by 6.
        renderPriceAndActions(
            ((changed shr 9) and 57344) or 4678 or ((changed shr 3) and 458752),
            composer,
            state,
            theme,
            options,
            onAddToBasketClicked,
            onQuantityUpdated
        )

        composer.p(true)
        // This function gets its scope from composer.t(), not from the p helpers the other two
        // use. ProductCellLambda captures all nine arguments with no trailing number.
        val scopeUpdateScope = composer.t()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = ProductCellLambda(modifier, state, theme, options, width, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, changed)
        }
    }
}
