/*
 * Three nested composables draw a product cell for Jetpack Compose. renderProductCell calls
 * io.sentry.config.a_2.f, then N.f_2.b, then either a notify-me text or renderDetailsSection, then
 * Z5.b_2.d. renderDetailsSection shows the brand, the product name and an optional variation, then
 * calls renderPriceSection. renderPriceSection shows the current price and, when there is a
 * discount, the struck-through original price and two discount texts. A null theme leaves every
 * TextBlock theme null. Each function repeats the same node-setup steps before its children and,
 * as it ends, stores a kind-0 callback object that calls it again with the same arguments.
 */
package app.ui.productcell

import E0.P_2
import N.u0_2
import N.z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import k0.p_2
import app.ui.support.TextBlock
import app.prefs.ScreenOrigin
import app.imageswipe.PriceLabels
import app.ui.utils.AppUtilsKt
import restock.ProductActionLambda
import k0.*
import E0.*
import x0.*
import androidx.compose.ui.graphics.Color

/**
 * Takes no Modifier; its root modifier is always built from Modifier.a and 1.0f. It is reached
 * from renderDetailsSection with flags 72 and from ProductCellContentLambda kind 0.
 */
fun renderPriceSection(
    state: ProductState,
    theme: ProductCellTheme?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.X(744600586)
    val modifierCompanion = Modifier.a
    val modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
    val horizontalAlignment = x0.b_2.m

    // Column holding the current price and, when discounted, the original price row
    val measurePolicyColumn = z_2.a(N.m.c, horizontalAlignment, composerImpl, 54)
    val compoundKeyHash = composerImpl.P
    val currentCompositionLocalMap = composerImpl.m()
    val materialized = x0.a_2.d(composerImpl, modifier)
    val constructor = W0.j_2.b
    // From here to the k0.d_2.X call with W0.j_2.d, the same steps appear in all three functions
    // and in the discount row: measure policy, composition-local map, the conditional compound-key
    // step, then the materialized modifier.
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.l(constructor)
    } else {
        composerImpl.i0()
    }
    k0.d_2.X(composerImpl, measurePolicyColumn, W0.j_2.f)
    k0.d_2.X(composerImpl, currentCompositionLocalMap, W0.j_2.e)
    val update = W0.j_2.g
    // J1.c_2.s runs only when composerImpl.O is true or composerImpl.L() differs from the
    // compoundKeyHash read before this block.
    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
        J1.c_2.s(compoundKeyHash, composerImpl, compoundKeyHash, update)
    }
    k0.d_2.X(composerImpl, materialized, W0.j_2.d)
    // The current price is always drawn. Its theme comes from PriceLabels.priceTheme only when a
    // theme exists, and is null otherwise.
    TextBlock(null, null, 0, 0,
        PriceLabels.priceText(state.currentPrice),
        if (theme != null) PriceLabels.priceTheme(theme, state.currentPrice) else null,
        null, null, null, null, true, 0, null, false, null, composerImpl, 262144,
        6, 31695)

    composerImpl.V(1612102465)
    // The original price and the discount texts appear only when PriceLabels.hasDiscount is true
    // for currentPrice; otherwise the section holds just the current price.
    if (PriceLabels.hasDiscount(state.currentPrice)) {
        val measurePolicy2 = u0_2.b(N.m.a, x0.b_2.j, composerImpl, 6)
        val compoundKeyHash2 = composerImpl.P
        val currentCompositionLocalMap2 = composerImpl.m()
        val materialized2 = x0.a_2.d(composerImpl, modifierCompanion)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, measurePolicy2, W0.j_2.f)
        k0.d_2.X(composerImpl, currentCompositionLocalMap2, W0.j_2.e)
        if (composerImpl.O || composerImpl.L() != compoundKeyHash2) {
            J1.c_2.s(compoundKeyHash2, composerImpl, compoundKeyHash2, update)
        }
        k0.d_2.X(composerImpl, materialized2, W0.j_2.d)

        val currentPrice = state.currentPrice
        // This cast, and the cast to ProductDiscountState.Discounted below, throw
        // ClassCastException unless currentPrice is an OriginalPrice whose discountState is
        // Discounted. hasDiscount must therefore be true only for that combination.
        val priceState = (currentPrice as PriceState.OriginalPrice).discountState

        val originalLabel = PriceLabels.originalPriceText(priceState)
        // The original-price theme is a copy with Strikethrough text decoration. With no theme, or
        // a null originalPrice, it stays null and TextBlock gets no theme.
        val originalTheme = if (theme != null) {
            val base = theme.originalPrice
            base?.copy(
                textStyle = base.textStyle.copy(
                    textDecoration = VennTextDecoration.Strikethrough
                )
            )
        } else null
        TextBlock(null, null, 0, 0, originalLabel, originalTheme,
            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695)

        // A fixed string resource is emitted before the percentage text, and both use
        // theme.discountPercentage.
        TextBlock(null, null, 0, 0,
            AppUtilsKt.stringResource(composerImpl, 2131953291),
            if (theme != null) theme.discountPercentage else null,
            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695)

        // Example: a Discounted percentage of 25 is passed to the second string resource as its
        // single format argument, arrayOf(25).
        val discountPercentage = (priceState as ProductDiscountState.Discounted).percentage
        TextBlock(null, null, 0, 0,
            AppUtilsKt.formattedStringResource(2131953292, arrayOf<Any?>(discountPercentage), composerImpl),
            if (theme != null) theme.discountPercentage else null,
            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695)

        composerImpl.p(true)
    }
    // The stored object has kind 0, so its invoke calls renderPriceSection again with the same
    // state, theme and flags.
    A1.a_2.p(composerImpl, false, true)?.d = ProductCellContentLambda(state, theme, changed, 0)
}

