/*
 * Packs many composable calls into one two-argument function object. A case number, an int of
 * flags or sizes and six untyped slots are fixed at construction, and invoke switches on the case
 * number and casts the slots back to the argument types of one target call. Each secondary
 * constructor writes its parameters into the slots in the order its case later reads them, so a
 * constructor and its case must change together. Cases 1 to 21 take p1 as a Composer. Any other
 * case number measures the TopBar, Snackbar, Fab, BottomBar and MainContent slots from a
 * SubcomposeMeasureScope and Constraints, then builds a case-21 instance from the measured bar
 * lists and heights to compose the body with padding.
 */
package app.blog.bottomsheet

import app.lockscreen.ViewState
import app.ui.support.TextBlock
import pricing.VennConfig
import s1.E
import s1.Y
import s1.a
import s1.c
import s1.d
import s1.g
import s1.h
import s1.j
import U0.K
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l
import X0.b



import N.i0_2


import X0.t0

import actionlambdas.DetailCallback
import actionlambdas.PasswordCallback

import addressactions.AddressCallback
import addressui.AddressComposables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import callbacks.CallbackLambda

import categories.CategoryClickHandler
import categoryui.CategoryCellItem
import categoryui.CategoryLabelItem

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.orders.OrderLineItems
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.ui.wishlist.WishlistViewModel

import components.CommonComposables

import handlers.LoyaltyActions
import handlers.PasswordActions
import handlers.ProductActions


import hosts.LoyaltyDependency
import hosts.WishlistDependency

import h0.C_2
import h0.D_2
import h0.E_2

import k0.X_2
import k0.b0_2

import kotlin.jvm.internal.Lambda

import lineitems.LineItemOptions

import listcallbacks.ListItemHandler
import listui.ListComposables

import loyaltyui.LoyaltyComposables

import modules.ModuleComposables

import orderdata.OrderItemState
import app.orders.screen.OrderComposables

import productactions.ProductCallback

import productdetail.DetailHandler
import productdetail.DetailItem
import productdetail.DetailState

import productimage.ProductImageComposables

import productview.DisplayOptions
import productview.StatefulSection

import settings.AppSettings
import settings.ProductFormatter

import startnav.StartScreenDependency
import startscreen.StartScreenComposables
import startscreenactions.StartScreenAction


import subscriptionui.SubscriptionComposables


import variationui.VariationCallback
import variationui.VariationComposables

import wishlistdata.WishlistState
import wishlistui.WishlistComposables
import k0.*
import x0.*
import y1.b
import y1.g
import y1.h
import y1.j
import h0.a
import F7.c
import androidx.compose.animation.e
import io.sentry.config.N
import U0.L_2_
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.internal.ComposableLambda

