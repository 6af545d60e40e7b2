/*
 * Builds four different Compose bodies from one two-argument function object: invoke(composer,
 * changed) switches on kind, which only the four secondary constructors set (0 product cell, 1
 * loyalty requirements, 2 one-time purchase, 3 subscription), since the primary constructor is
 * private. The ten fields are shared slots whose meaning depends on kind, so each branch casts
 * them back to the types its constructor stored there. Kinds 0 and 1 write Unit into
 * observedState, read scope.b, call scope.j(), emit children in a ConstraintLayoutScope and pass
 * onHelpersChanged to k0.d_2.h only when scope.b changed. Kinds 2 and 3 read observedState to draw
 * the selection indicator, then emit title, price, dropdown and disclaimer rows.
 */
package app.ui.productcell

import Df.a_2
import Df.b_2
import Df.c_2
import Df.d_2
import E0.P_2
import Kd.q_2
import N.s
import N.u0_2
import N.x0_2
import N.z_2
import Ne.y_2
import androidx.compose.runtime.Composer
import b0.c1_2
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.subscription.SubscriptionBackground
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import com.dorravex.model.vlayout.VSubscriptionSelector
import j4.K_2
import java.math.BigDecimal
import k0.P0_2
import k0.X_2
import k0.b0_2
import k0.p_2
import k4.u_2
import kotlin.collections.D_2
import kotlin.jvm.internal.Lambda
import loyalty.LoyaltyNextTierContent
import runtime.callComposable
import y1.b
import y1.g
import y1.h
import y1.j
import k0.*
import N.*
import E0.*
import x0.*
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Composable content shared by the product cell, the loyalty next tier requirements block and the
 * one-time / subscription purchase options. [kind] selects which content is emitted.
 */