/**
 * The flags come first and the modifier is supplied by the caller, which matches the order
 * ProductCellModifierLambda passes. renderProductCell supplies 576 and a modifier built from
 * theme?.detailsViewHeight.
 */
fun renderDetailsSection(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?
) {
    val composerImpl = composer
    composerImpl.X(125773481)
    val measurePolicyColumn = z_2.a(N.m.f, x0.b_2.m, composerImpl, 54)
    val compoundKeyHash = composerImpl.P
    val currentCompositionLocalMap = composerImpl.m()
    val materialized = x0.a_2.d(composerImpl, modifier)
    val constructor = W0.j_2.b
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.l(constructor)
    } else {
        composerImpl.i0()
    }
    k0.d_2.X(composerImpl, measurePolicyColumn, W0.j_2.f)
    k0.d_2.X(composerImpl, currentCompositionLocalMap, W0.j_2.e)
    val update = W0.j_2.g
    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
        J1.c_2.s(compoundKeyHash, composerImpl, compoundKeyHash, update)
    }
    k0.d_2.X(composerImpl, materialized, W0.j_2.d)

    // A null brandName becomes an empty label, so the brand TextBlock is always emitted, even when
    // there is no brand.
    val brandLabel = state.brandName.orEmpty()
    val titleTheme = theme?.title
    TextBlock(null, null, 0, 0, brandLabel, titleTheme, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695)

    val productLabel = state.productName
    // The subtitle theme is copied with top padding 0. A null subtitle stays null, and a null
    // padding stays null through the safe call.
    val subtitleTheme = if (theme != null) {
        val base = theme.subtitle
        base?.copy(
            padding = base.padding?.copy(top = 0)
        )
    } else null
    TextBlock(null, null, 0, 2, productLabel, subtitleTheme, null, null, null, null, false, 0, null, false, null, composerImpl, 265216, 6, 31687)

    val quantity = state.basketQuantity
    // A variation line appears only when basketQuantity is ProductQuantityState.Known with a
    // non-null variationName; any other state is skipped through the safe cast.
    val variationName = (quantity as? ProductQuantityState.Known)?.variationName
    composerImpl.V(-2011955762)
    variationName?.let {
        // This line uses theme.subtitle unchanged, without the zeroed top padding applied to the
        // product name.
        TextBlock(null, null, 0, 0, it,
            if (theme != null) theme.subtitle else null,
            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695)
    }
    composerImpl.p(false)

    // Fixed flags of 72 are passed here rather than values derived from changed.
    renderPriceSection(state, theme, composerImpl, 72)
    composerImpl.p(true)
    // Kind 0 makes the stored ProductCellModifierLambda call renderDetailsSection again with this
    // modifier, state, theme and flags.
    composerImpl.t()?.d = ProductCellModifierLambda(modifier, state, theme, changed, 0)
}

