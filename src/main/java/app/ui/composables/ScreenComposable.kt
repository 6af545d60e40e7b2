/*
 * Holds up to seven arguments and a changed-flags value in one two-argument function object, so
 * that one of many composables can be called later with those same inputs. Each constructor writes
 * its arguments into the slots first to seventh and either fixes the kind code or takes it as a
 * parameter. When invoke runs, it treats its first parameter as the Composer and derives the flags
 * from changed. It then uses kind to choose the composable and casts each slot back to the type
 * that composable expects. A constructor and the invoke branch for the same kind must agree on
 * which slot holds which value.
 */
package app.ui.composables

import account.AccountDetailsSectionKt
import account.AccountDetailsSection
import androidx.compose.animation.core.Transition
import app.actions.StartScreenLambda
import android.app.DatePickerDialog
import androidx.compose.animation.a_2
import androidx.compose.animation.a
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import basket.AddToBasketKt
import app.basket.ui.BasketInfoBarKt
import app.booking.FontProvider
import app.blog.bottomsheet.BranchLambda
import brandlist.BrandsListKt
import brands.BrandsState
import androidx.media3.datasource.cache.CacheDataSource
import callbacks.ComposeCallback
import loyalty.ui.CartState
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.settings.SettingsThemeItem
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import app.deeplink.ScreenNavigator
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import filters.FiltersContentKt
import app.filter.ui.FilterSheetKt
import filterstate.FilterUiState
import app.ui.fragments.BrandsPaging
import app.ui.fragments.FilterState
import app.ui.fragments.Router
import gallery.ProductGalleryKt
import app.basket.cell.ColorValue
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyListState
import login.LoginFieldHandler
import login.LoginRegisterState
import login.LoginScreenAction
import loyalty.ObservableAdapterKt
import loyalty.LoyaltySection
import app.plp.ui.DismissAction
import app.plp.ui.ShopMenuComponents
import app.prefs.ScreenOrigin
import pricing.ButtonLinker
import pricing.PriceFormatter
import product.cell.ProductCellComposables
import productgrid.GridProductCellKt
import runtime.ChangedFlags
import runtime.MutableState
import screens.ScreenActionCallback
import app.feature.screens.ViewModelCallbackAdapter
import settings.SettingsItemKt
import shop.ShopComposables
import startscreen.StartScreenKt
import app.storelocator.StoreLocationSuccess
import app.storelocator.StoreLocatorComposablesKt
import app.core2.StoreLocationManager
import app.ui.subscription.PackedSubscription
import app.ui.subscription.SubscriptionManagementFragment
import subscriptionui.SubscriptionSectionKt

