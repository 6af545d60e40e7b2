/*
 * Holds one composable call and its arguments so the call can be replayed. invoke takes a Composer
 * and an Int, then runs the call chosen by variant, passing the three stored arguments in whatever
 * order that call needs. The constructors fill variant, first, second, third and changed. Three
 * constructors fix the variant themselves, and the other two take it from the caller. In every
 * branch the stored changed flags get their lowest bit set and pass through updateChangedFlags
 * before being handed on with the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filter.ui

import U0.a
import U0.c
import U0.e
import U0.f

import U0.Z_2
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.account.AccountScreen
import app.account.actions.AccountActions
import app.account.actions.AccountSettingsActions
import app.account.actions.NotificationActions
import app.account.state.AccountUiState
import app.category.CategoryCell
import app.cells.ListCellGroup
import app.checkout.CheckoutListener
import app.checkout.CheckoutState
import app.checkout.ui.CheckoutSection
import app.config.AppThemeProvider
import app.core2.ConfigProvider
import app.config.WishlistProvider
import app.filter.callbacks.FilterValueListener
import app.filter.sheet.FilterBottomSheet
import app.filter.sheet.FilterSheetCallbacks
import app.filter.sheet.FilterSheetController
import app.filter.sheet.FilterValueCell
import app.filters.FilterItem
import app.gallery.ImageRowListener
import app.labels.ClickableLabel
import app.layout.StyledContainer
import app.list.ConfigurableList
import app.list.ConfiguredListSection
import app.list.ListActions
import app.list.ListItemState
import app.list.ListRenderer
import app.modules.ModuleView
import app.notifications.NotificationsHeader
import app.notifications.list.NotificationsList
import app.pricing.InternationalPricingView
import app.pricing.options.PricingOptionListener
import app.product.CornerTagLabel
import app.product.ProductImageRow
import app.screens.AccountHeader
import app.screens.AccountSettings
import app.screens.WishlistHeader
import app.styles.ContainerStyle
import app.ui.utils.FilterSheetButtons
import app.vlayout.CountdownView
import app.vlayout.SearchBarView
import app.vlayout.TeamPresenceView
import app.vlayout.text.ExpandingTextView
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.BaseCategoryCellView
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VSearchBar
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import pricing.VennConfig
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeLayoutState

/**
 * Recomposition callbacks: each variant calls one composable again with the stored
 * arguments and the stored changed flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposableCallLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own call, and any other value,
     * negative ones included, falls to the else branch.
     */
    private val variant: Int
    /**
     * first, second and third are cast only inside invoke, so a mismatch between variant and the
     * stored arguments shows up when the lambda runs, not at construction. Casts to generic or
     * function types check only the erased class, so wrong element or parameter types surface
     * later inside the callee.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val changed: Int

    /**
     * Fixes variant 15, which replays SearchBarView. Kotlin picks this constructor or the next one
     * by the static type of the second argument: a VSearchBar here, a List in the next.
     */
    constructor(modifier: Modifier, bar: VSearchBar, onSearch: Function1<*, *>, changed: Int) : super(2) {
        variant = 15
        first = modifier
        second = bar
        third = onSearch
        this.changed = changed
    }

    /**
     * Fixes variant 0, which replays ListCellGroup.
     */
    constructor(modifier: Modifier, list: List<*>, onClick: Function1<*, *>, changed: Int) : super(2) {
        variant = 0
        first = modifier
        second = list
        third = onClick
        this.changed = changed
    }

    /**
     * Fixes variant 11, which replays CategoryCell with the category, the cell view and the click
     * callback in that order.
     */
    constructor(category: Category, view: BaseCategoryCellView, onClick: Function1<*, *>, changed: Int) : super(2) {
        variant = 11
        first = category
        second = view
        third = onClick
        this.changed = changed
    }

    /**
     * Stores the modifier in first and the value in second, the reverse of the parameter order.
     * This matches branches such as 1, 10 and 25, which read the modifier from first and pass
     * second ahead of it to their callee.
     */
    constructor(value: Any?, modifier: Modifier, content: Function2<*, *, *>, changed: Int, variant: Int) : super(2) {
        this.variant = variant
        second = value
        first = modifier
        third = content
        this.changed = changed
    }

    /**
     * Keeps the arguments in the given order. The caller must supply a variant whose branch
     * expects exactly these types in these slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, variant: Int) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * p1 is the composer handed on to the replayed call. Example: a lambda built with changed = 6
     * gives updateChangedFlags the value 7, because or 1 only adds the lowest bit. A value that
     * already has that bit, such as 7, is passed unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        when (variant) {
            0 -> {
                val flags = updateChangedFlags(changed or 1)
                // The list and callback casts are unchecked. A callback with a different parameter
                // type fails only when ListCellGroup calls it.
                ListCellGroup(first as Modifier, second as List<Any?>, third as (Any?) -> Unit, composer, flags)
            }

            1 -> {
                val flags = updateChangedFlags(changed or 1)
                // Argument order is second, then first: the list comes from second and the
                // modifier from first.
                ProductImageRow(second as ArrayList<Any?>, first as Modifier, third as ImageRowListener, composer, flags)
            }

            2 -> {
                val flags = updateChangedFlags(changed or 1)
                FilterSheetButtons(first as Modifier, second as () -> Unit, third as () -> Unit, composer, flags)
            }

            3 -> {
                val flags = updateChangedFlags(changed or 1)
                FilterValueCell(
                    first as FilterItem,
                    second as BottomSheetStyle,
                    third as FilterValueListener,
                    composer,
                    flags
                )
            }

            4 -> {
                val flags = updateChangedFlags(changed or 1)
                FilterBottomSheet(
                    first as FilterViewModel,
                    second as FilterSheetController,
                    third as FilterSheetCallbacks,
                    composer,
                    flags
                )
            }

            5 -> {
                val flags = updateChangedFlags(changed or 1)
                StyledContainer(first as ContainerStyle, second as SaveableStateHolder, third as ComposableLambda, composer, flags)
            }

            6 -> {
                val flags = updateChangedFlags(changed or 1)
                ConfigurableList(first as k0.X_2<Any?>, second as ConfigProvider, third as (Any?) -> Unit, composer, flags)
            }

            7 -> {
                val flags = updateChangedFlags(changed or 1)
                ConfiguredListSection(
                    first as VennConfig,
                    second as AppThemeProvider,
                    third as ListActions,
                    composer,
                    flags
                )
            }

            8 -> {
                val flags = updateChangedFlags(changed or 1)
                (first as ListRenderer).Content(second as ListItemState, third as (Any?) -> Unit, composer, flags)
            }

            9 -> {
                val flags = updateChangedFlags(changed or 1)
                CornerTagLabel(first as Modifier, second as CornerTag, third as ProductState, composer, flags)
            }

            10 -> {
                val flags = updateChangedFlags(changed or 1)
                // second is the RowScope and first is the modifier, so this branch expects the
                // swapped layout that the value-first constructor produces.
                J.o_2.a(second as RowScope, first as Modifier, third as ComposableLambda, composer, flags)
            }

            11 -> {
                val flags = updateChangedFlags(changed or 1)
                CategoryCell(first as Category, second as BaseCategoryCellView, third as (Any?) -> Unit, composer, flags)
            }

            12 -> {
                val flags = updateChangedFlags(changed or 1)
                CountdownView(first as Modifier, second as VCountdown, third as ProductState, composer, flags)
            }

            13 -> {
                val flags = updateChangedFlags(changed or 1)
                ExpandingTextView(first as VExpandingTextView, second as ProductState, third as WebView, composer, flags)
            }

            14 -> {
                val flags = updateChangedFlags(changed or 1)
                ModuleView(first as ModuleConfig, second as ProductState, third as (Any?) -> Unit, composer, flags)
            }

            15 -> {
                val flags = updateChangedFlags(changed or 1)
                SearchBarView(first as Modifier, second as VSearchBar, third as (Any?) -> Unit, composer, flags)
            }

            16 -> {
                val flags = updateChangedFlags(changed or 1)
                CheckoutSection(first as CheckoutState, second as FocusManager, third as CheckoutListener, composer, flags)
            }

            17 -> {
                // Like variant 8, this invokes a member of the object stored in first, here with
                // the pricing option and its listener.
                val flags = updateChangedFlags(changed or 1)
                (first as InternationalPricingView).OptionRow(
                    second as InternationalPricingOption,
                    third as PricingOptionListener,
                    composer,
                    flags
                )
            }

            18 -> {
                // second is passed through without a cast, so any value, null included, reaches
                // the call.
                val flags = updateChangedFlags(changed or 1)
                (first as Q.T_2).e(second, third as ComposableLambda, composer, flags)
            }

            19 -> {
                val flags = updateChangedFlags(changed or 1)
                WishlistHeader(first as WishlistTheme, second as WishlistProvider, third as () -> Unit, composer, flags)
            }

            20 -> {
                val flags = updateChangedFlags(changed or 1)
                ClickableLabel(first as LabelTheme, second as String, third as () -> Unit, composer, flags)
            }

            21 -> {
                val flags = updateChangedFlags(changed or 1)
                NotificationsHeader(
                    first as NotificationsTheme,
                    second as AppThemeProvider,
                    third as NotificationActions,
                    composer,
                    flags
                )
            }

            22 -> {
                val flags = updateChangedFlags(changed or 1)
                NotificationsList(
                    first as NotificationsTheme,
                    second as AppThemeProvider,
                    third as NotificationActions,
                    composer,
                    flags
                )
            }

            23 -> {
                val flags = updateChangedFlags(changed or 1)
                TeamPresenceView(first as Modifier, second as String, third as TeamPresenceUiState, composer, flags)
            }

            24 -> {
                val flags = updateChangedFlags(changed or 1)
                // Variants 24 and 25 both call into Z_2 but expect different types in second.
                Z_2.a(first as Modifier, second as ComposableLambda, third as MeasurePolicy, composer, flags)
            }

            25 -> {
                val flags = updateChangedFlags(changed or 1)
                // The layout state comes from second and is passed ahead of the modifier from
                // first.
                Z_2.c(second as SubcomposeLayoutState, first as Modifier, third as Function2<Any?, Any?, Any?>, composer, flags)
            }

            26 -> {
                val flags = updateChangedFlags(changed or 1)
                AccountHeader(first as Modifier, second as AccountUiState, third as AccountActions, composer, flags)
            }

            27 -> {
                val flags = updateChangedFlags(changed or 1)
                AccountSettings(first as Modifier, second as AccountUiState, third as AccountSettingsActions, composer, flags)
            }

            28 -> {
                val flags = updateChangedFlags(changed or 1)
                AccountScreen(first as AccountTheme, second as AccountScreenViewModel, third as AccountActions, composer, flags)
            }

            else -> {
                val flags = updateChangedFlags(changed or 1)
                // Reached for any variant outside 0 to 28. first must be a Modifier here, or the
                // cast fails.
                W.X_2.f(first as Modifier, second as a0.J_2, third as ComposableLambda, composer, flags)
            }
        }
    }
}
