/*
 * Runs one of three composable bodies picked by kind, and any value other than 0 or 1 falls
 * through to the basket card. Each captured value is stored as Any? and cast where it is used, so
 * the same slot holds a different type in each kind: $context is a ProductCellTheme for kind 0 but
 * a ConfigProvider for kind 2, and $state is a CameraPositionState for kind 1. Kinds 0 and 2 read
 * a changed mask from p3 and may skip their body, while kind 1 always runs. The file-level
 * suppression lets this code reach members it could not otherwise see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.cell5

import app.ui.support.TextBlock
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.config.GiftProductConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.TagState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.core2.ConfigProvider
import app.core.locals.ConfigLocals
import app.storelocator.StoreLocationSuccess
import app.storelocator.LocationCallback
import app.storelocator.StoreLocatorClickLambda
import app.storelocator.StoreLocatorMapDefaults
import app.storelocator.map.StoreMarkersLambda
import app.maps.StoreMarkerIcons
import app.prefs.ScreenOrigin
import app.product.gallery.ProductImageGallery
import app.product.cornertag.CornerTagLambda
import app.product.actions.ProductActionLambda
import app.ui.modifiers.CornerTagModifiers
import app.ui.productcell3.ProductCellContent
import app.ui.utils.AppUtilsKt
import app.ui.compose5.ComposeScreensCalls as ComposeScreensKt
import app.basket.ui.BasketListKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import N.*
import app.ui.utils.getString
import app.ui.productcell3.addToBasket
import app.ui.compose5.renderProductCard
import y5.h
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState

/**
 * Composable content lambdas selected by [kind]: the product cell image box (0),
 * the store locator map (1) and the basket product card (2).
 */