class ProductOptionsContent private constructor(
    @JvmField val kind: Int,
    @JvmField val backgroundOrScope: Any?,
    @JvmField val themeOrHelpersChanged: Any?,
    @JvmField val observedState: X_2<*>,
    @JvmField val variantOrDetails: Any?,
    @JvmField val selectorOrFormatter: Any?,
    @JvmField val productOrViewModel: Any?,
    @JvmField val callbackOrSelector: Any?,
    @JvmField val quantityOrStyle: Any?,
    @JvmField val callback: Function<*>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Subscription option
    constructor(
        background: SubscriptionBackground,
        theme: SubscriptionSelectorTheme,
        selectionState: X_2<*>,
        variant: ProductVariationState,
        selector: VSubscriptionSelector,
        productState: ProductState?,
        onPlanChange: Function1<*, *>,
        quantity: b0_2,
        onQuantityChange: Function1<*, *>,
    ) : this(3, background, theme, selectionState, variant, selector, productState, onPlanChange, quantity, onQuantityChange)

    // One-time purchase option
    constructor(
        background: SubscriptionBackground,
        selectionState: X_2<*>,
        theme: SubscriptionSelectorTheme,
        variant: ProductVariationState,
        formatter: qe.e_2,
        productState: ProductState,
        selector: VSubscriptionSelector,
        quantity: b0_2,
        onQuantityChange: Function1<*, *>,
    ) : this(2, background, theme, selectionState, variant, formatter, productState, selector, quantity, onQuantityChange)

    // Loyalty next tier requirements
    constructor(
        contentTracker: X_2<*>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        viewModel: LoyaltyViewModel,
        tierRequirements: TierPointsRequirements,
        loyaltyState: q_2,
        requirementsBlock: VLoyaltyNextTierRequirements,
        labelStyle: y_2,
        onImageClick: Function1<*, *>,
    ) : this(1, scope, onHelpersChanged, contentTracker, tierRequirements, loyaltyState, viewModel, requirementsBlock, labelStyle, onImageClick)

    // Product cell
    constructor(
        contentTracker: X_2<*>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        product: ProductState,
        options: ProductCellOptions,
        cellTheme: ProductCellTheme?,
        imageConfig: Ge.b_2,
        onImageEvent: Function1<*, *>,
        onQuantityChange: Function2<*, *, *>,
    ) : this(0, scope, onHelpersChanged, contentTracker, options, cellTheme, product, imageConfig, onImageEvent, onQuantityChange)

    /**
     * Body of kind 2, reached only from invoke. backgroundOrScope holds the
     * SubscriptionBackground, themeOrHelpersChanged the SubscriptionSelectorTheme,
     * variantOrDetails the variant, selectorOrFormatter the qe.e_2 formatter, productOrViewModel a
     * non-null ProductState, callbackOrSelector the VSubscriptionSelector, quantityOrStyle the
     * b0_2 quantity and callback the Function1 quantity handler. Because kind 3 stores different
     * types in several of these slots, calling this with another kind's fields fails with
     * ClassCastException at the first mismatched cast. The nodes nest as a padded column holding a
     * header row (indicator box plus details column) and an options box.
     */
    private fun oneTimePurchaseContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // The mask 0xb also keeps the bit worth 8, which the mask 3 used by kinds 0 and 1 drops.
        // Example: changed = 6 gives 6 and 0xb = 2, so the body is bypassed when composer.C() is
        // true; changed = 10 gives 10 and 0xb = 10, so the body runs even though 10 and 3 = 2.
        if (((changed as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val companion = Modifier.a
            val background = backgroundOrScope as SubscriptionBackground
            // The outer column takes the background's own padding through u_2.L; nested nodes
            // below start again from the bare companion modifier unless they add their own.
            val paddedModifier = u_2.L(companion, background.padding)
            val columnArrangement = N.m.c
            val columnAlignment = x0.b_2.m
            val columnPolicy = z_2.a(columnArrangement, columnAlignment, composer, 0)
            val composerImpl = composer
            // Every node below follows the same order: read composerImpl.P, m() and the x0.a_2.d
            // modifier before Z(), then call l(nodeFactory) when O is true or i0() otherwise, then
            // apply policy, locals, hash and modifier with the W0.j_2 setters. Keeping the reads
            // before Z() and the setters after it is part of the pattern each repeated block
            // copies.
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = x0.a_2.d(composer, paddedModifier)
            val nodeFactory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = W0.j_2.f
            k0.d_2.X(composer, columnPolicy, setMeasurePolicy)
            val setLocals = W0.j_2.e
            k0.d_2.X(composer, columnLocals, setLocals)
            val setHash = W0.j_2.g
            // The hash setter runs only when O is true or L() differs from the hash read before
            // Z(); on a repeat pass with an equal value, the call is skipped.
            if (composerImpl.O || composerImpl.L() != columnHash) {
                J1.c_2.s(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = W0.j_2.d
            k0.d_2.X(composer, columnModifier, setModifier)
            val rowAlignment = x0.b_2.j
            val rowArrangement = N.m.a
            val headerRowPolicy = u0_2.b(rowArrangement, rowAlignment, composer, 48)
            val headerRowHash = composerImpl.P
            val headerRowLocals = composerImpl.m()
            val headerRowModifier = x0.a_2.d(composer, companion)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, headerRowPolicy, setMeasurePolicy)
            k0.d_2.X(composer, headerRowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != headerRowHash) {
                J1.c_2.s(headerRowHash, composerImpl, headerRowHash, setHash)
            }
            k0.d_2.X(composer, headerRowModifier, setModifier)
            // Selection indicator
            val circleBoxSize = 24f
            // The indicator sits in a 24f box with a 16f circle inside it; circleBoxSize is reused
            // later as the first offset of the options and disclaimer boxes, so changing it moves
            // those too.
            val circleBoxSizeModifier = androidx.compose.foundation.layout.c_2.n(companion, circleBoxSize)
            val circleBoxPolicy = s.e(x0.b_2.e, false)
            val circleBoxHash = composerImpl.P
            val circleBoxLocals = composerImpl.m()
            val circleBoxModifier = x0.a_2.d(composer, circleBoxSizeModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, circleBoxPolicy, setMeasurePolicy)
            k0.d_2.X(composer, circleBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != circleBoxHash) {
                J1.c_2.s(circleBoxHash, composerImpl, circleBoxHash, setHash)
            }
            k0.d_2.X(composer, circleBoxModifier, setModifier)
            val circleModifier = androidx.compose.foundation.layout.c_2.n(companion, 16f)
            val checkCircleTheme = background.checkCircleTheme
            // A null theme, a null border or a null width all fall back to 2. Example: a
            // checkCircleTheme whose border is null gives borderWidth 2, passed on as 2.0f.
            val borderWidth = checkCircleTheme?.border?.width ?: 2
            val selectionState: P0_2<*> = observedState
            val selections = Selections.ONETIME
            // Selections is an enum, so identity comparison with ONETIME behaves as equality.
            // Unselected uses Color.c, and selected without a check circle theme uses Color.g.
            // Otherwise the theme's border color is used, with -16777216 passed as the fallback.
            val borderColor = if (selectionState.getValue() !== selections) {
                Color.c
            } else if (background.checkCircleTheme == null) {
                Color.g
            } else {
                P_2.c(B.e_2.t(-16777216, background.checkCircleTheme?.border?.color))
            }
            // Width, color and V.i_2.a go to B.e_2.r on the 16f circle modifier; the check icon
            // below is drawn with this modifier, so border and icon share one node.
            val circleBorderModifier = B.e_2.r(circleModifier, borderWidth.toFloat(), borderColor, V.i_2.a)
            val checkIcon = O0.c_2.B()
            // Uses the same selection test as the border, but the unselected case takes Color.i
            // rather than Color.c.
            val iconTint = if (selectionState.getValue() === selections) {
                if (background.checkCircleTheme == null) {
                    Color.g
                } else {
                    P_2.c(B.e_2.t(-16777216, background.checkCircleTheme?.color))
                }
            } else {
                Color.i
            }
            // The icon is always emitted; only its tint changes with the selection, so an
            // unselected option still draws the icon, tinted Color.i.
            c1_2.b(checkIcon, null, circleBorderModifier, iconTint, composer, 48, 0)
            // This is the first p(true) since the indicator box's Z(), so it pairs with that box;
            // the details column opened next is the box's sibling inside the header row.
            composerImpl.p(true)
            val detailsColumnPolicy = z_2.a(columnArrangement, columnAlignment, composer, 0)
            val detailsColumnHash = composerImpl.P
            val detailsColumnLocals = composerImpl.m()
            val detailsColumnModifier = x0.a_2.d(composer, companion)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, detailsColumnPolicy, setMeasurePolicy)
            k0.d_2.X(composer, detailsColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != detailsColumnHash) {
                J1.c_2.s(detailsColumnHash, composerImpl, detailsColumnHash, setHash)
            }
            k0.d_2.X(composer, detailsColumnModifier, setModifier)
            val titleRowPolicy = u0_2.b(rowArrangement, rowAlignment, composer, 48)
            val titleRowHash = composerImpl.P
            val titleRowLocals = composerImpl.m()
            val titleRowModifier = x0.a_2.d(composer, companion)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, titleRowPolicy, setMeasurePolicy)
            k0.d_2.X(composer, titleRowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != titleRowHash) {
                J1.c_2.s(titleRowHash, composerImpl, titleRowHash, setHash)
            }
            k0.d_2.X(composer, titleRowModifier, setModifier)
            val rowScope = x0_2.a
            val titleModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
            val theme = themeOrHelpersChanged as SubscriptionSelectorTheme
            // The title text is fixed as "One time purchase" and styled with theme.title; the
            // modifier from c_2.d(companion, 1.0f) is applied to it, and a spacer built from
            // rowScope.b(companion, 1.0f, true) follows it.
            B.e_2.j(
                titleModifier, null, 0, 0, "One time purchase", theme.title, null, null, null, null, 0, null, false,
                null, composer, 286726, 0, 16334
            )
            N.f_2.b(composer, rowScope.b(companion, 1.0f, true))
            // Pairs with the title row's Z(); the price row opened next is a sibling below it in
            // the details column.
            composerImpl.p(true)
            // Unlike the other rows, the price row uses the N.m.e arrangement with flag 6 instead
            // of N.m.a with flag 48.
            val priceRowPolicy = u0_2.b(N.m.e, rowAlignment, composer, 6)
            val priceRowHash = composerImpl.P
            val priceRowLocals = composerImpl.m()
            val priceRowModifier = x0.a_2.d(composer, companion)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, priceRowPolicy, setMeasurePolicy)
            k0.d_2.X(composer, priceRowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != priceRowHash) {
                J1.c_2.s(priceRowHash, composerImpl, priceRowHash, setHash)
            }
            k0.d_2.X(composer, priceRowModifier, setModifier)
            // This V key pairs with the p(false) just after the price text; the compare-at group
            // opened next is paired inside the J1.c_2.x call further down.
            composerImpl.V(1389465980)
            val variant = variantOrDetails as ProductVariationState
            // Going through toString() keeps the printed decimal. Example: a Double price 0.1
            // gives BigDecimal("0.1") = 0.1, whereas BigDecimal(0.1) would hold the full binary
            // expansion 0.1000000000000000055511151231257827...
            val price = BigDecimal(variant.price.toString())
            val formatter = selectorOrFormatter as qe.e_2
            // The formatter's second argument is always null here; the subscription branch formats
            // through y.a_2.B with a currency code instead.
            val priceText = formatter.a(price, null)
            val productState = productOrViewModel as ProductState
            B.e_2.j(
                null, null, 0, 0, priceText,
                if (productState.currentPrice.isDiscounted) theme.discountedPrice else theme.regularPrice, null, null,
                null, null, 0, null, false, null, composer, 262144, 0, 16335
            )
            composerImpl.p(false)
            composerImpl.V(1389481650)
            // Any nonzero difference shows the compare-at text, in either direction. Example:
            // originalPrice 20.0 and price 15.0 give 5.0, so "20" is drawn struck through; equal
            // values give 0.0 and nothing is drawn.
            if (variant.originalPrice - variant.price != 0.0) {
                val compareText = formatter.a(BigDecimal(variant.originalPrice.toString()), null)
                val compareAtPrice = theme.compareAtPrice
                B.e_2.j(
                    null, null, 0, 0, compareText,
                    compareAtPrice?.copy(
                        textStyle = compareAtPrice.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough)
                    ),
                    null, null, null, null, 0, null, false, null, composer, 262144, 0, 16335
                )
            }
            // The four booleans line up, in order, with the still-open V(1389481650) and the Z()
            // calls of the price row, details column and header row, the same false/true pairing
            // that p(false) and p(true) follow elsewhere; adding or removing a node above means
            // changing this list.
            J1.c_2.x(composerImpl, false, true, true, true)
            // The options box gets circleBoxSize (24f) as the first value of a_2.n with flag 14,
            // the same 24f that sizes the indicator box.
            val optionsPaddingModifier =
                androidx.compose.foundation.layout.a_2.n(companion, circleBoxSize, 0.0f, 0.0f, 0.0f, 14)
            val boxAlignment = x0.b_2.a
            val optionsBoxPolicy = s.e(boxAlignment, false)
            val optionsBoxHash = composerImpl.P
            val optionsBoxLocals = composerImpl.m()
            val optionsBoxModifier = x0.a_2.d(composer, optionsPaddingModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, optionsBoxPolicy, setMeasurePolicy)
            k0.d_2.X(composer, optionsBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != optionsBoxHash) {
                J1.c_2.s(optionsBoxHash, composerImpl, optionsBoxHash, setHash)
            }
            k0.d_2.X(composer, optionsBoxModifier, setModifier)
            composerImpl.V(-1943633825)
            // The property is read under its spelling oneTimePruchaseOptions as declared on
            // VSubscriptionSelector.
            val oneTimePurchaseOptions = (callbackOrSelector as VSubscriptionSelector).oneTimePruchaseOptions
            // Null options count as enabled, and only an explicit false turns the block off.
            // Example: oneTimePruchaseOptions = null shows separator, dropdown and disclaimer;
            // quantity = false hides all three. The subscription branch instead needs quantity ==
            // true.
            if (if (oneTimePurchaseOptions != null) oneTimePurchaseOptions.quantity != false else true) {
                Z5.b_2.d(
                    u_2.L(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), background.separatorTheme.padding),
                    P_2.c(B.e_2.t(-16777216, background.separatorTheme.color)), background.separatorTheme.width,
                    0.0f, composer, 0, 8
                )
                // Exactly one O5.c_2.r call happens: with a theme.quantityDropdown it passes null
                // as the dropdown and flag 201286; otherwise shown stays null and the second call
                // passes background.quantityDropdown with flag 266822. Each call sits in its own
                // V/p(false) group with a distinct key.
                val quantityDropdown = theme.quantityDropdown
                composerImpl.V(-1943619278)
                val onQuantityChange = callback as Function1<*, *>
                val quantity = quantityOrStyle as b0_2
                val shown = if (quantityDropdown == null) {
                    null
                } else {
                    O5.c_2.r(productState, variant, theme, quantity, null, onQuantityChange, composer, 201286)
                    Unit
                }
                composerImpl.p(false)
                composerImpl.V(-1943619561)
                if (shown == null) {
                    O5.c_2.r(
                        productState, variant, theme, quantity, background.quantityDropdown, onQuantityChange,
                        composer, 266822
                    )
                }
                composerImpl.p(false)
                // The disclaimer is nested inside the quantity condition and inside the options
                // box, so turning the quantity option off also hides the one-time disclaimer.
                val disclaimerOneTime = theme.disclaimerOneTime
                if (disclaimerOneTime != null) {
                    val disclaimerPaddingModifier =
                        androidx.compose.foundation.layout.a_2.n(companion, circleBoxSize, 0.0f, 0.0f, 0.0f, 14)
                    val disclaimerBoxPolicy = s.e(boxAlignment, false)
                    val disclaimerBoxHash = composerImpl.P
                    val disclaimerBoxLocals = composerImpl.m()
                    val disclaimerBoxModifier = x0.a_2.d(composer, disclaimerPaddingModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composer, disclaimerBoxPolicy, setMeasurePolicy)
                    k0.d_2.X(composer, disclaimerBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != disclaimerBoxHash) {
                        J1.c_2.s(disclaimerBoxHash, composerImpl, disclaimerBoxHash, setHash)
                    }
                    k0.d_2.X(composer, disclaimerBoxModifier, setModifier)
                    val disclaimerModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    // The text comes from disclaimerOneTime.text itself, with "" when it is null;
                    // the subscription branch instead takes its text from selector.disclaimerText.
                    B.e_2.j(
                        disclaimerModifier, null, 0, 0, disclaimerOneTime.text ?: "", disclaimerOneTime, null, null,
                        null, null, 0, null, false, null, composer, 262150, 0, 16334
                    )
                    composerImpl.p(true)
                }
            }
            // The false pairs with V(-1943633825) and the two trues with the options box and the
            // outer column, closing every group this method opened.
            l1.p_2.t(composerImpl, false, true, true)
        }
        return Unit
    }

    /**
     * Dispatches on kind and returns Unit for every kind; kind 3 falls to the else branch, which
     * would also take any other value, though only 0 to 3 can be constructed.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val companion = Modifier.a
        return when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Kinds 0 and 1 mask with 3, so changed = 10 (10 and 3 = 2) lets the body be
                // bypassed here when composer.C() is true, while the 0xb test in kinds 2 and 3
                // would run it.
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Unit is written into observedState on every pass that runs the body, before
                    // any child is emitted; a bypassed pass does not write it.
                    observedState.setValue(Unit)
                    val scope = backgroundOrScope as ConstraintLayoutScope
                    // scope.b is read before scope.j() and compared again after all children are
                    // emitted; that comparison at the end decides whether onHelpersChanged is
                    // called.
                    val helpersHashCode = scope.b
                    scope.j()
                    val composerImpl = composer
                    composerImpl.V(1250318116)
                    // Six references come from successive refs.g() calls; each pass creates them
                    // in the same order, and the later constraint blocks refer to them by these
                    // names.
                    val refs = scope.h().b
                    val imageRef = refs.g()
                    val headingRef = refs.g()
                    val badgeRef = refs.g()
                    val noteRef = refs.g()
                    val stockRef = refs.g()
                    val quantityRef = refs.g()
                    // All three barriers are built from imageRef alone: headingBarrier feeds the
                    // heading and badge blocks, stockBarrier the stock and quantity blocks, and
                    // horizontalBarrier the heading, note and stock blocks.
                    val headingBarrier = y1.Barriers.i(scope, arrayOf<LayoutReference>(imageRef))
                    val stockBarrier = y1.Barriers.c(scope, arrayOf<LayoutReference>(imageRef))
                    val horizontalBarrier = y1.Barriers.d(scope, arrayOf<LayoutReference>(imageRef))
                    // The image modifier attaches imageRef with a_2.a as its block and then passes
                    // 0.3f to c_2.d, where other calls to c_2.d in this file pass 1.0f.
                    val imageModifier =
                        androidx.compose.foundation.layout.c_2.d(y1.Scopes.b(companion, imageRef, a_2.a), 0.3f)
                    // Kind 0 slot mapping: selectorOrFormatter is the nullable ProductCellTheme,
                    // productOrViewModel the ProductState, variantOrDetails the
                    // ProductCellOptions, callbackOrSelector the Ge.b_2 image config and
                    // quantityOrStyle the onImageEvent Function1.
                    val cellTheme = selectorOrFormatter as ProductCellTheme?
                    val product = productOrViewModel as ProductState
                    val options = variantOrDetails as ProductCellOptions
                    // The image is emitted first with flag 4672 and receives the image config, the
                    // modifier tied to imageRef, the product, the possibly null theme, the options
                    // and onImageEvent.
                    io.sentry.config.a_2.f(
                        4672, callbackOrSelector as Ge.b_2, composerImpl, imageModifier, product, cellTheme, options,
                        quantityOrStyle as Function1<*, *>
                    )
                    composerImpl.V(733097436)
                    // The non-short-circuit or means every dependency is passed to f on every
                    // pass, so the number and order of f calls stay the same whether an earlier
                    // one returned true or not.
                    val headingChanged =
                        composerImpl.f(headingBarrier) or composerImpl.f(badgeRef) or composerImpl.f(horizontalBarrier)
                    // The stored block from L() is reused unless a dependency changed or the
                    // stored value is identical to k0.l.a; only then is a new A0.g_2 built from
                    // the three references and stored with f0. The note, stock, quantity and badge
                    // blocks repeat this pattern with their own dependencies.
                    var headingBlock = composerImpl.L()
                    val empty = k0.l.a
                    if (headingChanged || headingBlock === empty) {
                        headingBlock = A0.g_2(headingBarrier, badgeRef, horizontalBarrier, 7)
                        composerImpl.f0(headingBlock)
                    }
                    composerImpl.p(false)
                    // The heading's constraint block is cast to Function1 and attached to
                    // headingRef; Ef.d_2.a then draws the heading with flag 576.
                    val headingModifier = y1.Scopes.b(companion, headingRef, headingBlock as Function1<*, *>)
                    Ef.d_2.a(576, composerImpl, headingModifier, product, cellTheme)
                    // When product.note is null nothing is attached to noteRef, yet the reference
                    // is still created above, and the outer V/p(false) group is still entered so
                    // the sequence of groups stays the same.
                    val note = product.note
                    composerImpl.V(733106530)
                    if (note != null) {
                        // With a null cellTheme the note gets a null theme; B.e_2.l receives 2 and
                        // 1 as its third and fourth arguments.
                        val noteTheme = cellTheme?.attributeDescription
                        composerImpl.V(-426884080)
                        val noteChanged = composerImpl.f(headingRef) or composerImpl.f(horizontalBarrier)
                        var noteBlock = composerImpl.L()
                        if (noteChanged || noteBlock === empty) {
                            noteBlock = b_2(headingRef, horizontalBarrier, 0)
                            composerImpl.f0(noteBlock)
                        }
                        composerImpl.p(false)
                        B.e_2.l(
                            y1.Scopes.b(companion, noteRef, noteBlock as Function1<*, *>), null, 2, 1, note, noteTheme,
                            null, null, null, null, false, 0, null, false, null, composerImpl, 265600, 6, 31682
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.V(733127267)
                    // The stock block depends on stockBarrier and horizontalBarrier, both built
                    // from imageRef, so it is rebuilt when either is reported as changed.
                    val stockChanged = composerImpl.f(stockBarrier) or composerImpl.f(horizontalBarrier)
                    var stockBlock = composerImpl.L()
                    if (stockChanged || stockBlock === empty) {
                        stockBlock = c_2(stockBarrier, horizontalBarrier, 0)
                        composerImpl.f0(stockBlock)
                    }
                    composerImpl.p(false)
                    K_2.h(576, composerImpl, y1.Scopes.b(companion, stockRef, stockBlock as Function1<*, *>), product, cellTheme)
                    composerImpl.V(733132128)
                    // With isQuantityPickerEnabled false the quantity picker is skipped and
                    // quantityRef stays unused; the enclosing V/p(false) group is still entered.
                    if (options.isQuantityPickerEnabled) {
                        composerImpl.V(733138795)
                        val quantityChanged = composerImpl.f(stockBarrier)
                        var quantityBlock = composerImpl.L()
                        if (quantityChanged || quantityBlock === empty) {
                            // Quantity and badge blocks share the d_2 constructor and differ only
                            // in the barrier and the trailing int: stockBarrier with 0 here,
                            // headingBarrier with 1 for badges.
                            quantityBlock = d_2(stockBarrier, 0)
                            composerImpl.f0(quantityBlock)
                        }
                        composerImpl.p(false)
                        // In kind 0 the callback slot holds the Function2 quantity handler, so the
                        // picker receives onQuantityChange together with the product and theme.
                        Ef.g_2.a(
                            y1.Scopes.b(companion, quantityRef, quantityBlock as Function1<*, *>), product, cellTheme,
                            callback as Function2<*, *, *>, composerImpl, 576
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.V(733147065)
                    // An empty loyaltyBadges list emits no rows, but the surrounding
                    // V(733147065)/p(false) group is still entered.
                    for (badge in product.loyaltyBadges) {
                        composerImpl.V(-426851880)
                        val badgeChanged = composerImpl.f(headingBarrier)
                        var badgeBlock = composerImpl.L()
                        if (badgeChanged || badgeBlock === empty) {
                            badgeBlock = d_2(headingBarrier, 1)
                            composerImpl.f0(badgeBlock)
                        }
                        composerImpl.p(false)
                        // Every badge in the list is attached to the same badgeRef, and the
                        // heading block also takes badgeRef as one of its dependencies.
                        val badgeModifier = y1.Scopes.b(companion, badgeRef, badgeBlock as Function1<*, *>)
                        val rowPolicy = u0_2.b(N.m.a, x0.b_2.j, composerImpl, 0)
                        val rowHash = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val rowModifier = x0.a_2.d(composerImpl, badgeModifier)
                        val nodeFactory = W0.j_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
                        k0.d_2.X(composerImpl, rowLocals, W0.j_2.e)
                        val setHash = W0.j_2.g
                        if (composerImpl.O || composerImpl.L() != rowHash) {
                            J1.c_2.s(rowHash, composerImpl, rowHash, setHash)
                        }
                        k0.d_2.X(composerImpl, rowModifier, W0.j_2.d)
                        // A badge with null content shows "" and passes a null style, because the
                        // copy below is reached only through the safe call.
                        val text = badge.content?.text ?: ""
                        val content = badge.content
                        // The badge style is content's copy() with padding set to Padding.empty,
                        // so padding from the badge theme is not applied to the text.
                        B.e_2.l(
                            null, null, 0, 0, text, content?.copy(padding = Padding.empty), null, null, null, null,
                            false, 0, null, false, null, composerImpl, 262144, 6, 31695
                        )
                        // Pairs with the badge row's Z() in this iteration, so each badge opens
                        // and closes its own row.
                        composerImpl.p(true)
                    }
                    // The first p(false) pairs with the loop's V(733147065) and the second with
                    // V(1250318116) opened right after scope.j().
                    composerImpl.p(false)
                    composerImpl.p(false)
                    // onHelpersChanged reaches k0.d_2.h only when scope.b now differs from the
                    // value read before scope.j(); an unchanged value skips the call.
                    if (scope.b != helpersHashCode) {
                        k0.d_2.h(themeOrHelpersChanged as Function0<*>, composerImpl)
                    }
                }
                Unit
            }
            // Kind 1 (the loyalty next tier requirements) draws loyalty/LoyaltyNextTierContent.kt.
            1 -> {
                // Kind 1 slot mapping: variantOrDetails is the TierPointsRequirements,
                // selectorOrFormatter the q_2 loyalty state, productOrViewModel the
                // LoyaltyViewModel, callbackOrSelector the VLoyaltyNextTierRequirements,
                // quantityOrStyle the y_2 label style and callback onImageClick.
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    observedState.setValue(Unit)
                    val scope = backgroundOrScope as ConstraintLayoutScope
                    val helpersHashCode = scope.b
                    scope.j()
                    // The whole body goes through callComposable with 0 and runs as an extension
                    // on the scope, so LoyaltyNextTierContent places its own children inside the
                    // same ConstraintLayoutScope.
                    callComposable(composer, 0) {
                        scope.LoyaltyNextTierContent(
                            variantOrDetails as TierPointsRequirements, selectorOrFormatter as q_2, productOrViewModel as LoyaltyViewModel,
                            callbackOrSelector as VLoyaltyNextTierRequirements, quantityOrStyle as y_2, callback as Function1<*, *>
                        )
                    }
                    // The same before-and-after check as kind 0: themeOrHelpersChanged holds
                    // onHelpersChanged and is passed on only when scope.b changed.
                    if (scope.b != helpersHashCode) {
                        k0.d_2.h(themeOrHelpersChanged as Function0<*>, composer)
                    }
                }
                Unit
            }
            // Kind 2 goes through oneTimePurchaseContent, which runs its own changed test and
            // returns Unit.
            2 -> oneTimePurchaseContent(composerArg, changed)
            else -> {
                // Kind 3 reuses the slots differently from kind 2: selectorOrFormatter is the
                // VSubscriptionSelector, productOrViewModel a nullable ProductState,
                // callbackOrSelector onPlanChange and callback the quantity Function1. The node
                // layout repeats kind 2 up to the details column.
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val background = backgroundOrScope as SubscriptionBackground
                    val paddedModifier = u_2.L(companion, background.padding)
                    val columnArrangement = N.m.c
                    val columnAlignment = x0.b_2.m
                    val columnPolicy = z_2.a(columnArrangement, columnAlignment, composer, 0)
                    val composerImpl = composer
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = x0.a_2.d(composerImpl, paddedModifier)
                    val nodeFactory = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = W0.j_2.f
                    k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = W0.j_2.e
                    k0.d_2.X(composerImpl, columnLocals, setLocals)
                    val setHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        J1.c_2.s(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = W0.j_2.d
                    k0.d_2.X(composerImpl, columnModifier, setModifier)
                    val rowAlignment = x0.b_2.j
                    val rowArrangement = N.m.a
                    val headerRowPolicy = u0_2.b(rowArrangement, rowAlignment, composerImpl, 48)
                    val headerRowHash = composerImpl.P
                    val headerRowLocals = composerImpl.m()
                    val headerRowModifier = x0.a_2.d(composerImpl, companion)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, headerRowPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, headerRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != headerRowHash) {
                        J1.c_2.s(headerRowHash, composerImpl, headerRowHash, setHash)
                    }
                    k0.d_2.X(composerImpl, headerRowModifier, setModifier)
                    // Selection indicator
                    val circleBoxSize = 24f
                    val circleBoxSizeModifier = androidx.compose.foundation.layout.c_2.n(companion, circleBoxSize)
                    val circleBoxPolicy = s.e(x0.b_2.e, false)
                    val circleBoxHash = composerImpl.P
                    val circleBoxLocals = composerImpl.m()
                    val circleBoxModifier = x0.a_2.d(composerImpl, circleBoxSizeModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, circleBoxPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, circleBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != circleBoxHash) {
                        J1.c_2.s(circleBoxHash, composerImpl, circleBoxHash, setHash)
                    }
                    k0.d_2.X(composerImpl, circleBoxModifier, setModifier)
                    val circleModifier = androidx.compose.foundation.layout.c_2.n(companion, 16f)
                    val checkCircleTheme = background.checkCircleTheme
                    val borderWidth = checkCircleTheme?.border?.width ?: 2
                    val selections = Selections.SUBSCRIPTION
                    // The same three-way test as kind 2, but against Selections.SUBSCRIPTION and
                    // reading observedState directly each time. Example: state SUBSCRIPTION with
                    // no checkCircleTheme gives border and tint Color.g; state ONETIME gives
                    // border Color.c and tint Color.i.
                    val borderColor = if (observedState.getValue() !== selections) {
                        Color.c
                    } else if (background.checkCircleTheme == null) {
                        Color.g
                    } else {
                        P_2.c(B.e_2.t(-16777216, background.checkCircleTheme?.border?.color))
                    }
                    val circleBorderModifier =
                        B.e_2.r(circleModifier, borderWidth.toFloat(), borderColor, V.i_2.a)
                    val checkIcon = O0.c_2.B()
                    val iconTint = if (observedState.getValue() === selections) {
                        if (background.checkCircleTheme == null) {
                            Color.g
                        } else {
                            P_2.c(B.e_2.t(-16777216, background.checkCircleTheme?.color))
                        }
                    } else {
                        Color.i
                    }
                    c1_2.b(checkIcon, null, circleBorderModifier, iconTint, composerImpl, 48, 0)
                    composerImpl.p(true)
                    val detailsColumnPolicy = z_2.a(columnArrangement, columnAlignment, composerImpl, 0)
                    val detailsColumnHash = composerImpl.P
                    val detailsColumnLocals = composerImpl.m()
                    val detailsColumnModifier = x0.a_2.d(composerImpl, companion)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, detailsColumnPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, detailsColumnLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != detailsColumnHash) {
                        J1.c_2.s(detailsColumnHash, composerImpl, detailsColumnHash, setHash)
                    }
                    k0.d_2.X(composerImpl, detailsColumnModifier, setModifier)
                    // The plan's first adjustment comes from the selected plan; when it is missing
                    // or has no adjustments, the first selling plan's is used, and it stays null
                    // when both are missing, which clears the badge and blanks both price texts
                    // below.
                    val variant = variantOrDetails as ProductVariationState
                    // Selected plan's first adjustment, falling back to the first selling plan's
                    val adjustment = variant.selectedSellingPlan?.priceAdjustments?.firstOrNull()
                        ?: variant.sellingPlans.firstOrNull()?.priceAdjustments?.firstOrNull()
                    val titleRowPolicy = u0_2.b(rowArrangement, rowAlignment, composerImpl, 48)
                    val titleRowHash = composerImpl.P
                    val titleRowLocals = composerImpl.m()
                    val titleRowModifier = x0.a_2.d(composerImpl, companion)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, titleRowPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, titleRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != titleRowHash) {
                        J1.c_2.s(titleRowHash, composerImpl, titleRowHash, setHash)
                    }
                    k0.d_2.X(composerImpl, titleRowModifier, setModifier)
                    val rowScope = x0_2.a
                    val theme = themeOrHelpersChanged as SubscriptionSelectorTheme
                    // The title is fixed as "Subscribe & Save" and differs from kind 2: it gets
                    // the plain companion modifier, 1 as its fourth argument and flag 289798.
                    B.e_2.j(
                        companion, null, 0, 1, "Subscribe & Save", theme.title, null, null, null, null, 0, null,
                        false, null, composerImpl, 289798, 0, 16326
                    )
                    N.f_2.b(composerImpl, rowScope.b(companion, 1.0f, true))
                    // A null adjustment, price or amount leaves price null, so the discount badge
                    // below is skipped entirely.
                    val price = adjustment?.price?.amount?.let { BigDecimal(it.toString()) }
                    composerImpl.V(-1627349948)
                    if (price != null) {
                        val compareAt = adjustment?.compareAtPrice?.amount?.let { BigDecimal(it.toString()) }
                        composerImpl.V(-1627346874)
                        if (compareAt != null) {
                            composerImpl.V(-14571308)
                            // The badge reads "Save " + P5.i_2.y(price, compareAt) + "%" and is
                            // hidden only when that result equals the string "0"; y is called
                            // twice with the same arguments, once for the test and once for the
                            // text.
                            if (P5.i_2.y(price, compareAt) != "0") {
                                B.e_2.j(
                                    companion, null, 0, 0, "Save ${P5.i_2.y(price, compareAt)}%",
                                    theme.discountBadge, null, null, null, null, 0, null, false, null, composerImpl,
                                    262150, 0, 16334
                                )
                            }
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    // The subtitle sits in the details column below the title row and uses its own
                    // text, with "" when that text is null.
                    val subtitle = theme.subtitle
                    composerImpl.V(1931702012)
                    if (subtitle != null) {
                        B.e_2.j(
                            companion, null, 0, 0, subtitle.text ?: "", subtitle, null, null, null, null, 0, null,
                            false, null, composerImpl, 262150, 0, 16334
                        )
                    }
                    composerImpl.p(false)
                    val priceRowPolicy = u0_2.b(rowArrangement, rowAlignment, composerImpl, 48)
                    val priceRowHash = composerImpl.P
                    val priceRowLocals = composerImpl.m()
                    val priceRowModifier = x0.a_2.d(composerImpl, companion)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, priceRowPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, priceRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != priceRowHash) {
                        J1.c_2.s(priceRowHash, composerImpl, priceRowHash, setHash)
                    }
                    k0.d_2.X(composerImpl, priceRowModifier, setModifier)
                    // The price is recomputed from the same adjustment path;
                    // composerImpl.k(ge.g_2.a) is read only when a price exists, and y.a_2.B
                    // formats it with the price's currency code.
                    val priceValue = adjustment?.price?.amount?.let { BigDecimal(it.toString()) }
                    composerImpl.V(-1627312898)
                    val priceText = if (priceValue == null) {
                        null
                    } else {
                        val priceFormatter = composerImpl.k(ge.g_2.a)
                        y.a_2.B(priceValue, priceFormatter, adjustment?.price?.currencyCode)
                    }
                    composerImpl.p(false)
                    // The price label is always emitted; with no price it shows "" in
                    // theme.discountedPrice.
                    B.e_2.j(
                        companion, null, 0, 0, priceText ?: "", theme.discountedPrice, null, null, null, null, 0,
                        null, false, null, composerImpl, 262150, 0, 16334
                    )
                    composerImpl.V(-1627304842)
                    val compareAtAmount = adjustment?.compareAtPrice?.amount
                    val priceAmount = adjustment?.price?.amount
                    // The amounts are compared with equals. Example: both null are equal and
                    // nothing is drawn; a compare-at amount of null with a price of 10 differs, so
                    // the struck-through label is drawn with "" as its text.
                    if (compareAtAmount != priceAmount) {
                        val compareAtValue = adjustment?.compareAtPrice?.amount?.let { BigDecimal(it.toString()) }
                        composerImpl.V(-1627296815)
                        val compareAtText = if (compareAtValue == null) {
                            null
                        } else {
                            val priceFormatter = composerImpl.k(ge.g_2.a)
                            y.a_2.B(compareAtValue, priceFormatter, adjustment?.compareAtPrice?.currencyCode)
                        }
                        composerImpl.p(false)
                        val compareAtLabel = theme.compareAtPrice
                        B.e_2.j(
                            companion, null, 0, 0, compareAtText ?: "",
                            compareAtLabel?.copy(
                                textStyle = compareAtLabel.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough)
                            ),
                            null, null, null, null, 0, null, false, null, composerImpl, 262150, 0, 16334
                        )
                    }
                    // As in kind 2, the false pairs with the open V(-1627304842) and the trues
                    // with the price row, details column and header row.
                    J1.c_2.x(composerImpl, false, true, true, true)
                    // Unlike kind 2, the separator here is drawn unconditionally, using the
                    // separator theme's padding, color and width.
                    Z5.b_2.d(
                        u_2.L(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), background.separatorTheme.padding),
                        P_2.c(B.e_2.t(-16777216, background.separatorTheme.color)), background.separatorTheme.width,
                        0.0f, composerImpl, 0, 8
                    )
                    // The options row takes c_2.d(companion, 1.0f) and then circleBoxSize as the
                    // first value of a_2.n with flag 14, and uses the N.m.g arrangement.
                    val optionsPaddingModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0f), circleBoxSize, 0.0f, 0.0f, 0.0f, 14
                    )
                    val optionsRowPolicy = u0_2.b(N.m.g, rowAlignment, composerImpl, 6)
                    val optionsRowHash = composerImpl.P
                    val optionsRowLocals = composerImpl.m()
                    val optionsRowModifier = x0.a_2.d(composerImpl, optionsPaddingModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, optionsRowPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, optionsRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != optionsRowHash) {
                        J1.c_2.s(optionsRowHash, composerImpl, optionsRowHash, setHash)
                    }
                    k0.d_2.X(composerImpl, optionsRowModifier, setModifier)
                    composerImpl.V(-170606901)
                    val selector = selectorOrFormatter as VSubscriptionSelector
                    // A null subscriptionOptions or a frequency other than true hides the
                    // frequency column.
                    val showFrequency = selector.subscriptionOptions?.frequency == true
                    val productState = productOrViewModel as ProductState?
                    if (showFrequency) {
                        // The frequency and quantity columns go through the same rowScope.b call
                        // with 7.0f and 3.0f, after which each passes 1.0f to c_2.d.
                        val frequencyWeightModifier =
                            androidx.compose.foundation.layout.c_2.d(rowScope.b(companion, 7.0f, true), 1.0f)
                        val frequencyColumnPolicy = z_2.a(columnArrangement, columnAlignment, composerImpl, 0)
                        val frequencyColumnHash = composerImpl.P
                        val frequencyColumnLocals = composerImpl.m()
                        val frequencyColumnModifier = x0.a_2.d(composerImpl, frequencyWeightModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, frequencyColumnPolicy, setMeasurePolicy)
                        k0.d_2.X(composerImpl, frequencyColumnLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != frequencyColumnHash) {
                            J1.c_2.s(frequencyColumnHash, composerImpl, frequencyColumnHash, setHash)
                        }
                        k0.d_2.X(composerImpl, frequencyColumnModifier, setModifier)
                        val subscriptionDropdown = background.subscriptionDropdown
                        val onPlanChange = callbackOrSelector as Function1<*, *>
                        // With a background.subscriptionDropdown it is passed to O5.c_2.q with
                        // flag 37446; otherwise null is passed with flag 29254. Each path has its
                        // own V key, and productState may be null in both.
                        if (subscriptionDropdown != null) {
                            composerImpl.V(-244250821)
                            O5.c_2.q(
                                productState, variant, theme, background.subscriptionDropdown, onPlanChange,
                                composerImpl, 37446
                            )
                            composerImpl.p(false)
                        } else {
                            composerImpl.V(-243790843)
                            O5.c_2.q(productState, variant, theme, null, onPlanChange, composerImpl, 29254)
                            composerImpl.p(false)
                        }
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    composerImpl.V(-170564439)
                    // Only an explicit true shows the quantity column, so a null quantity flag
                    // hides it here, unlike the one-time branch.
                    if (selector.subscriptionOptions?.quantity == true) {
                        val quantityWeightModifier =
                            androidx.compose.foundation.layout.c_2.d(rowScope.b(companion, 3.0f, true), 1.0f)
                        val quantityColumnPolicy = z_2.a(columnArrangement, columnAlignment, composerImpl, 0)
                        val quantityColumnHash = composerImpl.P
                        val quantityColumnLocals = composerImpl.m()
                        val quantityColumnModifier = x0.a_2.d(composerImpl, quantityWeightModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, quantityColumnPolicy, setMeasurePolicy)
                        k0.d_2.X(composerImpl, quantityColumnLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != quantityColumnHash) {
                            J1.c_2.s(quantityColumnHash, composerImpl, quantityColumnHash, setHash)
                        }
                        k0.d_2.X(composerImpl, quantityColumnModifier, setModifier)
                        val subscriptionsQuantityDropdown = theme.subscriptionsQuantityDropdown
                        val onQuantityChange = callback as Function1<*, *>
                        val quantity = quantityOrStyle as b0_2
                        // The theme dropdown takes precedence and passes null with flag 201286;
                        // otherwise background.subscriptionsQuantityDropdown is passed with flag
                        // 266822. A null productState skips both calls even when a dropdown is
                        // configured.
                        if (subscriptionsQuantityDropdown != null && productState != null) {
                            composerImpl.V(-242953812)
                            O5.c_2.r(productState, variant, theme, quantity, null, onQuantityChange, composerImpl, 201286)
                            composerImpl.p(false)
                        } else if (background.subscriptionsQuantityDropdown != null && productState != null) {
                            composerImpl.V(-242327519)
                            O5.c_2.r(
                                productState, variant, theme, quantity, background.subscriptionsQuantityDropdown,
                                onQuantityChange, composerImpl, 266822
                            )
                            composerImpl.p(false)
                        } else {
                            // With no dropdown or no product, an empty V/p(false) group is still
                            // entered so this branch matches the other two in group structure.
                            composerImpl.V(-241763412)
                            composerImpl.p(false)
                        }
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    // Pairs with the options row's Z(), after the p(false) that pairs with
                    // V(-170564439).
                    composerImpl.p(true)
                    // The subscription disclaimer uses disclaimerSubscribe only as its style; its
                    // text comes from selector.disclaimerText, with "" when null.
                    val disclaimerSubscribe = theme.disclaimerSubscribe
                    composerImpl.V(247357111)
                    if (disclaimerSubscribe != null) {
                        val disclaimerPaddingModifier =
                            androidx.compose.foundation.layout.a_2.n(companion, circleBoxSize, 0.0f, 0.0f, 0.0f, 14)
                        val disclaimerBoxPolicy = s.e(x0.b_2.a, false)
                        val disclaimerBoxHash = composerImpl.P
                        val disclaimerBoxLocals = composerImpl.m()
                        val disclaimerBoxModifier = x0.a_2.d(composerImpl, disclaimerPaddingModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, disclaimerBoxPolicy, setMeasurePolicy)
                        k0.d_2.X(composerImpl, disclaimerBoxLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != disclaimerBoxHash) {
                            J1.c_2.s(disclaimerBoxHash, composerImpl, disclaimerBoxHash, setHash)
                        }
                        k0.d_2.X(composerImpl, disclaimerBoxModifier, setModifier)
                        val disclaimerModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                        B.e_2.j(
                            disclaimerModifier, null, 0, 0, selector.disclaimerText ?: "", disclaimerSubscribe, null,
                            null, null, null, 0, null, false, null, composerImpl, 262150, 0, 16334
                        )
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    // Pairs with the outer column's Z(), ending the subscription option after the
                    // optional disclaimer.
                    composerImpl.p(true)
                }
                // Kind 3 returns Unit whether the body ran or was bypassed.
                Unit
            }
        }
    }
}