// Composable lambda shared by several screens: [kind] selects the composable that is called with the captured arguments.
class ScreenComposable : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 17 each have their own branch, and every other
     * value, including 18, goes to the checkout-points call. A kind with no matching slot layout
     * fails at the first cast rather than when the object is built.
     */
    val kind: Int
    /**
     * second to seventh and first are untyped positional slots whose meaning depends on kind. A
     * slot may be stored in an order different from the call's argument order, as long as the
     * invoke branch for that kind reads it back from the same slot.
     */
    val second: Any?
    val first: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val changed: Int

    /**
     * Builds kind 1, the filter sheet. The filter state goes into second and the padding into
     * first, which is the slot layout kind 0 uses. The kind 1 branch reads second before first, so
     * the sheet still receives the state as its first argument.
     */
    constructor(
        filterUiState: FilterUiState?, paddingValues: PaddingValues?, function1: Function1<*, *>?,
        function2: Function2<*, *, *>?, function0: Function0<*>?, function02: Function0<*>?,
        function03: Function0<*>?, changed: Int
    ) : super(2) {
        kind = 1
        second = filterUiState
        first = paddingValues
        third = function1
        fourth = function2
        fifth = function0
        sixth = function02
        seventh = function03
        this.changed = changed
    }

    /**
     * Builds kind 0, the filter content list. Parameters map to slots in order, and the list in
     * second is passed on unchecked as a list of any element type.
     */
    constructor(
        paddingValues: PaddingValues?, list: List<*>?, function1: Function1<*, *>?, function2: Function2<*, *, *>?,
        function0: Function0<*>?, function02: Function0<*>?, function03: Function0<*>?, changed: Int
    ) : super(2) {
        kind = 0
        first = paddingValues
        second = list
        third = function1
        fourth = function2
        fifth = function0
        sixth = function02
        seventh = function03
        this.changed = changed
    }

    /**
     * Builds kind 15, a settings item. Both strings and the ArrayList go straight through, and the
     * two Function1 callbacks become the last two call arguments.
     */
    constructor(
        modifier: Modifier?, settingsThemeItem: SettingsThemeItem?, str: String?, arrayList: ArrayList<*>?,
        str2: String?, function1: Function1<*, *>?, function12: Function1<*, *>?, changed: Int
    ) : super(2) {
        kind = 15
        first = modifier
        second = settingsThemeItem
        third = str
        fourth = arrayList
        fifth = str2
        sixth = function1
        seventh = function12
        this.changed = changed
    }

    /**
     * Builds kind 6, the loyalty section. Parameters map to slots first to seventh in declaration
     * order, matching the kind 6 call's argument order.
     */
    constructor(
        modifier: Modifier?, vLoyaltyNextTierRequirements: VLoyaltyNextTierRequirements?, cartState: CartState?,
        tierPointsRequirements: TierPointsRequirements?, filterState: FilterState?,
        loyaltyViewModel: LoyaltyViewModel?, function1: Function1<*, *>?, changed: Int
    ) : super(2) {
        kind = 6
        first = modifier
        second = vLoyaltyNextTierRequirements
        third = cartState
        fourth = tierPointsRequirements
        fifth = filterState
        sixth = loyaltyViewModel
        seventh = function1
        this.changed = changed
    }

    /**
     * Builds kind 9, the product gallery. The media3 cache data source factory is kept in fifth
     * and passed as the gallery's fifth argument.
     */
    constructor(
        moduleConfig: ModuleConfig?, productState: ProductState?, productVariationState: ProductVariationState?,
        function4: Function4<*, *, *, *, *>?, bundleProvider: CacheDataSource.Factory?, function1: Function1<*, *>?,
        function12: Function1<*, *>?, changed: Int
    ) : super(2) {
        kind = 9
        first = moduleConfig
        second = productState
        third = productVariationState
        fourth = function4
        fifth = bundleProvider
        sixth = function1
        seventh = function12
        this.changed = changed
    }

    /**
     * Builds kind 7, the subscription section. The price formatter sits in fourth, and the
     * Function2 callback sits in seventh.
     */
    constructor(
        moduleConfig: ModuleConfig?, productState: ProductState?, productVariationState: ProductVariationState?,
        priceFormatter: PriceFormatter?, function1: Function1<*, *>?, function12: Function1<*, *>?,
        function2: Function2<*, *, *>?, changed: Int
    ) : super(2) {
        kind = 7
        first = moduleConfig
        second = productState
        third = productVariationState
        fourth = priceFormatter
        fifth = function1
        sixth = function12
        seventh = function2
        this.changed = changed
    }

    /**
     * Builds kind 8, the add-to-basket wrapper. The store location manager is stored in third and
     * the variation state in fourth, which is the order the kind 8 call expects.
     */
    constructor(
        moduleConfig: ModuleConfig?, productState: ProductState?, storeLocationManager: StoreLocationManager?,
        productVariationState: ProductVariationState?, function1: Function1<*, *>?, function12: Function1<*, *>?,
        function0: Function0<*>?, changed: Int
    ) : super(2) {
        kind = 8
        first = moduleConfig
        second = productState
        third = storeLocationManager
        fourth = productVariationState
        fifth = function1
        sixth = function12
        seventh = function0
        this.changed = changed
    }

    /**
     * Builds kind 18. The callback is stored in third and the button linker in fourth, so the
     * slots are out of parameter order. The else branch reads fourth, fifth, sixth and then third,
     * which restores this constructor's parameter order for CheckoutPoints. The nullable num is
     * stored in seventh and is one of the few values allowed to be null there.
     */
    constructor(
        basketInfoBarTheme: BasketInfoBarTheme?, fontProvider: FontProvider?, buttonLinker: ButtonLinker?,
        loyaltySummaryResponse: LoyaltySummaryResponse?, customer: Customer?, function1: Function1<*, *>?,
        num: Int?, changed: Int
    ) : super(2) {
        kind = 18
        first = basketInfoBarTheme
        second = fontProvider
        fourth = buttonLinker
        fifth = loyaltySummaryResponse
        sixth = customer
        third = function1
        seventh = num
        this.changed = changed
    }

    /**
     * Builds kind 17, the product cell wrapper. The Function2 callback goes in fourth and the
     * three Function1 callbacks go in fifth to seventh.
     */
    constructor(
        productCellTheme: ProductCellTheme?, productState: ProductState?, productCellOptions: ProductCellOptions?,
        function2: Function2<*, *, *>?, function1: Function1<*, *>?, function12: Function1<*, *>?,
        function13: Function1<*, *>?, changed: Int
    ) : super(2) {
        kind = 17
        first = productCellTheme
        second = productState
        third = productCellOptions
        fourth = function2
        fifth = function1
        sixth = function12
        seventh = function13
        this.changed = changed
    }

    /**
     * Takes kind from the caller. The first parameter lands in fifth, which the kind 2 and kind 14
     * branches pass as their leading argument. For example, kind 2 calls OptionList with fifth,
     * then first, second, third and fourth, where fourth is cast to String, a Serializable type.
     */
    constructor(
        value: Any?, value1: Any?, value2: Any?, value3: Any?, serializable: Serializable?,
        callback: ComposeCallback?, callback1: ComposeCallback?, changed: Int, kind: Int
    ) : super(2) {
        this.kind = kind
        fifth = value
        first = value1
        second = value2
        third = value3
        fourth = serializable
        sixth = callback
        seventh = callback1
        this.changed = changed
    }

    /**
     * Takes kind from the caller and stores all seven values in order. It suits branches such as
     * 3, 5 and 10 to 13, which read first to seventh in sequence.
     */
    constructor(
        value: Any?, value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?,
        changed: Int, kind: Int
    ) : super(2) {
        this.kind = kind
        first = value
        second = value1
        third = value2
        fourth = value3
        fifth = value4
        sixth = value5
        seventh = value6
        this.changed = changed
    }

    /**
     * Takes kind from the caller but stores the second parameter in third and the list in second.
     * This matches the kind 4 and kind 16 branches, which read first, third and then second, so
     * the brands list and store locator receive the list as their third argument.
     */
    constructor(
        value: Any?, value1: Any?, list: List<*>?, value2: Any?, value3: Any?, value4: Any?, value5: Any?,
        changed: Int, kind: Int
    ) : super(2) {
        this.kind = kind
        first = value
        third = value1
        second = list
        fourth = value2
        fifth = value3
        sixth = value4
        seventh = value5
        this.changed = changed
    }

    /**
     * The generic casts, such as List<Any?> and the Function types, check only the raw class. A
     * wrong element or parameter type shows up later, inside the called composable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Any first parameter that is not a Composer throws here before any branch runs. The
        // second parameter is never read.
        val composer = p1 as Composer
        // Setting bit 0 before passing through ChangedFlags.updateChangedFlags means the low bit
        // of the value handed over is always set. For example, changed 0 becomes 1, and changed 6
        // becomes 7, before that call.
        val flags = ChangedFlags.updateChangedFlags(changed or 1)
        // A cast to a non-null type throws if the slot is null. Only the kind 13 slots second,
        // fifth and seventh and the kind 18 seventh slot are cast to nullable types and may hold
        // null.
        when (kind) {
            0 -> FiltersContentKt.FiltersContent(first as PaddingValues, second as List<Any?>, third as Function1<Any?, Unit>, fourth as Function2<Any?, Any?, Unit>, fifth as Function0<Unit>, sixth as Function0<Unit>, seventh as Function0<Unit>, composer, flags)
            1 -> FilterSheetKt.FilterSheet(second as FilterUiState, first as PaddingValues, third as Function1<Any?, Unit>, fourth as Function2<Any?, Any?, Unit>, fifth as Function0<Unit>, sixth as Function0<Unit>, seventh as Function0<Unit>, composer, flags)
            // OptionList receives fifth ahead of first, and seventh is cast to ComposableLambda.
            2 -> ShopComposables.OptionList(fifth, first as Modifier, second as Function1<Any?, Unit>, third as LazyListState, fourth as String, sixth as Function1<Any?, Unit>, seventh as ComposableLambda, composer, flags)
            // The slots are passed in order: first is cast to a Transition, fourth and fifth to
            // the enter and exit transitions, and seventh to a three-argument content function
            // taking a Composer and an Int.
            3 -> a_2.a(first as Transition<*>, second as Function1<Any?, Boolean>, third as Modifier, fourth as EnterTransition, fifth as ExitTransition, sixth as Function2<Any?, Any?, Boolean>, seventh as Function3<Any?, Composer, Int, Unit>, composer, flags)
            4 -> BrandsListKt.BrandsList(first as PaddingValues, third as BrandsState, second as List<Any?>, fourth as BrandsPaging, fifth as BrandsTheme, sixth as BrandsViewModel, seventh as Router, composer, flags)
            5 -> GridProductCellKt.GridProductCell(first as Modifier, second as ProductState, third as ProductCellTheme, fourth as LazyListState, fifth as ScreenOrigin, sixth as ProductCellOptions, seventh as Function3<Any?, Composer, Int, Unit>, composer, flags)
            6 -> ObservableAdapterKt.LoyaltySection(first as Modifier, second as VLoyaltyNextTierRequirements, third as CartState, fourth as TierPointsRequirements, fifth as FilterState, sixth as LoyaltyViewModel, seventh as Function1<Any?, Unit>, composer, flags)
            7 -> SubscriptionSectionKt.SubscriptionSection(first as ModuleConfig, second as ProductState, third as ProductVariationState, fourth as PriceFormatter, fifth as Function1<Any?, Unit>, sixth as Function1<Any?, Unit>, seventh as Function2<Any?, Any?, Unit>, composer, flags)
            8 -> AddToBasketKt.AddToBasketWrapper(first as ModuleConfig, second as ProductState, third as StoreLocationManager, fourth as ProductVariationState, fifth as Function1<Any?, Unit>, sixth as Function1<Any?, Unit>, seventh as Function0<Unit>, composer, flags)
            9 -> ProductGalleryKt.ProductGallery(first as ModuleConfig, second as ProductState, third as ProductVariationState, fourth as Function4<Any?, Any?, Any?, Any?, Unit>, fifth as CacheDataSource.Factory, sixth as Function1<Any?, Unit>, seventh as Function1<Any?, Unit>, composer, flags)
            // The last four slots are all cast to LoginScreenAction, so the slot position alone
            // tells them apart.
            10 -> AccountDetailsSectionKt.AccountDetailsSection(first as LoginRegisterState, second as FilterState, third as LoginFieldHandler, fourth as LoginScreenAction, fifth as LoginScreenAction, sixth as LoginScreenAction, seventh as LoginScreenAction, composer, flags)
            11 -> ShopComposables.ShopScreen(first as ShopViewState, second as ButtonLinker, third as Router, fourth as ShopActionHandler, fifth as ViewModelCallbackAdapter, sixth as ColorValue, seventh as DismissAction, composer, flags)
            12 -> ShopMenuComponents.ShopMenu(first as Modifier, second as ShopViewState, third as ViewModelCallbackAdapter, fourth as ScreenActionCallback, fifth as ButtonLinker, sixth as Router, seventh as BrandsPaging, composer, flags)
            // First holds the SubscriptionManagementFragment instance itself, and it is passed to
            // renderCard together with two MutableState slots, of which only seventh may be null.
            13 -> SubscriptionManagementFragment.renderCard(first as SubscriptionManagementFragment, second as SubscriptionManagementTheme?, third as PackedSubscription, fourth as DatePickerDialog, fifth as PriceAdjustment?, sixth as MutableState<*>, seventh as MutableState<*>?, composer, flags)
            // The list in fifth comes first, followed by the theme, the cache factory and four
            // StartScreenLambda slots.
            14 -> StartScreenKt.StartScreen(fifth as List<Any?>, first as StartScreenTheme, second as CacheDataSource.Factory, third as StartScreenLambda, fourth as StartScreenLambda, sixth as StartScreenLambda, seventh as StartScreenLambda, composer, flags)
            15 -> SettingsItemKt.SettingsItem(first as Modifier, second as SettingsThemeItem, third as String, fourth as ArrayList<Any?>, fifth as String, sixth as Function1<Any?, Unit>, seventh as Function1<Any?, Unit>, composer, flags)
            // The theme is read from third and the list from second, matching the slot layout of
            // the constructor that swaps those two.
            16 -> StoreLocatorComposablesKt.StoreLocator(first as Modifier, third as StoreLocationsTheme, second as List<Any?>, fourth as ScreenNavigator, fifth as StoreLocatorViewModel, sixth as StoreLocationSuccess, seventh as BranchLambda, composer, flags)
            // This is the last numbered branch, and every kind above 17 falls through to the
            // checkout-points call below it.
            17 -> ProductCellComposables.ProductCellWrapper(first as ProductCellTheme, second as ProductState, third as ProductCellOptions, fourth as Function2<Any?, Any?, Unit>, fifth as Function1<Any?, Unit>, sixth as Function1<Any?, Unit>, seventh as Function1<Any?, Unit>, composer, flags)
            else -> BasketInfoBarKt.CheckoutPoints(first as BasketInfoBarTheme, second as FontProvider, fourth as ButtonLinker, fifth as LoyaltySummaryResponse, sixth as Customer, third as Function1<Any?, Unit>, seventh as Int?, composer, flags)
        }
    }
}
