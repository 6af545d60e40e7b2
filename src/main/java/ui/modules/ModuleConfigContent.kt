/*
 * Captures the full set of inputs a configured page module needs and replays them into
 * ModuleContent when invoked as a composable. These are its config and position, page and user
 * input data, cart and filter state, analytics, media cache factory, locale preferences, store
 * location, currency and price formatting, the customer, and a long run of callbacks. As a
 * Function2 over Composer and Int, the bundle can be handed around as a composable lambda. Every
 * value is fixed at construction and only read in invoke.
 */
package ui.modules

import analytics.AnalyticsRepository
import androidx.compose.runtime.Composer
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import loyalty.ui.CartState
import app.ui.fragments.FilterState
import androidx.media3.datasource.cache.CacheDataSource
import pricing.LocaleSharedPreferences
import app.core2.StoreLocationManager
import currency.CurrencyHandler
import pricing.PriceFormatter
import module.ModuleContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

/**
 * Many callback fields share a type, such as the fifteen Function1<Any?, Unit> and five
 * Function0<Unit> ones. Swapping two constructor arguments of the same type still compiles and
 * silently wires the wrong handler.
 */
class ModuleConfigContent(
    val config: ModuleConfig,
    val index: Int,
    val pageData: PageData,
    val userInputData: UserInputData,
    val cartState: CartState,
    val filterState: FilterState,
    val analyticsTracker: AnalyticsRepository,
    val bundleProvider: CacheDataSource.Factory,
    val localeSharedPreferences: LocaleSharedPreferences,
    val storeLocationManager: StoreLocationManager,
    val currencyHandler: CurrencyHandler,
    val priceFormatter: PriceFormatter,
    val customer: Customer,
    val onSelectFirst: Function1<Any?, Unit>,
    val onSelectSecond: Function1<Any?, Unit>,
    val onSelectThird: Function1<Any?, Unit>,
    val onSelectFourth: Function1<Any?, Unit>,
    val onRefresh: Function2<Any?, Any?, Unit>,
    val onDismiss: Function4<Any?, Any?, Any?, Any?, Unit>,
    val onLoad: Function1<Any?, Unit>,
    val onBack: Function4<Any?, Any?, Any?, Any?, Unit>,
    val onSubmit: Function1<Any?, Unit>,
    val onClose: Function0<Unit>,
    val onExpand: Function2<Any?, Any?, Unit>,
    val onCollapse: Function0<Unit>,
    val onToggle: Function1<Any?, Unit>,
    val onSearch: Function1<Any?, Unit>,
    val onFilter: Function1<Any?, Unit>,
    val onSort: Function1<Any?, Unit>,
    val onPageChange: Function1<Any?, Unit>,
    val onScroll: Function0<Unit>,
    val onSelectItem: Function0<Unit>,
    val onLongPress: Function0<Unit>,
    val onShare: Function1<Any?, Unit>,
    val onAddToCart: Function1<Any?, Unit>,
    val onViewDetails: Function1<Any?, Unit>,
    val onUpdate: Function1<Any?, Unit>,
    val onAction: Function2<Any?, Any?, Unit>,
    val updateTrigger: Int,
    val updateTrigger2: Int,
    val updateTrigger3: Int,
    val updateTrigger4: Int,
    val updateTrigger5: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(paramComposer: Composer, paramInt: Int) {
        // Arguments go in field declaration order, which must match ModuleContent's parameter
        // list; the compiler checks only types, so reordering same-typed callbacks is not caught.
        // Only updateTrigger is OR'ed with 1. The next three triggers go through k0.d_2.c0
        // unchanged, and updateTrigger5 is passed raw, so the five are not interchangeable.
        ModuleContent(
            this.config,
            this.index,
            this.pageData,
            this.userInputData,
            this.cartState,
            this.filterState,
            this.analyticsTracker,
            this.bundleProvider,
            this.localeSharedPreferences,
            this.storeLocationManager,
            this.currencyHandler,
            this.priceFormatter,
            this.customer,
            this.onSelectFirst,
            this.onSelectSecond,
            this.onSelectThird,
            this.onSelectFourth,
            this.onRefresh,
            this.onDismiss,
            this.onLoad,
            this.onBack,
            this.onSubmit,
            this.onClose,
            this.onExpand,
            this.onCollapse,
            this.onToggle,
            this.onSearch,
            this.onFilter,
            this.onSort,
            this.onPageChange,
            this.onScroll,
            this.onSelectItem,
            this.onLongPress,
            this.onShare,
            this.onAddToCart,
            this.onViewDetails,
            this.onUpdate,
            this.onAction,
            paramComposer,
            k0.d_2.c0(this.updateTrigger or 1),
            k0.d_2.c0(this.updateTrigger2),
            k0.d_2.c0(this.updateTrigger3),
            k0.d_2.c0(this.updateTrigger4),
            this.updateTrigger5
        )
    }
}