/**
 * The parameters follow ProductCellOptionsLambda's field order, so kind 0 can replay this call
 * unchanged.
 */
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.X(-498862760)

    val shape = P_2.a
    // The caller's modifier is combined with Color.e and shape P_2.a before it becomes the outer
    // layout's modifier, and the same shape is reused further down.
    val modifierWithBackground = androidx.compose.foundation.a_2.b(modifier, Color.e, shape)
    val measurePolicyColumn = z_2.a(N.m.f, x0.b_2.n, composerImpl, 54)
    val compoundKeyHash = composerImpl.P
    val currentCompositionLocalMap = composerImpl.m()
    val materialized = x0.a_2.d(composerImpl, modifierWithBackground)
    val constructor = W0.j_2.b

    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.l(constructor)
    } else {
        composerImpl.i0()
    }
    k0.d_2.X(composerImpl, measurePolicyColumn, W0.j_2.f)
    k0.d_2.X(composerImpl, currentCompositionLocalMap, W0.j_2.e)

    val update = W0.j_2.g
    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
        J1.c_2.s(compoundKeyHash, composerImpl, compoundKeyHash, update)
    }
    k0.d_2.X(composerImpl, materialized, W0.j_2.d)

    val modifierCompanion = Modifier.a
    val modifierFillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
    // Kotlin's infix and/or share one precedence and bind left to right. Bits 0xe000 and 0x70000
    // are kept from changed and 0x1246 is forced on, so changed 0x12345 gives 0x2000 or 0x1246 or
    // 0x10000 = 0x13246. The restock callback is not passed here.
    io.sentry.config.a_2.f(
        changed and 0xe000 or 0x1246 or (changed and 0x70000), screenOrigin, composerImpl,
        modifierFillWidth, state, theme, options, onAddToWishlistClicked
    )

    // N.f_2.b receives a modifier built from 6f, Color.i and the same shape P_2.a as the outer
    // background.
    val spacerModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 6f)
    val spacerWithBackground = androidx.compose.foundation.a_2.b(spacerModifier, Color.i, shape)
    N.f_2.b(composerImpl, spacerWithBackground)

    // An out-of-stock product replaces the whole details section, prices included, with one
    // notify-me text. The restock callback reaches a child only in this branch.
    if (state.isOutOfStock) {
        composerImpl.V(1542525540)
        val outOfStockLabel = AppUtilsKt.stringResource(composerImpl, 2131953226)
        val outOfStockTheme = theme?.actions?.notifyMe
        // The restock callback and state are wrapped in a ProductActionLambda with 2 and handed to
        // TextBlock. The last flag here is 31439, where the other TextBlock calls pass 31695.
        TextBlock(null, null, 0, 0, outOfStockLabel, outOfStockTheme, null, null,
            ProductActionLambda(onSubscribeToRestockNotification, state, 2),
            null, false, 0, null, false, null, composerImpl, 262144, 6, 31439)
        composerImpl.p(false)
    } else {
        composerImpl.V(1542848591)
        // Example: a null theme or a null detailsViewHeight gives a height of 80.0f, while a theme
        // height of 120f gives 120f.
        val modifierWithHeight = androidx.compose.foundation.layout.c_2.f(
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
            theme?.detailsViewHeight ?: 80.0f
        )
        // Fixed flags of 576 are passed, so any flags on changed are not forwarded to the details
        // section.
        renderDetailsSection(576, composerImpl, modifierWithHeight, state, theme)
        composerImpl.p(false)
    }

    // Z5.b_2.d runs after either branch, with Color.b and a modifier built from Modifier.a and
    // 1.0f.
    Z5.b_2.d(
        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
        Color.b, 0.0f, 0.0f, composerImpl, 54, 12
    )

    composerImpl.p(true)
    // Kind 0 makes ProductCellOptionsLambda call renderProductCell again with all seven stored
    // values and the flags.
    composerImpl.t()?.d = ProductCellOptionsLambda(modifier, state, options, theme, screenOrigin,
        onAddToWishlistClicked, onSubscribeToRestockNotification, changed, 0)
}