@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
class ProductCellBoxLambda(
    val `$context`: Any?,
    val `$options`: Any?,
    val `$state`: Any?,
    val `$onClick`: Any?,
    val `$onAction`: Any?,
    val `$onSelect`: Any?,
    val `$onDismiss`: Any?,
    val `$onAddToBasket`: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind-2 instance and puts each argument in the slot the basket branch reads: config
     * goes to $context, onClick to $options, state to $state, onRemove to $onClick and
     * onQuantityChange to $onAddToBasket, while onAction, onSelect and onDismiss keep their
     * matching slots. Reordering the arguments here changes which callback the basket card gets in
     * each position.
     */
    constructor(
        config: ConfigProvider?,
        state: ProductState?,
        onClick: Function1<*, *>?,
        onRemove: Function1<*, *>?,
        onAction: Function1<*, *>?,
        onSelect: Function1<*, *>?,
        onDismiss: Function1<*, *>?,
        onQuantityChange: Function2<*, *, *>?,
    ) : this(config, onClick, state, onRemove, onAction, onSelect, onDismiss, onQuantityChange, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val boxScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 to 3 of the mask are all zero, the composer decides: 4 is ORed in if
                // boxScope changed and 2 if it did not. Otherwise the caller's bits are kept as
                // they are.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed
                // Skips only when the masked bits equal 18, which means bits 1 and 4 are set and
                // bits 0, 3 and 6 are clear, and the composer also allows skipping. For example,
                // changed = 16 with an unchanged scope gives dirty = 18 and skips, while changed =
                // 0 gives dirty = 2 and recomposes.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val theme = `$context` as ProductCellTheme?
                    val imageSwipeConfig: ImageSwipeConfig? = theme?.imageSwipeConfig
                    val onImageClick = `$onSelect` as Function1<ProductState, Unit>?
                    val imageOverlay = s0.b_2.c(875258678, ProductCellImageLambda(theme, boxScope, onImageClick, 0), composer)
                    ProductImageGallery.render(
                        null, imageSwipeConfig, `$options` as ProductCellOptions?, `$state` as ProductState?,
                        `$onClick` as String?, `$onAction` as ScreenOrigin?, imageOverlay, composer, 1577536, 1
                    )
                    // Corner tags come from cornerTagsV3 in the app config read through
                    // LocalConfig, not from the theme, so the list does not depend on the product.
                    // Only each tag's content lambda receives the state.
                    composer.startReplaceGroup(1397808953)
                    val configProvider = composer.consume(ConfigLocals.LocalConfig) as ConfigProvider
                    val iterator = (kotlin.collections.CollectionsKt.m0(configProvider.appConfig().cornerTagsV3) as Iterable<*>).iterator()
                    // This cast and the one for $options below are non-null, so kind 0 needs both
                    // values set, even though the gallery call above accepted null for them.
                    val state = `$state` as ProductState
                    while (iterator.hasNext()) {
                        val tag = iterator.next() as CornerTag
                        N.f_2.a(
                            CornerTagModifiers.alignCornerTag(boxScope, tag.alignment), null, false,
                            s0.b_2.c(131674513, CornerTagLambda(tag, state, 3), composer), composer, 3072, 6
                        )
                    }
                    composer.endReplaceGroup()
                    val options = `$options` as ProductCellOptions
                    // Out of stock wins over add-to-basket, so an out-of-stock product shows the
                    // notify-me text even when isAddToBasketEnabled is true. An in-stock product
                    // with the option off shows neither.
                    if (state.isOutOfStock) {
                        composer.startReplaceGroup(382632497)
                        val modifier: Modifier = androidx.compose.foundation.layout.b_2.a.b(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), x0.b_2.e
                        )
                        val text: String = AppUtilsKt.getString(composer, 2131953226)
                        val notifyMe: LabelTheme? = theme?.actions?.notifyMe
                        // Here $onDismiss acts as the notify-me handler and reaches TextBlock
                        // paired with the state through ProductActionLambda. The text is styled
                        // with theme.actions.notifyMe, or null when there is no theme.
                        val onNotifyMe = `$onDismiss` as Function1<ProductState, Unit>?
                        TextBlock(
                            modifier, null, 0, 0, text, notifyMe, null, null,
                            ProductActionLambda(onNotifyMe, state, 6), null, false, 0, null, false, null,
                            composer, 262144, 6, 31438
                        )
                        composer.endReplaceGroup()
                    } else if (options.isAddToBasketEnabled) {
                        composer.startReplaceGroup(383106115)
                        val modifier: Modifier = androidx.compose.foundation.layout.b_2.a.b(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), x0.b_2.c
                        )
                        // Row layout: measure policy, node creation and updaters
                        val measurePolicy = N.u0_2.b(N.m.a, x0.b_2.j, composer, 0)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized: Modifier = x0.a_2.d(composer, modifier)
                        val constructor = W0.j_2.b
                        composer.startReusableNode()
                        // inserting is true the first time this group is composed, so a new layout
                        // node is created then. Later compositions reuse the existing node, and
                        // the updaters below bring it up to date.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                        k0.d_2.X(composer, localMap, W0.j_2.e)
                        val setKeyHash = W0.j_2.g
                        // The key hash is written only on insert or when the remembered value
                        // differs from it, so an unchanged hash is not set again on every
                        // recomposition.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            J1.c_2.s(keyHash, composer, keyHash, setKeyHash)
                        }
                        k0.d_2.X(composer, materialized, W0.j_2.d)
                        N.f_2.b(composer, N.x0_2.a.b(Modifier, 1.0f, true))
                        ProductCellContent.addToBasket(
                            null, state, 28, theme, `$onAddToBasket` as Function1<ProductState, Unit>?,
                            composer, 4544, 1
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // The third case still opens and closes an empty group with its own key,
                        // so each of the three outcomes has a distinct group and switching between
                        // them replaces the old content.
                        composer.startReplaceGroup(383539526)
                        composer.endReplaceGroup()
                    }

                    // Overlay tags are checked after the stock branch and apart from it, so they
                    // can appear alongside either the notify-me text or the add-to-basket row.
                    if (options.isTagsEnabled) {
                        val modifier: Modifier = androidx.compose.foundation.layout.b_2.a.b(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), x0.b_2.g
                        )
                        // Column layout: measure policy, node creation and updaters
                        val measurePolicy = N.z_2.a(N.m.c, x0.b_2.m, composer, 0)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized: Modifier = x0.a_2.d(composer, modifier)
                        val constructor = W0.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                        k0.d_2.X(composer, localMap, W0.j_2.e)
                        val setKeyHash = W0.j_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            J1.c_2.s(keyHash, composer, keyHash, setKeyHash)
                        }
                        k0.d_2.X(composer, materialized, W0.j_2.d)
                        composer.startReplaceGroup(1738474574)
                        // Adds one TextBlock for each overlay tag, using that tag's label and
                        // theme. An empty imageOverlayTags list still leaves the column node in
                        // place, with no children.
                        for (tagState: TagState in state.imageOverlayTags) {
                            TextBlock(
                                null, null, 0, 0, tagState.label, tagState.theme, null, null, null, null,
                                false, 0, null, false, null, composer, 262144, 0, 32719
                            )
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                    }
                }
                return Unit
            }
            // Kind 1 ignores p1 and p3 and has no skip check, so its body runs on every
            // invocation. One StoreLocatorViewModel taken from $onClick is shared by the click
            // lambda, the map click callback and the marker content.
            1 -> {
                val composer = p2 as Composer
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c as FillElement
                val mapModifier: Modifier = y1.Scopes.b(fillMaxSize, `$options` as ConstrainedLayoutReference?, StoreLocatorMapDefaults)
                val viewModel = `$onClick` as StoreLocatorViewModel?
                val clickableModifier: Modifier = androidx.compose.foundation.a_2.e(
                    mapModifier, false, null, StoreLocatorClickLambda(viewModel, 1), 7
                )
                val uiSettings = E9.a0_2(763)
                val onMapClick = LocationCallback(viewModel, 0)
                // The marker content gets the remaining slots cast for this kind: a
                // StoreLocationSuccess, the view model, a k0.X_2 value, a MarkerState and the
                // StoreMarkerIcons.
                val mapContent = s0.b_2.c(
                    -799343264,
                    StoreMarkersLambda(
                        `$onAction` as StoreLocationSuccess?, viewModel, `$onSelect` as k0.X_2<Any?>?,
                        `$onDismiss` as MarkerState?, `$onAddToBasket` as StoreMarkerIcons?, 6
                    ),
                    composer
                )
                y5.a_2.h(
                    clickableModifier,
                    false,
                    `$state` as CameraPositionState?,
                    null,
                    null,
                    null,
                    uiSettings,
                    null,
                    onMapClick,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    mapContent,
                    composer,
                    0, 12582912
                )
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bit 4 of the mask is set, bits 0 and 6 are clear and the
                // composer allows skipping. For example, changed = 16 skips, while 17 or 80
                // recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val config = `$context` as ConfigProvider
                    val style: VennStyles = BasketListKt.styles(config)
                    val orientation = ProductCardOrientation.HORIZONTAL
                    val originalBasketOptions: ProductCellOptions = config.appConfig().productCellOptionsConfiguration.basket
                    val giftProduct: GiftProductConfig? = config.appConfig().giftProduct
                    // Add-to-basket is turned off only for the configured gift product: if the
                    // gift productId equals the state's id, the option is false. Any other id, or
                    // no gift product when the state has a non-null id, gives true, because null
                    // differs from that id.
                    val option: ProductCellOptions = originalBasketOptions.copy(
                        isAddToBasketEnabled = giftProduct?.productId != (`$state` as ProductState).id
                    )
                    val theme = BasketListKt.productCellTheme(config, orientation, BasketListKt.styles(config))
                    composer.startReplaceGroup(2008967054)
                    // The remove handler built from $onAction is remembered and rebuilt only when
                    // $onAction changed or nothing has been stored yet (Composer.Empty).
                    // Recompositions with the same $onAction therefore pass the same handler
                    // instance.
                    val invalid = composer.changed(`$onAction`)
                    var onRemove = composer.rememberedValue()
                    if (invalid || onRemove === Composer.Empty) {
                        onRemove = G.d_2(`$onAction`, 5)
                        composer.updateRememberedValue(onRemove)
                    }
                    composer.endReplaceGroup()
                    // The card is drawn horizontally with ScreenOrigin.CART. The callbacks go in
                    // the order $options, $onClick, the remembered remove handler, $onSelect,
                    // $onDismiss, then $onAddToBasket as a two-argument handler taking the state
                    // and an Int.
                    ComposeScreensKt.renderProductCard(
                        style, null, orientation, `$state`, option, theme, ScreenOrigin.CART, false,
                        `$options` as Function1<ProductState, Unit>?,
                        `$onClick` as Function1<ProductState, Unit>?,
                        onRemove as Function1<ProductState, Unit>?,
                        `$onSelect` as Function1<ProductState, Unit>?,
                        `$onDismiss` as Function1<ProductState, Unit>?,
                        `$onAddToBasket` as Function2<ProductState, Int, Unit>?,
                        composer, 1872256, 0, 65
                    )
                }
                return Unit
            }
        }
    }
}
