/*
 * Picks one of many two-argument bodies by the integer kind and runs it against two captured
 * values, whose expected types depend on that kind. Most bodies take a Composer and a
 * changed-flags integer and emit UI by handing wrapped child lambdas to shared composables. Kinds
 * 17, 19, 23 and 25 instead take a scope and packed Constraints and return a measure result or
 * column sizes. Kinds 8 to 11 and 27 are plain callbacks for equality, paging hints, fraction and
 * pointer updates, and category selection. Captures are cast on every call, so a mismatched
 * capture only fails when that kind is invoked, and kind 17 builds a kind-16 instance for its own
 * subcomposition.
 */
package app.feature.screens

import app.prefs.AppPreferences
import s1.E
import s1.Y
import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.h
import s1.i
import s1.j
import D0.a
import D0.b
import D0.c
import D0.d
import D0.e
import D0.f
import D0.h
import D0.i
import U0.K
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l

import app.actions.FragmentActionLambda
import app.blog.BlogComposeLambda
import app.blog.ui.BlogListFragment
import app.blog.ProductPriceContent
import app.brands.BrandsController
import app.callbacks.FragmentCallbackLambda
import app.feature.screens.BarSlotLambda as ScreenContentLambda
import app.core2.ConfigProvider
import login.LoginContent
import login.LoginFragment
import app.loyalty.KeyboardCustomer
import app.loyalty.LoyaltyAction
import app.loyalty.LoyaltyCallbacks
import loyalty.ui.LoyaltyFragment
import app.loyalty.LoyaltyHandlers
import app.loyalty.LoyaltyListeners
import app.loyalty.LoyaltyPageState
import loyalty.ui.NavigationBarLambda
import loyalty.ui.NoopLambda0
import loyalty.ui.ProductListHolder
import app.modules.ItemGrid
import app.navbar.ImageComposables
import app.productdetails.ProductDetailsEffect
import app.productdetails.ProductDetailsFragment
import app.product.ui.ProductSelectorView
import app.product.ui.ReadyState
import app.discover.ShopFragment
import app.story.StoryFragment
import locals.LocalThemeConfig
import locals.LocalVennConfig
import app.toggles.ToggleLambda
import app.variants.PaddedContent
import app.border.BorderModifiers
import app.theme.VennTheme as ProductCellWithMenu
import app.ui.util2.corner
import app.ui.utils.LoadingIndicator
import navigationbar.NavigationBarContainer

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext

import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import k0.*
import x0.*
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.paging.LoadType
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Composable content and measure lambdas of several screens, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda2(
    private val kind: Int,
    private val captured1: Any?,
    private val captured2: Any?
) : Function2<Any?, Any?, Any?> {

    // Concierge button icon
    constructor(isOpenState: k0.X_2<*>, configProvider: ConfigProvider) : this(7, configProvider, isOpenState)

    // Staggered grid cross-axis sizes
    constructor(contentPadding: PaddingValues, y: StaggeredGridCells, spacing: Arrangement.Horizontal) : this(25, contentPadding, spacing)

    // Reusable content host: shows the content while active, otherwise deactivates its group
    private fun renderToggle(p1: Any?, p2: Any?): Any? {
        // Body for kind 28. A Boolean read from the f state of captured1 is passed to Y and to g,
        // with g's result kept as changed. A true value invokes captured2 with the composer and
        // flag 0, and a false value takes the branch below.
        val composer = p1 as Composer
        // The flags are masked with 3 here, not 0xb. When the masked value is 2 and C() returns
        // true, only P() runs and none of the state is read.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as k0.p_2).C()) {
            (composer as k0.p_2).P()
        } else {
            val isVisible = (captured1 as U0.x_2).f.value as Boolean
            val composerImpl = composer as k0.p_2
            composerImpl.Y(isVisible)
            val changed = composerImpl.g(isVisible)
            composerImpl.V(-869707859)
            if (isVisible) {
                (captured2 as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
            } else {
                // On the false path k must be zero. Otherwise x receives the message and a
                // NullPointerException is thrown before anything else happens.
                if (composerImpl.k != 0) {
                    k0.d_2.x("No nodes can be emitted before calling dactivateToEndGroup")
                    throw NullPointerException()
                }
                // When O is true the false path does nothing more. When O is false and changed is
                // false, O() is called.
                if (!composerImpl.O) {
                    if (!changed) {
                        composerImpl.O()
                    } else {
                        // When changed is true, the reader's g and h give a range. The change-list
                        // writer's d gets false, l0.f_2.c goes to its change list's b.c0, k0.d_2.r
                        // gets r with that range, and m is then called on the reader.
                        val reader = composerImpl.F
                        val groupStart = reader.g
                        val groupEnd = reader.h
                        val changeListWriter = composerImpl.L
                        changeListWriter.d(false)
                        val changeList = changeListWriter.b
                        changeList.b.c0(l0.f_2.c)
                        k0.d_2.r(composerImpl.r, groupStart, groupEnd)
                        composerImpl.F.m()
                    }
                }
            }
            composerImpl.p(false)
            // When x is set and the reader's i equals y, y is reset to -1 and x is cleared. Later
            // calls therefore skip this reset until x is set again.
            if (composerImpl.x && composerImpl.F.i == composerImpl.y) {
                composerImpl.y = -1
                composerImpl.x = false
            }
            composerImpl.p(false)
        }
        return Unit
    }

    /**
     * Every branch returns Unit except kind 8, which returns a Boolean, and kinds 17, 19, 23 and
     * 25, which return their measure values. Kind 12, negative kinds and kinds above 28 have no
     * branch of their own and go to the final else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // This guard is shared by most composable kinds. When the flags masked with 0xb
                // equal 2 and C() is true, only P() runs. For example, flags 2 or 6 mask to 2 and
                // can take this path, while flags 3 or 10 mask to 3 or 10 and always run the body.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val composerImpl = composer as k0.p_2
                    val themeConfig = composerImpl.k(LocalThemeConfig) as ThemeConfig
                    val filtersTheme = themeConfig.filtersTheme
                    val homepageFiltersModal = captured1 as HomepageFiltersModal
                    // The modal's vennConfig must be a ConfigProvider. Its
                    // bottomSheetCornerOverride and the nullable filtersTheme border from the
                    // theme local together make the modifier passed first.
                    val config = homepageFiltersModal.vennConfig as ConfigProvider
                    val sheetCornerOverride = config.getConfig().bottomSheetCornerOverride
                    val baseModifier = BorderModifiers.withBorder(
                        corner(sheetCornerOverride),
                        filtersTheme?.border
                    )
                    val isDarkMode = captured2 as k0.X_2<Any?>
                    // The child content is a ScreenComposableLambda of kind 0 holding the modal
                    // and the captured state. It is passed through s0.b_2.c with a fixed key and
                    // the composer, and the remaining slots get nulls and zeros.
                    b0.Z1_2.a(
                        baseModifier, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                        0L, 0L, s0.b_2.c(-2020432337, ScreenComposableLambda(0, homepageFiltersModal, isDarkMode), composerImpl),
                        composerImpl, 0, 12582912, 131070
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // This is the same call as kind 0, but no theme local is read here. The
                    // modifier comes from N.f_2.k(), and the child is a ScreenComposableLambda of
                    // kind 1 with the FilterFragment2 and the captured state.
                    val baseModifier_1 = N.f_2.k()
                    val forbiddenClicked = captured2 as k0.X_2<Any?>
                    val resources = captured1 as FilterFragment2
                    b0.Z1_2.a(
                        baseModifier_1, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                        0L, 0L, s0.b_2.c(-1549907378, ScreenComposableLambda(1, resources, forbiddenClicked), composer),
                        composer, 0, 12582912, 131070
                    )
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // The blog list content is a BlogComposeLambda holding the fragment and the
                    // ComposeView. It is wrapped in ProductCellWithMenu together with the
                    // fragment's vennConfig and resourceProvider.
                    val blogListFragment = captured1 as BlogListFragment
                    val config = blogListFragment.vennConfig
                    val resourceProvider = blogListFragment.resourceProvider
                    val composeView = captured2 as ComposeView
                    ProductCellWithMenu(
                        config, resourceProvider, false,
                        s0.b_2.c(-1631427372, BlogComposeLambda(blogListFragment, composeView), composer),
                        composer, 3144, 4
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val productSelectorView = captured1 as ProductSelectorView
                    // k0.d_2.w gets the view's state and the composer, and its value is used only
                    // when it is a ReadyState. Any other value emits nothing. A ReadyState passes
                    // its productState and selectedVariationId to the lambda with flag 8.
                    val stateValue = k0.d_2.w(productSelectorView.state, composer).value
                    val readyState = stateValue as? ReadyState
                    if (readyState != null) {
                        val onProductSelected = captured2 as ComposableLambda
                        onProductSelected.invoke(readyState.productState, readyState.selectedVariationId, composer, 8)
                    }
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val composerImpl = composer as k0.p_2
                    val themeConfig = composerImpl.k(LocalThemeConfig) as ThemeConfig
                    val brandsTheme = themeConfig.brandsTheme
                    // The coroutine scope depends on L(). When L() returns the sentinel k0.l.a,
                    // H.j_2.c builds a holder from k0.d_2.A with an EmptyCoroutineContext.
                    // Otherwise the returned value is used. Either way, the holder's a field is
                    // taken.
                    val remembered = composerImpl.L()
                    val coroutineScope = ((if (remembered == k0.l.a) {
                        H.j_2.c(k0.d_2.A(EmptyCoroutineContext, composerImpl), composerImpl)
                    } else {
                        remembered
                    }) as k0.w_2).a
                    val boxModifier = N.f_2.k()
                    val brandsController = captured1 as BrandsController
                    val isDarkMode = captured2 as k0.X_2<Any?>
                    // Two content slots are filled here. The third argument is ProductPriceContent
                    // kind 3 and the last is G.f_2 kind 1. Both get the controller, the brands
                    // theme and the captured state, and only the last also gets the coroutine
                    // scope.
                    b0.Z1_2.a(
                        boxModifier, null,
                        s0.b_2.c(228226930, ProductPriceContent(brandsController, brandsTheme, isDarkMode, 3), composerImpl),
                        null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                        s0.b_2.c(-1950274261, G.f_2(brandsController, isDarkMode, brandsTheme, coroutineScope, 1), composerImpl),
                        composerImpl, 384, 12582912, 131066
                    )
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // The dialog destination's j content is invoked with the captured back stack
                    // entry and flag 8.
                    val content = (captured1 as DialogNavigator.Destination).j
                    content.invoke(captured2 as NavBackStackEntry, composer, 8)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val entry = captured1 as NavBackStackEntry
                    // entry.b must be a ComposeNavigator.Destination. Its i content is invoked with the captured scope
                    // and with the entry itself.
                    val navDestination = entry.b as ComposeNavigator.Destination
                    navDestination.i.invoke(captured2 as AnimatedContentScope, entry, composer, 72)
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // The captured state must hold a Boolean, and it selects one of two icon
                    // layouts.
                    val expanded = (captured2 as k0.X_2<Any?>).value as Boolean
                    val baseModifier = Modifier.a
                    if (!expanded) {
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-2000942139)
                        // When the state is false, the modifier gets size argument 40. The URL
                        // comes from the homepage theme's concierge button unselected image, and
                        // any null along that chain gives a null URL.
                        val modifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 40f)
                        // The configProvider given to the two-argument constructor must be a
                        // ConfigProvider, or this cast fails.
                        val configProvider = captured1 as ConfigProvider
                        val homepageTheme = configProvider.getConfig().homepageTheme
                        val button = homepageTheme?.conciergeButton
                        val unselected = button?.unselected
                        val image = unselected?.image
                        val url = image?.url
                        ImageComposables.ThemedImageLabel(
                            modifier, url, 0x7F080449, null, false, false, null, null, false, false, null, null,
                            null, composerImpl, 390, 0, 8184
                        )
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-2000678391)
                        // When the state is true, the image gets size argument 24, no URL and a
                        // different fixed int argument than the false branch.
                        ImageComposables.ThemedImageLabel(
                            androidx.compose.foundation.layout.c_2.n(baseModifier, 24f), null, 0x7F08040C, null, false,
                            false, null, null, false, false, null, null, null, composerImpl, 390, 0, 8186
                        )
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
            8 -> {
                val left = p1
                val right = p2
                // This is an equality predicate on an ordered pair. It is true only when p1 equals
                // captured1 and p2 equals captured2, null matching null. Swapped arguments match
                // only if the two captures also equal each other.
                return left == captured1 && right == captured2
            }
            9 -> {
                val prependHint = p1 as J3.C_2
                val appendHint = p2 as J3.C_2
                // The LoadType selects which holder is written. PREPEND writes the first holder,
                // and REFRESH or APPEND write the second.
                val direction = captured1 as LoadType
                val hint = captured2 as J3.B1_2?
                if (direction == LoadType.PREPEND) {
                    // The holder's a field is replaced even when the hint is null, so a null hint
                    // clears it. The hint is passed to b.b only when it is non-null.
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.b(hint)
                    }
                } else {
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.b(hint)
                    }
                }
                return Unit
            }
            10 -> {
                // Both fractions go to captured1's a. Only the first one is stored in the shared
                // FloatRef, so whoever holds that reference sees the latest left value.
                val leftFraction = (p1 as Number).toFloat()
                val rightFraction = (p2 as Number).toFloat()
                (captured1 as K.u_2).a(leftFraction, rightFraction)
                (captured2 as Ref.FloatRef).element = leftFraction
                return Unit
            }
            11 -> {
                val change = p1 as PointerInputChange
                val offset = (p2 as Offset).a
                // The tracker call happens before the channel check. A null channel t drops the
                // offset but the VelocityTracker has still received the change.
                n6.T_2.p(captured1 as VelocityTracker, change)
                val channel = (captured2 as K.l0_2).t
                if (channel != null) {
                    channel.e(K.O_2(offset))
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // The loyalty bar gives NavigationBarContainer the captured theme and the
                    // fragment's buttonLinker. Its content is BarSlotLambda kind 7 holding the
                    // fragment, and its buttons are NavigationBarLambda kind 0 holding the theme.
                    val loyaltyFragment = captured2 as LoyaltyFragment
                    val linker = loyaltyFragment.buttonLinker
                    val content = s0.b_2.c(981356308, ScreenContentLambda(loyaltyFragment, 7), composer)
                    val theme = captured1 as NavigationBarTheme
                    val buttons = s0.b_2.c(-1849260078, NavigationBarLambda(theme, 0), composer)
                    NavigationBarContainer(null, theme, linker, content, null, buttons, composer, 200256, 17)
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // The holder is compared by equals, first with NoopLambda0.loading and then
                    // with NoopLambda0.error, before the LoyaltyPageState type check.
                    val noneHolder = NoopLambda0.loading
                    val holder = captured1 as ProductListHolder
                    val isNone = holder == noneHolder
                    val alignment = x0.b_2.e
                    // unit stays null unless the loyalty branch reaches its module column. A null
                    // value at the end shows the "error" text.
                    var unit: Unit? = null
                    if (isNone) {
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-20621807)
                        // The loading indicator sits in a single node built this way: Z() comes
                        // first, then l(nodeFactory) when O is true or i0() otherwise. k0.d_2.X
                        // then writes the measure policy, the local map and the modifier with the
                        // W0.j_2 f, e and d entries. The error and column branches repeat this
                        // same sequence.
                        val spacerModifier = androidx.compose.foundation.layout.c_2.c
                        val measurePolicy = N.s.e(alignment, false)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val modifier = x0.a_2.d(composerImpl, spacerModifier)
                        val nodeFactory = W0.j_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, measurePolicy, W0.j_2.f)
                        k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                        val setCompositeKeyHash = W0.j_2.g
                        // J1.c_2.s runs with the setter only when O is true or when L() differs
                        // from the composer's P value.
                        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                            J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        k0.d_2.X(composerImpl, modifier, W0.j_2.d)
                        // The indicator colour is the theme's loadingIndicatorColor, read from the
                        // LocalThemeConfig local.
                        LoadingIndicator(
                            null,
                            (composerImpl.k(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                            composerImpl, 0, 1
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else if (holder == NoopLambda0.error) {
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-20141183)
                        val spacerModifier = androidx.compose.foundation.layout.c_2.c
                        val measurePolicy = N.s.e(alignment, false)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val modifier = x0.a_2.d(composerImpl, spacerModifier)
                        val nodeFactory = W0.j_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, measurePolicy, W0.j_2.f)
                        k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                        val setCompositeKeyHash = W0.j_2.g
                        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                            J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        k0.d_2.X(composerImpl, modifier, W0.j_2.d)
                        // The error holder shows the fixed "Something went wrong" text inside the
                        // same kind of node.
                        b0.q3_2.b(
                            "Something went wrong", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 6, 0, 131070
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else if (holder is LoyaltyPageState) {
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-19562413)
                        val vennConfigLocal = LocalVennConfig
                        // A null loyaltyPages in the app config leaves modules null, which leads
                        // to the "error" text.
                        val loyaltyPages = (composerImpl.k(vennConfigLocal) as ConfigProvider).getAppConfig().loyaltyPages
                        composerImpl.V(692104030)
                        val modules: List<ModuleConfig>?
                        if (loyaltyPages == null) {
                            modules = null
                        } else {
                            // The page is chosen by the tier index minus the config's
                            // startingTierIndex, which is 0 when loyaltyInfo is null. For example,
                            // tierIndex 3 with startingTierIndex 1 reads entry 2.
                            val pageTierIndex = holder.tier.tierIndex
                            val loyaltyInfo = (composerImpl.k(vennConfigLocal) as ConfigProvider).getAppConfig().loyaltyInfo
                            val startIndex = loyaltyInfo?.startingTierIndex ?: 0
                            modules = loyaltyPages.get(pageTierIndex - startIndex)
                        }
                        composerImpl.p(false)
                        composerImpl.V(692115756)
                        // A null module list skips the column and leaves unit null, so the "error"
                        // text follows. An empty list still builds the column, sets unit and shows
                        // no error text.
                        if (modules != null) {
                            // The column modifier passes c_2.d(Modifier.a, 1.0F) and the value
                            // from M5.m.K to M5.m.N. The measure policy comes from N.z_2.a.
                            val columnModifier = M5.m.N(
                                androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0F),
                                M5.m.K(0, composerImpl, 0, 1), false, 14
                            )
                            val measurePolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
                            val compositeKeyHash = composerImpl.P
                            val localMap = composerImpl.m()
                            val modifier = x0.a_2.d(composerImpl, columnModifier)
                            val nodeFactory = W0.j_2.b
                            composerImpl.Z()
                            if (composerImpl.O) {
                                composerImpl.l(nodeFactory)
                            } else {
                                composerImpl.i0()
                            }
                            k0.d_2.X(composerImpl, measurePolicy, W0.j_2.f)
                            k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                            val setCompositeKeyHash = W0.j_2.g
                            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                                J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                            }
                            k0.d_2.X(composerImpl, modifier, W0.j_2.d)
                            composerImpl.V(-1508319729)
                            // Each module gets its own ItemGrid call with the same holder, page
                            // data and loyalty data. The fragment's services are read again on
                            // every pass, and moduleActions() is called once per module.
                            for (module in modules) {
                                val pageData = holder.pageData
                                val loyaltyFragment = captured2 as LoyaltyFragment
                                val typeFace = loyaltyFragment.typeFace
                                val localeProvider = loyaltyFragment.localeProvider
                                val moduleActions = loyaltyFragment.moduleActions()
                                val media3Cache = loyaltyFragment.media3Cache
                                val localeSharedPreferences = loyaltyFragment.localeSharedPreferences
                                val currencyHandler = loyaltyFragment.currencyHandler
                                val localFormat = loyaltyFragment.localFormat
                                val vennSharedPreferences = loyaltyFragment.vennSharedPreferences
                                // vennSharedPreferences must be an AppPreferences, or
                                // this cast fails before any module is emitted.
                                val customer = (vennSharedPreferences as AppPreferences).customer
                                // Besides the shared handler and listener singletons, two lambdas
                                // are bound to the fragment: FragmentActionLambda kind 27 and
                                // FragmentCallbackLambda kind 1. The last five ints are flag
                                // values passed as they are.
                                ItemGrid(
                                    module, 0, pageData, holder.loyaltyData, holder, typeFace, moduleActions, media3Cache,
                                    localeSharedPreferences, localeProvider, currencyHandler, localFormat, customer,
                                    LoyaltyHandlers.sixth, LoyaltyHandlers.eleventh, LoyaltyHandlers.twelfth,
                                    LoyaltyHandlers.thirteenth, LoyaltyCallbacks.third, LoyaltyAction.instance,
                                    FragmentActionLambda(loyaltyFragment, 27), FragmentCallbackLambda(loyaltyFragment, 1),
                                    LoyaltyHandlers.fourteenth, LoyaltyListeners.first, LoyaltyCallbacks.first,
                                    LoyaltyListeners.second, LoyaltyHandlers.first, LoyaltyHandlers.second,
                                    LoyaltyHandlers.third, LoyaltyHandlers.fourth, LoyaltyHandlers.fifth,
                                    LoyaltyListeners.third, LoyaltyListeners.fourth, LoyaltyListeners.fifth,
                                    LoyaltyHandlers.seventh, LoyaltyHandlers.eighth, LoyaltyHandlers.ninth,
                                    LoyaltyHandlers.tenth, LoyaltyCallbacks.second,
                                    composerImpl, 1227133448, 115043912, 920350128, 14380470, 2
                                )
                            }
                            composerImpl.p(false)
                            composerImpl.p(true)
                            unit = Unit
                        }
                        composerImpl.p(false)
                        if (unit == null) {
                            b0.q3_2.b(
                                "error", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composerImpl, 6, 0, 131070
                            )
                        }
                        composerImpl.p(false)
                    } else {
                        // Any holder that is neither loading, error nor a LoyaltyPageState only
                        // calls V and p(false) and draws nothing.
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-14786274)
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val transactionsTheme = captured1 as TransactionsTheme?
                    val themeConfig = transactionsTheme?.navigationBar
                    val navigationBarLambda = captured2 as KeyboardCustomer
                    val layoutProvider = navigationBarLambda.buttonLinker
                    // The content is BarSlotLambda kind 8 with the KeyboardCustomer and the
                    // buttons are BarSlotLambda kind 9 with the transactions theme. Apart from
                    // that, the container call is the same as in kind 13.
                    val screenContent = s0.b_2.c(71390741, ScreenContentLambda(navigationBarLambda, 8), composer)
                    val buttons = s0.b_2.c(-1537439789, ScreenContentLambda(transactionsTheme, 9), composer)
                    NavigationBarContainer(null, themeConfig, layoutProvider, screenContent, null, buttons, composer, 200256, 17)
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // Kind 17 creates this kind for its subcomposition. The captured content is
                    // called with the BoxWithConstraintsScope and flag 0, and the guard above uses
                    // the mask 3.
                    val screenContent = captured1 as ComposableLambda
                    screenContent.invoke(captured2 as BoxWithConstraintsScope, composer, 0)
                }
                return Unit
            }
            17 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraintsValue = (p2 as Constraints).a
                // A new scope is built from the measure scope and the current constraints on every
                // measure pass. Subcomposed content therefore sees the constraints of this pass.
                val boxScope = N.y_2(scope, constraintsValue)
                val content = captured2 as ComposableLambda
                // The kind-16 instance is subcomposed under the Unit slot. Its measurables and the
                // unchanged constraints are then passed to the captured MeasurePolicy's d, whose
                // value is returned.
                val measurables = scope.e(Unit, s0.a_2(-1945019079, ScreenLambda2(16, content, boxScope), true))
                val measurePolicy = captured1 as MeasurePolicy
                return measurePolicy.d(scope, measurables, constraintsValue)
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val loginFragment = captured1 as LoginFragment
                    val accountState = k0.d_2.w(loginFragment.viewModel().uiState, composer)
                    val composerImpl = composer as k0.p_2
                    val themeConfig = composerImpl.k(LocalThemeConfig) as ThemeConfig
                    val accountTheme = themeConfig.accountTheme
                    val context = composerImpl.k(LocalContext) as Context
                    val remembered = composerImpl.L()
                    val coroutineScope = ((if (remembered == k0.l.a) {
                        H.j_2.c(k0.d_2.A(EmptyCoroutineContext, composerImpl), composerImpl)
                    } else {
                        remembered
                    }) as k0.w_2).a
                    val ruleFlags = captured2 as VennStyles
                    // Einstein is compared with equals, while Euler and Cardano are compared by
                    // identity. isBaseline is true only for styles other than these three, and it
                    // is passed as isTransparent.
                    val einstein = ruleFlags == VennStyles.Einstein
                    val isEuler = ruleFlags === VennStyles.Euler
                    val isCardano = ruleFlags === VennStyles.Cardano
                    val isBaseline = !(einstein || isEuler || isCardano)

                    // requireConfig() is called on each composition of this body, and its result
                    // is the config given to ProductCellWithMenu.
                    val config = loginFragment.requireConfig()
                    val resourceProvider = loginFragment.resourceProvider

                    // LoginContent gets the fragment, the observed uiState, the theme's
                    // accountTheme, the styles, the scope and the LocalContext. The scope comes
                    // from the same sentinel check on L() as in kind 4.
                    val content = LoginContent(
                        isTransparent = isBaseline,
                        accountTheme = accountTheme,
                        fragment = loginFragment,
                        ruleFlags = ruleFlags,
                        accountState = accountState,
                        coroutineScope = coroutineScope,
                        context = context
                    )

                    ProductCellWithMenu(
                        config, resourceProvider, false, s0.b_2.c(991586182, content, composerImpl),
                        composerImpl, 3144, 4
                    )
                }
                return Unit
            }
            19 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraintsValue = (p2 as Constraints).a
                // The first slot, "viewToMeasure", must emit at least one layout, because only
                // index 0 is read and get(0) on an empty list throws. It is measured with
                // constraints from io.sentry.config.a_2.b(0, 0, 15).
                val measurables = scope.e("viewToMeasure", captured1 as ComposableLambda)
                val subcomposable = measurables.get(0) as Measurable
                val measuredView = subcomposable.K(io.sentry.config.a_2.b(0, 0, 15))
                // The measured a value goes through the scope's Y to give dpWidth. PaddedContent
                // receives dpWidth along with the second lambda.
                val dpWidth = scope.Y(measuredView.a)
                val content = PaddedContent(captured2 as ComposableLambda, dpWidth)
                // The "content" slot is measured with the incoming constraints. Its a and b values
                // become the size passed to U0.L_2_.A, together with B0.j_2 built from the
                // measured content.
                val contentRows = scope.e("content", s0.a_2(247522231, content, true))
                val contentMeasurable = contentRows.get(0) as Measurable
                val measuredContent = contentMeasurable.K(constraintsValue)
                return U0.L_2_.A(scope, measuredContent.a, measuredContent.b, B0.j_2(measuredContent, 10))
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else if (l1.n_2.a((captured1 as KeyboardOptions).c, 7)) {
                    val isPlpMode = captured2 as k0.X_2<Any?>
                    val iconRes: Painter
                    // The captured state picks the painter. True loads one fixed int through
                    // y.a_2.L, and false loads the other.
                    if (isPlpMode.value as Boolean) {
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-1703409462)
                        iconRes = y.a_2.L(0x7F0804B3, composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-1703290546)
                        iconRes = y.a_2.L(0x7F0804B2, composerImpl, 0)
                        composerImpl.p(false)
                    }
                    val composerImpl = composer as k0.p_2
                    composerImpl.V(360702182)
                    // The ToggleLambda kind 8 over the state is created only when L() returns the
                    // sentinel, and it is then passed to f0. Other passes reuse the value returned
                    // by L().
                    var toggledState = composerImpl.L()
                    if (toggledState == k0.l.a) {
                        toggledState = ToggleLambda(isPlpMode, 8)
                        composerImpl.f0(toggledState)
                    }
                    val onToggle = toggledState as Function0<Unit>
                    composerImpl.p(false)
                    // b0.a1_2.a gets the toggle and a ScreenCapturedLambda of kind 19 that holds
                    // the chosen painter.
                    b0.a1_2.a(
                        onToggle, null, false, null,
                        s0.b_2.c(2009363194, ScreenCapturedLambda(iconRes, 19), composerImpl),
                        composerImpl, 24582, 14
                    )
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val accountDetail = captured1 as StoryViewModel
                    val product = captured2 as ProductState
                    // A null image URL from the StoryViewModel is replaced by an empty string
                    // before it is passed to ThemedImage.
                    val imageUrl = accountDetail.imageUrl(product) ?: ""
                    ImageComposables.ThemedImage(
                        null,
                        imageUrl,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        253
                    )
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val providerHolder = captured1 as Q.x_2
                    // The provider is fetched by invoking the holder's b on each composition, so
                    // the item count and keys below reflect the current provider.
                    val scope = providerHolder.b.invoke() as LazyLayoutItemProvider
                    val keys = captured2 as Q.w_2
                    var index = keys.c
                    val count = scope.getItemCount()
                    val keysHolder = keys.a
                    // The cached index in keys.c is kept when it is in range and the provider's c
                    // at that index equals keys.a. Otherwise a looks up keys.a, and any result
                    // other than -1 is written back. For example, a cached 5 with 4 items triggers
                    // the lookup.
                    if (index >= count || !scope.c(index).equals(keysHolder)) {
                        index = scope.a(keysHolder)
                        if (index != -1) {
                            keys.c = index
                        }
                    }
                    // When the lookup returns -1, only V and p(false) run and no item is emitted.
                    // keys.c keeps its old value.
                    if (index != -1) {
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-660479623)
                        M5.g_2.s(scope, providerHolder.a, index, keys.a, composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as k0.p_2
                        composerImpl.V(-660272047)
                        composerImpl.p(false)
                    }
                    val composerImpl = composer as k0.p_2
                    val onSelect = composerImpl.h(keys)
                    var handler = composerImpl.L()
                    // The handler Ld.y_2(keys, 7) is rebuilt when h(keys) returns true or L()
                    // returns the sentinel. It is then passed with keys.a to k0.d_2.d.
                    if (onSelect || handler == k0.l.a) {
                        handler = Ld.y_2(keys, 7)
                        composerImpl.f0(handler)
                    }
                    k0.d_2.d(keysHolder, handler as Function1<Any?, Any?>, composerImpl)
                }
                return Unit
            }
            23 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraintsValue = (p2 as Constraints).a
                val providerHolder = captured1 as Q.x_2
                // The holder and the subcompose scope are combined by Q.B_2. The packed
                // constraints value is boxed again as Constraints before captured2 is called.
                val providerMeasureScope = Q.B_2(providerHolder, scope)
                val constraints = Constraints(constraintsValue)
                val measureContent = captured2 as Function2<Any?, Any?, Any?>
                // measureContent must return a MeasureResult, or this cast fails.
                val result = measureContent.invoke(providerMeasureScope, constraints) as MeasureResult
                return result
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // The value from n6.T_2.S is stored in content.b before the lambda runs, so
                    // the lambda receives content already holding this composition's value.
                    val stateHolder = n6.T_2.S(composer)
                    val content = captured1 as Q.T_2
                    content.b.value = stateHolder
                    val lambda = captured2 as ComposableLambda
                    lambda.invoke(content, composer, 0)
                }
                return Unit
            }
            25 -> {
                val measureScope = p1 as Density
                val constraintsValue = (p2 as Constraints).a
                // When Constraints.h of the packed value is Integer.MAX_VALUE, an
                // IllegalArgumentException with the width message is thrown before any padding is
                // read.
                if (Constraints.h(constraintsValue) == Integer.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                // Start and end padding are both resolved for LayoutDirection.Ltr, and so is the
                // call to the arrangement's g below.
                val layoutDirection = LayoutDirection.Ltr
                val paddingValues = captured1 as PaddingValues
                val startPadding = androidx.compose.foundation.layout.a_2.e(paddingValues, layoutDirection)
                val totalHorizontalPadding =
                    androidx.compose.foundation.layout.a_2.d(paddingValues, layoutDirection) + startPadding
                val dimensions = Constraints.h(constraintsValue) - measureScope.E(totalHorizontalPadding)
                val dimensionsValue = captured2 as Arrangement.Horizontal
                // Spacing from E of the arrangement's a() is subtracted twice, once for each gap
                // between the three columns. For example, dimensions 1001 with 8 spacing gives
                // 985, base 328 and remainder 1.
                val usableWidth = dimensions - measureScope.E(dimensionsValue.a()) * 2
                val baseSize = usableWidth / 3
                val remainder = usableWidth % 3
                val column = IntArray(3)
                for (index in 0 until 3) {
                    // the first columns take one pixel each of the remainder
                    column[index] = if (baseSize < 0) 0 else (if (index < remainder) 1 else 0) + baseSize
                }
                val sizes = IntArray(3)
                // g receives dimensions rather than usableWidth, along with the column sizes and a
                // zeroed sizes array. R.t_2 then combines sizes and column into the returned
                // value.
                dimensionsValue.g(measureScope, dimensions, column, layoutDirection, sizes)
                return R.t_2(sizes, column)
            }
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val detailsFragment = captured1 as ProductDetailsFragment
                    val variationState = k0.d_2.w(detailsFragment.viewModel().uiState, composer)
                    // k0.d_2.f gets the current variation and a ProductDetailsEffect holding the
                    // observed state and the fragment. ProductPriceContent kind 12 is then wrapped
                    // in ProductCellWithMenu.
                    k0.d_2.f(
                        composer,
                        (variationState.value as app.productdetails.ProductDetailsState).variation,
                        ProductDetailsEffect(variationState, detailsFragment, null)
                    )
                    val config = detailsFragment.vennConfig
                    val resourceProvider = detailsFragment.resourceProvider
                    val composeView = captured2 as ComposeView
                    val content = ProductPriceContent(detailsFragment, variationState, composeView, 12)
                    ProductCellWithMenu(
                        config, resourceProvider, false, s0.b_2.c(-341102771, content, composer),
                        composer, 3144, 4
                    )
                }
                return Unit
            }
            27 -> {
                val category = p1 as Category
                val level = (p2 as Number).toInt()
                // The category, the captured state's value cast to a List, and the level are
                // passed to the ShopFragment's view model through onCategorySelected. A state
                // value that is not a List fails the cast.
                val hasSubcategories = category.children.isEmpty()
                val idStack = captured2 as k0.X_2<Any?>
                val shopFragment = captured1 as ShopFragment
                if (hasSubcategories) {
                    val vm = shopFragment.viewModel()
                    vm.onCategorySelected(category, idStack.value as List<Any?>, level)
                } else {
                    val vm2 = shopFragment.viewModel()
                    vm2.onCategorySelected(category, idStack.value as List<Any?>, level)
                }
                return Unit
            }
            // Kind 28 uses renderToggle, which checks its flags with mask 3 instead of 0xb.
            28 -> return renderToggle(p1, p2)
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // This is the same image as in kind 21, but the URL comes from the
                    // StoryFragment's view model. A null URL is again replaced by an empty string.
                    val storyFragment = captured1 as StoryFragment
                    val vmB = storyFragment.viewModel()
                    val product = captured2 as ProductState
                    val imageUrl = vmB.imageUrl(product) ?: ""
                    ImageComposables.ThemedImage(null, imageUrl, null, false, null, false, null, null, composer, 0, 253)
                }
                return Unit
            }
        }
    }
}
