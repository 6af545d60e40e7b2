/*
 * Packs up to nine arguments and the caller's change flags into one Function2 object, so a
 * composable call can be run again later with a Composer. When invoked, it switches on kind. Most
 * branches cast the slots back to their types and forward them to another composable, passing the
 * stored flags with bit 0 set. The constructors for kind 10 and kind 2 place their arguments in
 * fixed slots; the kind-1 constructor scatters them across slots; the generic one takes kind and
 * the nine slots in order. Kind 1 lays out a product cell itself inside a ConstraintLayoutScope.
 */
package app.ui.productcell

import app.ui.compose4.ViewState
import app.ui.support.TextBlock
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l

import N.u0_2
import N.x0_2
import N.z_2

import actions.ProductActionLambda

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import basket.AddToBasketButton
import callbacks.ComposeCallback
import cell.ProductCellComposables

import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VSubscriptionSelector

import app.core2.ConfigProvider
import app.booking.confirmation.ConfirmationScreens as ConfirmationScreen
import app.layout.ConstraintPresetLambda
import app.layout.ConstraintSetLambda
import currency.CurrencyHandler
import helpers.AppHelpers
import home.GoToProductFunction
import app.navbar.ImageComposables

import k0.X_2
import k0.b0_2
import k0.p_2

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import app.product.list.ProductListBars
import app.product.list.ProductListFragmentOptions
import locals.LocalAppContextKey
import app.ui.fragments.Router
import orderitems.OrderLineItem
import orders.OrderAction
import app.orders.screen.OrderComposables
import app.pdp.jobs.PdpStateCallback
import pricing.ButtonLinker
import pricing.PriceFormatter
import app.productlist.ProductListState
import app.productlist.ProductStateMapper
import productcell.style.ResourceProvider
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ScreenLambda
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import search.ViewFinder
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import startdata.StartScreenData
import app.actions.StartScreenLambda
import app.story.StoryAction
import app.story.StoryFragment
import subscription.SubscriptionSelectorComposables
import app.ui3.ViewUtils
import widgets.CellWidgets
import wishlist.WishlistActions
import wishlist.WishlistCallback

import y1.b
import y1.g
import y1.h
import y1.j
import k0.*
import N.*
import x0.*
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Composable content shared by several screens; [kind] selects which content is rendered
 * and how the argument slots are read.
 */
class ProductCellLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Branch selector for invoke: 0 through 10 each have their own branch, and any other value,
     * negatives included, falls to the product-list top bars.
     */
    @JvmField val kind: Int
    /**
     * The slot meanings depend on kind. Only the casts in the matching invoke branch define them,
     * so the same slot holds different types for different kinds.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?
    @JvmField val ninth: Any?

    /** Compose change flags of the caller. */
    @JvmField val changed: Int

    /**
     * Fixes kind 10. The product state goes into second and the title into first; the kind-10
     * branch reads them back in that swapped order when it calls OrderedProduct.
     */
    constructor(
        state: ProductState,
        title: String,
        theme: OrderTheme,
        item: OrderLineItem,
        goToProduct: GoToProductFunction,
        callbackAdapter: ViewModelCallbackAdapter,
        action: OrderAction,
        otherAction: OrderAction,
        invoker: ReferenceInvoker,
        changed: Int
    ) : super(2) {
        kind = 10
        second = state
        first = title
        third = theme
        fourth = item
        fifth = goToProduct
        sixth = callbackAdapter
        seventh = action
        eighth = otherAction
        ninth = invoker
        this.changed = changed
    }

    /**
     * Fixes kind 2 and stores each argument in slot order first to ninth. This is the same order
     * in which the kind-2 branch casts and forwards them to SubscriptionSelector.
     */
    constructor(
        theme: SubscriptionSelectorTheme,
        state: ProductState,
        variationState: ProductVariationState,
        selectedState: X_2<*>,
        selectionIndex: b0_2,
        selector: VSubscriptionSelector,
        priceFormatter: PriceFormatter,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        changed: Int
    ) : super(2) {
        kind = 2
        first = theme
        second = state
        third = variationState
        fourth = selectedState
        fifth = selectionIndex
        sixth = selector
        seventh = priceFormatter
        eighth = onSelect
        ninth = onChange
        this.changed = changed
    }

    /**
     * Generic form used for kinds without a typed constructor. Nothing checks that each argument
     * suits the cast its kind applies in invoke, so a misplaced argument only fails, with a
     * ClassCastException, when the object is invoked.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        sixthArg: Any?,
        seventhArg: Any?,
        eighthArg: Any?,
        ninthArg: Any?,
        changed: Int,
        kind: Int
    ) : super(2) {
        // Any Int is accepted; values outside 0..10 select the else branch.
        this.kind = kind
        first = firstArg
        second = secondArg
        third = thirdArg
        fourth = fourthArg
        fifth = fifthArg
        sixth = sixthArg
        seventh = seventhArg
        eighth = eighthArg
        ninth = ninthArg
        this.changed = changed
    }

    /**
     * Fixes kind 1 and spreads the arguments out of order: measured→first, state→second,
     * scope→third, options→fourth, theme→fifth, onHelpersChanged→sixth, onAddToBasket→seventh,
     * onWishlist→eighth, onNotifyMe→ninth. The kind-1 branch reads each by that slot.
     */
    constructor(
        measured: X_2<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onWishlist: Function1<*, *>,
        changed: Int,
        onNotifyMe: Function1<*, *>,
        onAddToBasket: Function1<*, *>
    ) : super(2) {
        // Changed sits between the callbacks in the parameter list but is stored like every other
        // constructor's, so branch code reads it the same way.
        kind = 1
        first = measured
        third = scope
        sixth = onHelpersChanged
        second = state
        fifth = theme
        fourth = options
        eighth = onWishlist
        this.changed = changed
        ninth = onNotifyMe
        seventh = onAddToBasket
    }

    /**
     * The slots are typed Any?, and casts to generic Function and X_2 types cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 1 reads the flags argument. Every other branch ignores it and uses the changed
        // value captured at construction.
        when (kind) {
            0 -> {
                // Bit 0 is forced on before k0.d_2.c0. For example, changed = 4 becomes 5 before
                // the call; the same step repeats in each forwarding branch.
                val updatedFlags = k0.d_2.c0(changed or 1)
                val cellStyle = sixth as VennStyles
                val content = seventh as Function2<*, *, *>
                ProductCellComposables.ProductCell(
                    first as Modifier, second as ProductState, third as ProductCardOrientation,
                    fourth as ProductCellOptions, fifth as ProductCellTheme, cellStyle, content,
                    eighth as Function1<*, *>, ninth as Function1<*, *>, composer, updatedFlags
                )
            }
            1 -> {
                // When the low two bits of flags equal 2 and C() returns true, the branch only
                // calls P(). It then skips all drawing and the helpers check at the end.
                if ((flags and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    (first as X_2<Unit>).setValue(Unit)
                    val scope = third as ConstraintLayoutScope
                    // Reads scope.b before j() and the children so the comparison at the end can
                    // detect a change made while laying out.
                    val helpersHash = scope.b
                    scope.j()
                    val composerImpl = composer
                    composerImpl.V(-989209497)
                    // Six references come from consecutive g() calls. Their call order decides
                    // which ref each child is tied to, so reordering these lines moves children to
                    // other constraints.
                    val refs = scope.h().b
                    val imageRef = refs.g()
                    val cornerTagsRef = refs.g()
                    val overlayTagsRef = refs.g()
                    val wishlistRef = refs.g()
                    val basketRef = refs.g()
                    val notifyMeRef = refs.g()
                    val modifierCompanion = Modifier.a
                    val state: ProductState
                    val theme: ProductCellTheme?
                    N.f_2.a(
                        y1.Scopes.b(modifierCompanion, imageRef, ConstraintPresetLambda.imageConstraints), null, false,
                        s0.b_2.c(
                            -1876373151,
                            ScreenLambda(6, (fifth as ProductCellTheme?).also { theme = it }, (second as ProductState).also { state = it }),
                            composerImpl
                        ),
                        composerImpl, 3072, 6
                    )
                    // Corner tags come from the product state together with cornerTagsV3 of the
                    // current styles. Those styles belong to the ConfigProvider read through
                    // LocalAppContextKey with k().
                    val cornerTags = AppHelpers.cornerTagsFor(
                        state,
                        (composerImpl.k(LocalAppContextKey.local) as ConfigProvider).currentStyles().cornerTagsV3
                    )
                    composerImpl.V(-170431285)
                    // An empty tag list skips the whole corner-tag block, so no column node is
                    // emitted for it.
                    val empty = (cornerTags as Collection<*>).isEmpty()
                    // This marker is compared by identity with the value from L(), both here and
                    // in the basket branch, to decide whether a constraint lambda must be built.
                    val emptyMarker = k0.l.a
                    if (!empty) {
                        composerImpl.V(-170427854)
                        val overlayRefChanged = composerImpl.f(overlayTagsRef)
                        var cachedConstraints = composerImpl.L()
                        // A new ConstraintSetLambda(overlayTagsRef, 1) is built and passed to f0
                        // only when f(overlayTagsRef) reports true or L() returned the marker.
                        // Otherwise the value from L() is used as is.
                        if (overlayRefChanged || cachedConstraints === emptyMarker) {
                            cachedConstraints = ConstraintSetLambda(overlayTagsRef, 1)
                            composerImpl.f0(cachedConstraints)
                        }
                        val cornerTagsConstraints = cachedConstraints as Function1<*, *>
                        composerImpl.p(false)
                        val cornerTagsModifier = y1.Scopes.b(modifierCompanion, cornerTagsRef, cornerTagsConstraints)
                        // Column policy from z_2.a with N.m.c and x0.b_2.m. The node steps that
                        // follow are repeated for the overlay, wishlist and basket rows.
                        val columnPolicy = z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
                        val compoundKey = composerImpl.P
                        val localMap = composerImpl.m()
                        val materializedModifier = x0.a_2.d(composerImpl, cornerTagsModifier)
                        val nodeFactory = W0.j_2.b
                        // Node sequence: Z(), then l(nodeFactory) if O is true or i0() otherwise.
                        // Measure policy and local map are set via X, the composite key only when
                        // O is true or L() differs from compoundKey, and the materialized modifier
                        // last.
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
                        k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                        val setCompositeKey = W0.j_2.g
                        // The key setter runs on the O path or when the value from L() differs
                        // from the compound key captured before Z().
                        if (composerImpl.O || composerImpl.L() != compoundKey) {
                            J1.c_2.s(compoundKey, composerImpl, compoundKey, setCompositeKey)
                        }
                        k0.d_2.X(composerImpl, materializedModifier, W0.j_2.d)
                        composerImpl.V(1834813174)
                        // At most two corner tags are shown, each with its own padding.
                        cornerTags.take(2).forEachIndexed { index, item ->
                            val tag = item
                            // A tag without imageConfig gets an empty url and height 50; with
                            // imageConfig, each field falls back separately.
                            val url = tag.imageConfig?.url ?: ""
                            val height = tag.imageConfig?.height ?: 50
                            // The height goes into c_2.f, then c_2.u with null and 3 wraps the
                            // result.
                            val tagModifier = c_2.u(c_2.f(modifierCompanion, height), null, 3)
                            // Tag 0 uses tag1Padding and tag 1 uses tag2Padding. A null theme or
                            // cellTagStyle yields null padding, which still goes to withPadding.
                            // The else case cannot occur after take(2).
                            val tagPadding: Padding? = when (index) {
                                0 -> theme?.cellTagStyle?.tag1Padding
                                1 -> theme?.cellTagStyle?.tag2Padding
                                else -> null
                            }
                            // Each tag is drawn as a RemoteImage with ContentScale.c and fixed
                            // flag values 24576 and 236.
                            ImageComposables.RemoteImage(
                                CellWidgets.withPadding(tagModifier, tagPadding), url, null, false, ContentScale.c, false,
                                null, null, composerImpl, 24576, 236
                            )
                        }
                        composerImpl.p(false)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    // The overlay-tag row is emitted whether tags exist or not. It is tied to
                    // overlayTagsRef with overlayTagsConstraints, and c_2.d with 1.0f wraps the
                    // base modifier.
                    val overlayTagsModifier = y1.Scopes.b(
                        c_2.d(modifierCompanion, 1.0f), overlayTagsRef, ConstraintPresetLambda.overlayTagsConstraints
                    )
                    val startArrangement = N.m.a
                    val centerVertically = x0.b_2.j
                    // Row policy from u0_2.b with N.m.a and x0.b_2.j. The same pair is reused for
                    // the wishlist and basket rows.
                    val overlayRowPolicy = u0_2.b(startArrangement, centerVertically, composerImpl, 0)
                    val overlayCompoundKey = composerImpl.P
                    val overlayLocalMap = composerImpl.m()
                    val overlayMaterialized = x0.a_2.d(composerImpl, overlayTagsModifier)
                    val overlayNodeFactory = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(overlayNodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, overlayRowPolicy, W0.j_2.f)
                    k0.d_2.X(composerImpl, overlayLocalMap, W0.j_2.e)
                    val overlaySetCompositeKey = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != overlayCompoundKey) {
                        J1.c_2.s(overlayCompoundKey, composerImpl, overlayCompoundKey, overlaySetCompositeKey)
                    }
                    k0.d_2.X(composerImpl, overlayMaterialized, W0.j_2.d)
                    composerImpl.V(1834846552)
                    val options = fourth as ProductCellOptions
                    // Overlay tags are drawn only when isTagsEnabled is true. Otherwise the row
                    // node stays without children.
                    if (options.isTagsEnabled) {
                        // One TextBlock per overlay tag, using the tag's own label and theme, in
                        // list order.
                        for (tag in state.imageOverlayTags) {
                            TextBlock(
                                null, null, 0, 0, tag.label, tag.theme, null, null, null, null,
                                false, 0, null, false, null, composerImpl, 262144, 0, 32719
                            )
                        }
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    // Wishlist row, tied to wishlistRef; its node is emitted even when the
                    // wishlist option is off.
                    val wishlistModifier = y1.Scopes.b(
                        c_2.d(modifierCompanion, 1.0f), wishlistRef, ConstraintPresetLambda.wishlistConstraints
                    )
                    val rowArrangement = N.m.a
                    val wishlistRowPolicy = u0_2.b(rowArrangement, centerVertically, composerImpl, 0)
                    val wishlistCompoundKey = composerImpl.P
                    val wishlistLocalMap = composerImpl.m()
                    val wishlistMaterialized = x0.a_2.d(composerImpl, wishlistModifier)
                    val rowNodeFactory = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(rowNodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // The setters are kept in locals here because the basket row below reuses the
                    // same measure-policy, local-map, key and modifier setters and the same node
                    // factory.
                    val setMeasurePolicy = W0.j_2.f
                    k0.d_2.X(composerImpl, wishlistRowPolicy, setMeasurePolicy)
                    val setLocalMap = W0.j_2.e
                    k0.d_2.X(composerImpl, wishlistLocalMap, setLocalMap)
                    val setCompositeKey = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != wishlistCompoundKey) {
                        J1.c_2.s(wishlistCompoundKey, composerImpl, wishlistCompoundKey, setCompositeKey)
                    }
                    val setModifier = W0.j_2.d
                    k0.d_2.X(composerImpl, wishlistMaterialized, setModifier)
                    // rowScope.b(modifier, 1.0f, true) builds the modifier for the element placed
                    // by N.f_2.b ahead of the wishlist and basket buttons.
                    val rowScope = x0_2.a
                    composerImpl.V(1834863587)
                    val addToWishlistEnabled = options.isAddToWishlistEnabled
                    // Bits of the captured flags are moved into the callee's positions. For
                    // WishlistButton, changed = 0x2000 gives 0x10000 after shl 3 and the 0x70000
                    // mask, then 0x18c40 after OR with 0x8c40.
                    val changedFlags = changed
                    if (addToWishlistEnabled) {
                        N.f_2.b(composerImpl, rowScope.b(modifierCompanion, 1.0f, true))
                        // Second and fifth are passed uncast as state and theme, with 36 as the
                        // fixed numeric argument and eighth as the wishlist callback.
                        CellWidgets.WishlistButton(
                            null, second, false, 36, fifth,
                            eighth as Function1<*, *>, composerImpl,
                            ((changedFlags shl 3) and 0x70000) or 0x8c40, 5
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    // Out-of-stock wins over add-to-basket. A product that is out of stock shows
                    // the notify-me text even when isAddToBasketEnabled is true.
                    if (state.isOutOfStock) {
                        composerImpl.V(-986149612)
                        val notifyMeModifier = y1.Scopes.b(
                            c_2.d(modifierCompanion, 1.0f), notifyMeRef, ConstraintPresetLambda.notifyMeConstraints
                        )
                        // The label is read from a string resource id through D7.a_2.g0 on each
                        // draw.
                        val notifyMeText = D7.a_2.g0(composerImpl, 2131953226)
                        // With a null theme or actions, the label theme is null and TextBlock
                        // receives null.
                        val notifyMe: LabelTheme? = theme?.actions?.notifyMe
                        TextBlock(
                            notifyMeModifier, null, 0, 0, notifyMeText, notifyMe, null, null,
                            ProductActionLambda(ninth as Function1<*, *>, state, 3),
                            null, false, 0, null, false, null, composerImpl, 262144, 6, 31438
                        )
                        composerImpl.p(false)
                    } else if (options.isAddToBasketEnabled) {
                        composerImpl.V(-985451988)
                        composerImpl.V(-170333234)
                        // The same f(overlayTagsRef) and marker check as the corner tags decides
                        // whether a lambda is built. Here it is
                        // ConstraintSetLambda(overlayTagsRef, 0), and the result is applied to
                        // basketRef.
                        val overlayRefChanged = composerImpl.f(overlayTagsRef)
                        var cachedConstraints = composerImpl.L()
                        if (overlayRefChanged || cachedConstraints === emptyMarker) {
                            cachedConstraints = ConstraintSetLambda(overlayTagsRef, 0)
                            composerImpl.f0(cachedConstraints)
                        }
                        val basketConstraints = cachedConstraints as Function1<*, *>
                        composerImpl.p(false)
                        // c_2.d with 1.0f wraps the already constrained modifier, the reverse
                        // nesting of the wishlist row.
                        val basketModifier = c_2.d(y1.Scopes.b(modifierCompanion, basketRef, basketConstraints), 1.0f)
                        val basketRowPolicy = u0_2.b(rowArrangement, centerVertically, composerImpl, 0)
                        val basketCompoundKey = composerImpl.P
                        val basketLocalMap = composerImpl.m()
                        val basketMaterialized = x0.a_2.d(composerImpl, basketModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            // Reuses the node factory saved for the wishlist row rather than
                            // reading W0.j_2.b again.
                            composerImpl.l(rowNodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, basketRowPolicy, setMeasurePolicy)
                        k0.d_2.X(composerImpl, basketLocalMap, setLocalMap)
                        if (composerImpl.O || composerImpl.L() != basketCompoundKey) {
                            J1.c_2.s(basketCompoundKey, composerImpl, basketCompoundKey, setCompositeKey)
                        }
                        k0.d_2.X(composerImpl, basketMaterialized, setModifier)
                        N.f_2.b(composerImpl, rowScope.b(modifierCompanion, 1.0f, true))
                        // Flags for the basket button: changed = 0x80000 shifts right by 6 to
                        // 0x2000, survives the 0xe000 mask, and becomes 0x31c0 after OR with
                        // 0x11c0.
                        AddToBasketButton.Render(
                            null, second, 36, fifth,
                            seventh as Function1<*, *>, composerImpl,
                            (0xe000 and (changedFlags shr 6)) or 0x11c0, 1
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        // Neither case applies: a V call immediately followed by p(false), with
                        // nothing drawn.
                        composerImpl.V(-984896530)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                    // When scope.b no longer equals the value read before j(), the sixth slot's
                    // callback is passed to k0.d_2.h. It is skipped when the value is unchanged.
                    if (scope.b != helpersHash) {
                        k0.d_2.h(sixth as Function0<*>, composerImpl)
                    }
                }
            }
            // Forwards all nine slots in order to SubscriptionSelector, matching the kind-2
            // constructor's layout.
            2 -> {
                val updatedFlags = k0.d_2.c0(changed or 1)
                SubscriptionSelectorComposables.SubscriptionSelector(
                    first as SubscriptionSelectorTheme, second as ProductState, third as ProductVariationState,
                    fourth as X_2<*>, fifth as b0_2, sixth as VSubscriptionSelector, seventh as PriceFormatter,
                    eighth as Function1<*, *>, ninth as Function1<*, *>, composer, updatedFlags
                )
            }
            // Forwards the nine slots in order to io.sentry.config.a_2.m. The sixth and seventh
            // slots are both ViewModelCallbackAdapter.
            3 -> {
                val updatedFlags = k0.d_2.c0(changed or 1)
                io.sentry.config.a_2.m(
                    first as VennStyles, second as ConfigProvider, third as WishlistTheme, fourth as ViewState,
                    fifth as WishlistActions, sixth as ViewModelCallbackAdapter, seventh as ViewModelCallbackAdapter,
                    eighth as WishlistCallback, ninth as ReferenceInvoker, composer, updatedFlags
                )
            }
            // Product state is in first for this kind, unlike kinds 1 and 10, where it sits in
            // second.
            4 -> {
                val updatedFlags = k0.d_2.c0(changed or 1)
                ConfirmationScreen.Show(
                    first as ProductState, second as ImagePreferenceContext, third as CurrencyHandler,
                    fourth as PriceFormatter, fifth as GoToProductFunction, sixth as PdpStateCallback,
                    seventh as ComposeCallback, eighth as PdpStateCallback, ninth as ReferenceInvoker,
                    composer, updatedFlags
                )
            }
            // The first slot must hold the StoryFragment whose StoryProductPanel is called; the
            // remaining eight slots are its arguments.
            5 -> {
                val updatedFlags = k0.d_2.c0(changed or 1)
                (first as StoryFragment).StoryProductPanel(
                    second as ProductState, third as StoryTheme, fourth as X_2<*>, fifth as X_2<*>,
                    sixth as StoryAction, seventh as StoryAction, eighth as StoryAction, ninth as ReferenceInvoker,
                    composer, updatedFlags
                )
            }
            // Same slot layout as kind 5 but calls StoryProductRow; only the called method
            // differs.
            6 -> {
                val updatedFlags = k0.d_2.c0(changed or 1)
                (first as StoryFragment).StoryProductRow(
                    second as ProductState, third as StoryTheme, fourth as X_2<*>, fifth as X_2<*>,
                    sixth as StoryAction, seventh as StoryAction, eighth as StoryAction, ninth as ReferenceInvoker,
                    composer, updatedFlags
                )
            }
            // Slots six through nine must all be StartScreenLambda instances, and third must be a
            // List.
            7 -> {
                val updatedFlags = k0.d_2.c0(changed or 1)
                ViewUtils.StartScreen(
                    first as VennStyles, second as StartScreenTheme, third as List<*>, fourth as StartScreenData,
                    fifth as ViewModelCallbackAdapter, sixth as StartScreenLambda, seventh as StartScreenLambda,
                    eighth as StartScreenLambda, ninth as StartScreenLambda, composer, updatedFlags
                )
            }
            // Slots six and eight are both ShopActionHandler, and seven is the adapter, for the
            // smart search page.
            8 -> {
                val updatedFlags = k0.d_2.c0(changed or 1)
                ViewFinder.SmartSearchPage(
                    first as SmartSearchPageState, second as ShopViewState, third as ProductStateMapper,
                    fourth as ConfigProvider, fifth as Router, sixth as ShopActionHandler,
                    seventh as ViewModelCallbackAdapter, eighth as ShopActionHandler, ninth as ReferenceInvoker,
                    composer, updatedFlags
                )
            }
            // Shares types with kind 8 but in a different slot order: Modifier first, Router
            // second, ShopViewState third.
            9 -> {
                val updatedFlags = k0.d_2.c0(changed or 1)
                ViewFinder.SmartSearchResults(
                    first as Modifier, second as Router, third as ShopViewState, fourth as ViewModelCallbackAdapter,
                    fifth as ProductStateMapper, sixth as ShopActionHandler, seventh as ViewModelCallbackAdapter,
                    eighth as ShopActionHandler, ninth as ReferenceInvoker, composer, updatedFlags
                )
            }
            // Reads second as the ProductState and first as the title String, matching how the
            // kind-10 constructor stored them.
            10 -> {
                val updatedFlags = k0.d_2.c0(changed or 1)
                OrderComposables.OrderedProduct(
                    second as ProductState, first as String, third as OrderTheme, fourth as OrderLineItem,
                    fifth as GoToProductFunction, sixth as ViewModelCallbackAdapter, seventh as OrderAction,
                    eighth as OrderAction, ninth as ReferenceInvoker, composer, updatedFlags
                )
            }
            else -> {
                // Catches every kind outside 0..10. Sixth may be null, since the theme is cast to
                // a nullable ProductListTheme; the last three slots are Function0 callbacks.
                val updatedFlags = k0.d_2.c0(changed or 1)
                ProductListBars.TopBars(
                    first as ProductListState, second as ResourceProvider, third as ButtonLinker,
                    fourth as ProductListFragmentOptions, fifth as Router, sixth as ProductListTheme?,
                    seventh as Function0<*>, eighth as Function0<*>,
                    ninth as Function0<*>, composer, updatedFlags
                )
            }
        }
    }
}