/** Lambda wrapper for composable content. */
class ComposeSlotLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val changedBits: Int,
    @JvmField val slot0: Any?,
    @JvmField val slot1: Any?,
    @JvmField val slot2: Any?,
    @JvmField val slot3: Any?,
    @JvmField val slot4: Any?,
    @JvmField val slot5: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fills case 20. Position becomes changedBits and is passed as the first argument of D_2.b.
     * The slots hold topBar, content, snackbar, fab, insets and bottomBar in that order.
     */
    constructor(
        position: Int,
        topBar: Function2<*, *, *>,
        content: ComposableLambda,
        snackbar: Function2<*, *, *>,
        fab: Function2<*, *, *>,
        insets: WindowInsets,
        bottomBar: Function2<*, *, *>,
    ) : this(20, position, topBar, content, snackbar, fab, insets, bottomBar)

    /**
     * Fills case 2, whose slot order matches the order of the arguments handed to
     * androidx.compose.animation.a_2.e; changed is stored as changedBits.
     */
    constructor(
        transition: Transition<*>,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: Function3<*, *, *, *>,
        changed: Int,
    ) : this(2, changed, transition, visible, modifier, enter, exit, content)

    /**
     * Fills case 4 with the state in slot0 and the section in slot1, the reverse of the parameter
     * order. Case 4 calls Render on slot1 and passes slot0 as its second argument, so swapping
     * these two only shows up as a ClassCastException at run time.
     */
    constructor(
        section: StatefulSection,
        modifier: Modifier,
        state: X_2<*>,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        function2: Function1<*, *>,
        changed: Int,
    ) : this(4, changed, state, section, modifier, function, function1, function2)

    /**
     * Fills case 5; the Function4 goes in slot5 and is passed to PointsSummary as its sixth
     * argument.
     */
    constructor(
        modifier: Modifier,
        summary: VLoyaltyPointsSummary,
        response: LoyaltySummaryResponse,
        dependency: LoyaltyDependency,
        actions: LoyaltyActions,
        function: Function4<*, *, *, *, *>,
        changed: Int,
    ) : this(5, changed, modifier, summary, response, dependency, actions, function)

    /**
     * Fills case 7; b0_2 in slot3 and the Function1 in slot5 keep the same positions in the
     * SubscriptionSelector call.
     */
    constructor(
        state: ProductState,
        variationState: ProductVariationState,
        theme: SubscriptionSelectorTheme,
        selection: b0_2,
        labelTheme: LabelTheme,
        function: Function1<*, *>,
        changed: Int,
    ) : this(7, changed, state, variationState, theme, selection, labelTheme, function)

    /**
     * Fills case 9 and stores the Function0 last, so WishlistScreen receives it right before the
     * Composer.
     */
    constructor(
        model: WishlistViewModel,
        state: WishlistState,
        settings: AppSettings,
        dependency: WishlistDependency,
        actions: ProductActions,
        function: Function0<*>,
        changed: Int,
    ) : this(9, changed, model, state, settings, dependency, actions, function)

    /**
     * General form where content always lands in slot5 and value becomes changedBits. Because
     * value sits between third and fourth, fourth and fifth fill slot3 and slot4. The measuring
     * branch uses this form for case 21, passing the top bar height as value and the nullable
     * bottom bar height as fifth.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        value: Int,
        fourth: Any?,
        fifth: Any?,
        content: ComposableLambda,
        caseId: Int,
    ) : this(caseId, value, first, second, third, fourth, fifth, content)

    /**
     * General form for cases that take six slot values in order, with value stored as changedBits
     * and caseId chosen by the caller; nothing here checks that caseId fits the values given.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        value: Int,
        caseId: Int,
    ) : this(caseId, value, first, second, third, fourth, fifth, sixth)

    /**
     * Fills the cases that read a state holder, a ConstraintLayoutScope, a change callback, a
     * BottomSheetStyle, a Composer and a cancel action. Case 0 hands them on to
     * ComposeContentLambda. Case 3 casts the stored Composer in slot4 to k0.p_2 and calls f on the
     * cancel action.
     */
    constructor(
        state: X_2<*>,
        scope: ConstraintLayoutScope,
        onChanged: Function0<*>,
        style: BottomSheetStyle,
        changed: Int,
        composer: Composer,
        cancelAction: Lambda<*>,
        caseId: Int,
    ) : this(caseId, changed, state, scope, onChanged, style, composer, cancelAction)

    /**
     * Any caseId outside 0 to 21 falls to the else branch. That branch expects p1 to be a SubcomposeMeasureScope and
     * p2 a Constraints, not a Composer and a number. A wrong caseId fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch casts slots back without checks, so the types written by the chosen
        // constructor must match the casts here. Cases 1 to 21 cast p1 to Composer. Cases 3, 20
        // and 21 also read p2 as a Number, while the other numbered cases apart from 0 ignore p2
        // and use changedBits instead.
        when (caseId) {
            // Builds a fresh ComposeContentLambda from the same six slots and changedBits on each
            // call and forwards both arguments to it. slot5 is cast to a nullable Function0, so a
            // null cancel action passes this cast.
            0 -> return ComposeContentLambda(slot0 as X_2<*>, slot1 as ConstraintLayoutScope, slot2 as Function0<*>, slot3 as BottomSheetStyle, changedBits, slot4 as Composer, slot5 as Function0<*>?, 0).invoke(p1, p2)
            1 -> {
                val composer = p1 as Composer
                // The lowest bit of changedBits is forced on before k0.d_2.c0 transforms it, so a
                // stored value of 0 reaches the call as c0(1). Cases 1, 2 and 4 to 19 all repeat
                // this step before their call.
                val n = k0.d_2.c0(changedBits or 1)
                val content = slot5 as ComposableLambda
                // slot3 (Alignment) sits between the two Function1 slots, so the order differs from
                // case 2.
                F7.h_2.c(slot0 as Transition<*>, slot1 as Modifier, slot2 as Function1<*, Unit>, slot3 as Alignment, slot4 as Function1<*, Unit>, content, composer, n)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                androidx.compose.animation.a_2.e(slot0 as Transition<*>, slot1 as Function1<*, Unit>, slot2 as Modifier, slot3 as EnterTransition, slot4 as ExitTransition, slot5 as Function3<*, *, *, Unit>, composer, n)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                // Only when the low two bits of p2 equal 2 and composer.C() returns true does this
                // case call composer.P() and emit nothing else. For p2 = 6, 6 and 3 is 2, so C()
                // decides; for p2 = 3 the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    (slot0 as X_2<Any?>).value = Unit
                    val scope = slot1 as ConstraintLayoutScope
                    // scope.b is read before scope.j() and compared with scope.b after the body.
                    // When the two differ, slot2 is handed to k0.d_2.h together with the composer.
                    val helpersHash = scope.b
                    scope.j()
                    val composerImpl = composer
                    // This case mirrors case 0 but uses HeaderConstraints, a cancel Function0,
                    // different group keys and CallbackLambda tag 18 instead of 12.
                    composerImpl.V(-478705924)
                    // Two references are taken from the same refScope, the first for the title and
                    // the second for the cancel text. Both are created even when no cancel entry
                    // is shown.
                    val refScope = scope.h().b
                    val titleRef = refScope.g()
                    val cancelRef = refScope.g()
                    val companion = Modifier.a
                    val modifier = y1.Scopes.b(companion, titleRef, SheetHeaderConstraints.titleConstraints)
                    val customerData = slot3 as BottomSheetStyle
                    val titleText = customerData.title?.text
                    composerImpl.V(1785681219)
                    // When the title or its text is null, the text falls back to what D7.a_2.g0
                    // returns for a fixed id. customerData.title itself is still passed to
                    // TextBlock as its sixth argument.
                    val screen = titleText ?: D7.a_2.g0(composerImpl, 2131953293)
                    composerImpl.p(false)
                    TextBlock(modifier, null, 0, 0, screen, customerData.title, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
                    val cancel = customerData.cancel
                    composerImpl.V(1785686149)
                    // With no cancel entry, only the V at key 1785686149 and its p(false) run, and
                    // no callback is built.
                    if (cancel != null) {
                        val modifier2 = y1.Scopes.b(companion, cancelRef, SheetHeaderConstraints.cancelConstraints)
                        composerImpl.V(1283707884)
                        val changed = changedBits
                        val cancelAction = slot5 as kotlin.jvm.functions.Function0<*>
                        // For changed = 0x20, (0x20 and 0x70) xor 0x30 is 16, so the first test
                        // fails, but (0x20 and 0x30) is 32 and flag is true. For changed = 0 the
                        // first value is 48, which is over 32, so f(cancelAction) decides. For
                        // changed = 0x10 both tests fail and flag is false.
                        val flag = (changed and 0x70 xor 0x30) > 32 && (slot4 as k0.p_2).f(cancelAction) || (changed and 0x30) == 32
                        var next = composerImpl.L()
                        // A new CallbackLambda with tag 18 is built and stored through f0 only
                        // when flag is true or L() returned k0.l.a. Otherwise the object from L()
                        // is reused as the callback.
                        if (flag || next === k0.l.a) {
                            next = CallbackLambda(cancelAction, 18)
                            composerImpl.f0(next)
                        }
                        val function = next as Function0<*>
                        composerImpl.p(false)
                        // The cancel modifier and the callback are combined by
                        // io.sentry.config.a_2.M, and the cancel TextBlock receives that result,
                        // not modifier2.
                        val clickableModifier = io.sentry.config.a_2.M(modifier2, function)
                        val cancelText = customerData.cancel?.text
                        composerImpl.V(1785697304)
                        // The cancel text uses the same null fallback as the title, with a
                        // different fixed id.
                        val screen2 = cancelText ?: D7.a_2.g0(composerImpl, 2131951749)
                        composerImpl.p(false)
                        TextBlock(clickableModifier, null, 0, 0, screen2, customerData.cancel, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    if (scope.b != helpersHash) {
                        k0.d_2.h(slot2 as Function0<*>, composerImpl)
                    }
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                (slot1 as StatefulSection).Render(slot2 as Modifier, slot0 as X_2<*>, slot3 as Function1<*, Unit>, slot4 as Function1<*, Unit>, slot5 as Function1<*, Unit>, composer, n)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                val function0 = slot5 as Function4<*, *, *, *, Unit>
                LoyaltyComposables.PointsSummary(slot0 as Modifier, slot1 as VLoyaltyPointsSummary, slot2 as LoyaltySummaryResponse, slot3 as LoyaltyDependency, slot4 as LoyaltyActions, function0, composer, n)
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                // Case 6 can only be filled through the general six-slot constructor, since the
                // other forms put a ComposableLambda, a BottomSheetStyle or fixed types where this
                // case casts slot5 and slot3.
                ModuleComposables.ProductModule(slot0 as ModuleConfig, slot1 as ProductState, slot2 as ProductVariationState, slot3 as Customer, slot4 as VennConfig, slot5 as ProductFormatter, composer, n)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                val function1 = slot5 as Function1<*, Unit>
                SubscriptionComposables.SubscriptionSelector(slot0 as ProductState, slot1 as ProductVariationState, slot2 as SubscriptionSelectorTheme, slot3 as b0_2, slot4 as LabelTheme, function1, composer, n)
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                val function0 = slot4 as PasswordCallback
                val function02 = slot5 as PasswordCallback
                // slot3, slot4 and slot5 are all PasswordCallback, so the casts cannot catch two
                // of them being swapped. Their order alone decides which parameter of
                // StorePasswordContent each one fills.
                CommonComposables.StorePasswordContent(slot0 as ViewState, slot1 as PasswordActions, slot2 as StorePasswordTheme, slot3 as PasswordCallback, function0, function02, composer, n)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                val function0 = slot5 as Function0<*>
                WishlistComposables.WishlistScreen(slot0 as WishlistViewModel, slot1 as WishlistState, slot2 as AppSettings, slot3 as WishlistDependency, slot4 as ProductActions, function0, composer, n)
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                ProductImageComposables.ProductImage(slot0 as ProductState, slot1 as ImagePreferenceContext, slot2 as VennConfig, slot3 as ProductFormatter, slot4 as DisplayOptions, slot5 as A0.g_2, composer, n)
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                val function0 = slot4 as DetailHandler
                val function02 = slot5 as DetailCallback
                // slot2 and slot4 are both DetailHandler and fill the third and fifth parameters
                // of DetailBlock; swapping them still passes the casts.
                CommonComposables.DetailBlock(slot0 as DetailItem, slot1 as DisplayOptions, slot2 as DetailHandler, slot3 as A0.g_2, function0, function02, composer, n)
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                val function0 = slot4 as ProductFormatter
                VariationComposables.VariationTray(slot0 as ProductState, slot1 as ProductCellTheme, slot2 as GalveNorTrayTheme, slot3 as VennConfig, function0, slot5 as Customer, composer, n)
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                val function0 = slot4 as ProductCallback
                val function02 = slot5 as VariationCallback
                VariationComposables.ModularProductSection(slot0 as DetailState, slot1 as ModularProductViewModel, slot2 as LabelTheme, slot3 as ProductActions, function0, function02, composer, n)
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                // Cases 14 and 15 share the same slot layout except slot2, which is a
                // ListCellTheme here and a LabelTheme in case 15.
                CategoryCellItem.CategoryCell(slot0 as Modifier, slot1 as Category, slot2 as ListCellTheme, slot3 as ListTheme, slot4 as ListSeparatorTheme, slot5 as CategoryClickHandler, composer, n)
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                CategoryLabelItem.CategoryLabel(slot0 as Modifier, slot1 as Category, slot2 as LabelTheme, slot3 as ListTheme, slot4 as ListSeparatorTheme, slot5 as CategoryClickHandler, composer, n)
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                // slot2 is cast only to List<*>, so its element type is not checked at this point.
                ListComposables.ThemedList(slot0 as Modifier, slot1 as C0.k_2, slot2 as List<*>, slot3 as ListTheme, slot4 as ListItemHandler, slot5 as LabelTheme, composer, n)
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                // All three StartScreenAction slots share a type, so only their order tells
                // StartScreen which action is which.
                StartScreenComposables.StartScreen(slot0 as List<*>, slot1 as StartScreenTheme, slot2 as StartScreenDependency, slot3 as StartScreenAction, slot4 as StartScreenAction, slot5 as StartScreenAction, composer, n)
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                AddressComposables.AddressItem(slot0 as AddressItemTheme, slot1 as Address, slot2 as Customer, slot3 as AddressCallback, slot4 as Function1<*, Unit>, slot5 as t0, composer, n)
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                val n = k0.d_2.c0(changedBits or 1)
                OrderComposables.OrderLineItem(slot0 as Modifier, slot1 as ProductState, slot2 as OrderItemState, slot3 as OrderLineItems, slot4 as LineItemOptions, slot5 as AppSettings, composer, n)
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                // Uses the same p2 test as case 3. When the body runs, changedBits, the position
                // from the constructor, goes first to D_2.b, and the last argument is always 0
                // rather than a value derived from changedBits.
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val content = slot1 as ComposableLambda
                    val function2 = slot5 as Function2<*, *, *>
                    D_2.b(changedBits, slot0 as Function2<*, *, *>, content, slot2 as Function2<*, *, *>, slot3 as Function2<*, *, *>, slot4 as WindowInsets, function2, composer, 0)
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val measureScope = slot1 as SubcomposeMeasureScope
                    // i0_2 combines the stored insets with the measure scope. Its d() and a()
                    // results are the fallbacks for the top and bottom padding.
                    val insetsPadding = i0_2(slot0 as WindowInsets, measureScope)
                    // A non-empty top bar list uses changedBits, the top bar height set by the
                    // measuring branch. A measured height of 0 still replaces the inset when the
                    // list holds a placeable, because only emptiness is tested.
                    val top = if ((slot2 as ArrayList<*>).isEmpty()) insetsPadding.d() else measureScope.Y(changedBits)
                    // Bottom padding needs both a non-empty bottom bar list and a non-null height;
                    // if either is missing, insetsPadding.a() is used.
                    val bottomBarHeight = slot4 as Int?
                    val bottom = if (!(slot3 as ArrayList<*>).isEmpty() && bottomBarHeight != null) {
                        measureScope.Y(bottomBarHeight)
                    } else {
                        insetsPadding.a()
                    }
                    // Start and end are taken from the insets padding for
                    // measureScope.layoutDirection rather than as fixed left and right values.
                    val start = androidx.compose.foundation.layout.a_2.e(insetsPadding, measureScope.layoutDirection)
                    val end = androidx.compose.foundation.layout.a_2.d(insetsPadding, measureScope.layoutDirection)
                    // N.q0_2 packs the four values in start, top, end, bottom order, and the
                    // result is given to the body content with 0 as its last argument.
                    val padding = N.q0_2(start, top, end, bottom)
                    (slot5 as ComposableLambda).invoke(padding, composer, 0)
                }
                return Unit
            }
            else -> {
                // Measures the scaffold slots and returns the layout that places them.
                val measureScope = p1 as SubcomposeMeasureScope
                // The layout takes its full width and height from the incoming constraints through
                // Constraints.h and Constraints.g. The top bar, bottom bar and body are measured
                // with looseConstraints derived by Constraints.a.
                val packedConstraints = (p2 as Constraints).a
                val layoutWidth = Constraints.h(packedConstraints)
                val layoutHeight = Constraints.g(packedConstraints)
                val looseConstraints = Constraints.a(packedConstraints, 0, 0, 0, 0, 10)

                // Each slot is subcomposed under its own E_2 key. The top bar height is the
                // largest b among its placeables, or 0 when the slot produced none.
                val topBarMeasurables = measureScope.e(E_2.TopBar, slot0 as Function2<*, *, *>)
                val topBarPlaceables = ArrayList<Placeable>(topBarMeasurables.size)
                for (i in 0 until topBarMeasurables.size) {
                    topBarPlaceables.add(topBarMeasurables[i].K(looseConstraints))
                }
                val topBarHeight = topBarPlaceables.maxByOrNull { it.b }?.b ?: 0

                val snackbarMeasurables = measureScope.e(E_2.Snackbar, slot1 as Function2<*, *, *>)
                val snackbarPlaceables = ArrayList<Placeable>(snackbarMeasurables.size)
                val insets = slot3 as WindowInsets
                // Snackbar and fab measurables use looseConstraints passed through
                // io.sentry.config.a_2.N with the negated sum of insets.d and insets.b and the
                // negated insets.c. These constraints are computed again for each measurable.
                for (i in 0 until snackbarMeasurables.size) {
                    snackbarPlaceables.add(
                        snackbarMeasurables[i].K(
                            io.sentry.config.a_2.N(
                                -insets.d(measureScope, measureScope.layoutDirection) - insets.b(measureScope, measureScope.layoutDirection),
                                -insets.c(measureScope),
                                looseConstraints,
                            )
                        )
                    )
                }
                // Height and width are maxima taken separately, so they can come from different
                // snackbar placeables. Both stay 0 when nothing was measured, and a zero height
                // later turns off the snackbar offset.
                val snackbarHeight = snackbarPlaceables.maxByOrNull { it.b }?.b ?: 0
                val snackbarWidth = snackbarPlaceables.maxByOrNull { it.a }?.a ?: 0

                val fabMeasurables = measureScope.e(E_2.Fab, slot2 as Function2<*, *, *>)
                val fabPlaceables = ArrayList<Placeable>(fabMeasurables.size)
                for (i in 0 until fabMeasurables.size) {
                    // A fab placeable is kept only when both b and a are non-zero. A fab that
                    // measures to zero in either dimension counts as no fab and leaves
                    // fabPlacement null.
                    val fabPlaceable = fabMeasurables[i].K(
                        io.sentry.config.a_2.N(
                            -insets.d(measureScope, measureScope.layoutDirection) - insets.b(measureScope, measureScope.layoutDirection),
                            -insets.c(measureScope),
                            looseConstraints,
                        )
                    ).takeIf { it.b != 0 && it.a != 0 }
                    if (fabPlaceable != null) {
                        fabPlaceables.add(fabPlaceable)
                    }
                }
                // changedBits is read as the fab position. Position 0 aligns to one edge, 2 and 3
                // align to the mirrored edge, and any other value centres; position 3 also ignores
                // the bottom bar in the fab offset.
                val position = changedBits
                var fabPlacement: A3.e_2? = null
                if (!fabPlaceables.isEmpty()) {
                    val fabWidth = fabPlaceables.maxByOrNull { it.a }!!.a
                    val fabHeight = fabPlaceables.maxByOrNull { it.b }!!.b
                    // For a width of 1080, a fab 168 wide and a margin of 48 from
                    // measureScope.E(D_2.a), position 0 gives 48 in Ltr and 1080 - 48 - 168 = 864
                    // in Rtl. Positions 2 and 3 give the reverse, and any other value gives (1080
                    // - 168) / 2 = 456.
                    val fabLeft = if (position == 0) {
                        if (measureScope.layoutDirection == LayoutDirection.Ltr) measureScope.E(D_2.a) else layoutWidth - measureScope.E(D_2.a) - fabWidth
                    } else if (position == 2 || position == 3) {
                        if (measureScope.layoutDirection != LayoutDirection.Ltr) measureScope.E(D_2.a) else layoutWidth - measureScope.E(D_2.a) - fabWidth
                    } else {
                        (layoutWidth - fabWidth) / 2
                    }
                    // fabLeft and the tallest fab height go into A3.e_2 together with 8.
                    // fabPlacement.c from that object is added into the fab offset below.
                    fabPlacement = A3.e_2(fabLeft, fabHeight, 8)
                }

                // The bottom bar content is wrapped by b0.b_2 with 9 and then by s0.a_2 with a
                // fixed key before subcomposition, unlike the top bar, which is passed directly.
                val bottomBarContent = b0.b_2(slot4 as Function2<*, *, *>, 9)
                val bottomBarMeasurables = measureScope.e(E_2.BottomBar, s0.a_2(-2146438447, bottomBarContent, true))
                val bottomBarPlaceables = ArrayList<Placeable>(bottomBarMeasurables.size)
                for (i in 0 until bottomBarMeasurables.size) {
                    bottomBarPlaceables.add(bottomBarMeasurables[i].K(looseConstraints))
                }
                // Unlike the top bar height, this stays null when no bottom bar placeable exists.
                // Both the fab offset and the body padding test for that null.
                val bottomBarHeight = bottomBarPlaceables.maxByOrNull { it.b }?.b
                // With a margin of 48, fabPlacement.c of 168 and a bottom bar 200 tall, the offset
                // is 416. With position 3 or no bottom bar, insets.c(measureScope) replaces the
                // 200. With no fab the offset is null.
                val fabOffsetFromBottom = if (fabPlacement != null) {
                    if (bottomBarHeight != null && position != 3) {
                        measureScope.E(D_2.a) + fabPlacement.c + bottomBarHeight
                    } else {
                        measureScope.E(D_2.a) + fabPlacement.c + insets.c(measureScope)
                    }
                } else null
                // The offset adds the snackbar height to the first non-null of the fab offset, the
                // bottom bar height and the bottom inset. A snackbar 144 tall over a 200 bottom
                // bar with no fab gives 344, and a snackbar height of 0 gives 0.
                val snackbarOffset = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.c(measureScope))
                } else 0

                val content = slot5 as ComposableLambda
                // The body is built only after the bars are measured, because case 21 reads their
                // placeable lists and heights. The bars' sizes reach the body only through the
                // padding that case 21 passes to content, since the body itself is measured with
                // looseConstraints.
                val bodyContent = ComposeSlotLambda(insets, measureScope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeight, content, 21)
                val bodyMeasurables = measureScope.e(E_2.MainContent, s0.a_2(-1213360416, bodyContent, true))
                val bodyPlaceables = ArrayList<Placeable>(bodyMeasurables.size)
                for (i in 0 until bodyMeasurables.size) {
                    bodyPlaceables.add(bodyMeasurables[i].K(looseConstraints))
                }
                // L_2_.A receives the full layout size and a C_2 holding every placeable list, the
                // fab placement, the snackbar width and the computed offsets, so all positioning
                // is derived from these values.
                return L_2_.A(
                    measureScope,
                    layoutWidth,
                    layoutHeight,
                    C_2(
                        bodyPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlacement,
                        layoutWidth,
                        snackbarWidth,
                        insets,
                        measureScope,
                        layoutHeight,
                        snackbarOffset,
                        bottomBarHeight,
                        fabPlaceables,
                        fabOffsetFromBottom,
                    ),
                )
            }
        }
    }
}
