/*
 * Lays out a sub module inside the module tree: UiHelpers.VSubModuleLayout hands the config to
 * SubModuleColumns and draws each nested module it yields through ModuleView. Page data, user
 * input, filter state, the services and the thirty callbacks pass through unchanged, so a nested
 * module reaches the same handlers as the outer screen. The callbacks arrive as star-projected
 * Function types and are cast only once, at the ModuleView call.
 */
package ui.modules

import analytics.AnalyticsRepository
import androidx.compose.runtime.Composable
import app.core2.StoreLocationManager
import app.ui.fragments.FilterState
import androidx.media3.datasource.cache.CacheDataSource
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import currency.CurrencyHandler
import layouts.UiHelpers
import modules.ModuleView
import pricing.LocaleSharedPreferences
import pricing.PriceFormatter

/**
 * The sub module's layout under the argument names ModuleContentLambda passes (the out hub app/ui/support2/UiHelpers
 * holds it, with its callbacks' own names, in the same order): its columns side by side, each of their modules drawn
 * by ModuleView with index 0.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun UiHelpers.VSubModuleLayout(
    config: ModuleConfig, moduleIndex: Int, pageData: PageData, userInputData: UserInputData, filterState: FilterState,
    analytics: AnalyticsRepository, bundleProvider: CacheDataSource.Factory, localePreferences: LocaleSharedPreferences,
    storeLocationManager: StoreLocationManager, currencyHandler: CurrencyHandler, priceFormatter: PriceFormatter,
    customer: Customer?,
    onStringChange: Function1<*, *>, onModuleTypeChange: Function1<*, *>, onModuleConfigChange: Function1<*, *>,
    onBlogModalConfigChange: Function1<*, *>, onBlogBottomSheetConfigChange: Function2<*, *, *>,
    onStorePickerDialogOpen: Function4<*, *, *, *, *>, onShopTheLookDialogOpened: Function1<*, *>,
    onSwipeToLoadImageChange: Function4<*, *, *, *, *>, onLinkClick: Function1<*, *>, onAddToCartClick: Function0<*>,
    onViewProductClick: Function2<*, *, *>, onViewCollectionClick: Function0<*>, onAddToCartSliderClick: Function1<*, *>,
    onNPressHandlerChange: Function1<*, *>, onScanHandlerChange: Function1<*, *>, onProductPreviewChange: Function1<*, *>,
    onSelectedProductChange: Function1<*, *>, onProductCardPress: Function0<*>, onSelectFitPress: Function0<*>,
    onStockistClick: Function0<*>, onAddToCartNavigate: Function1<*, *>, onCollectionSelected: Function1<*, *>,
    onCollectionDialogOpen: Function1<*, *>, onNProduct: Function1<*, *>, onSubscribeNowSelected: Function2<*, *, *>,
) {
    // Each nested module is drawn at index 0, with null in ModuleView's fifth slot. The casts
    // change only the static type, because function types are erased at runtime, so they always
    // succeed here. A callback whose real parameter types differ fails with ClassCastException
    // only when ModuleView invokes it. onSubscribeNowSelected is the only callback cast to return
    // Any? rather than Unit.
    app.ui.support2.SubModuleColumns(config) { module ->
        ModuleView(
            module, 0, pageData, userInputData, null, filterState, analytics, bundleProvider, localePreferences,
            storeLocationManager, currencyHandler, priceFormatter, customer,
            onStringChange as (Any?) -> Unit, onModuleTypeChange as (Any?) -> Unit, onModuleConfigChange as (Any?) -> Unit,
            onBlogModalConfigChange as (Any?) -> Unit, onBlogBottomSheetConfigChange as (Any?, Any?) -> Unit,
            onStorePickerDialogOpen as (Any?, Any?, Any?, Any?) -> Unit, onShopTheLookDialogOpened as (Any?) -> Unit,
            onSwipeToLoadImageChange as (Any?, Any?, Any?, Any?) -> Unit, onLinkClick as (Any?) -> Unit,
            onAddToCartClick as () -> Unit, onViewProductClick as (Any?, Any?) -> Unit, onViewCollectionClick as () -> Unit,
            onAddToCartSliderClick as (Any?) -> Unit, onNPressHandlerChange as (Any?) -> Unit,
            onScanHandlerChange as (Any?) -> Unit, onProductPreviewChange as (Any?) -> Unit,
            onSelectedProductChange as (Any?) -> Unit, onProductCardPress as () -> Unit, onSelectFitPress as () -> Unit,
            onStockistClick as () -> Unit, onAddToCartNavigate as (Any?) -> Unit, onCollectionSelected as (Any?) -> Unit,
            onCollectionDialogOpen as (Any?) -> Unit, onNProduct as (Any?) -> Unit, onSubscribeNowSelected as (Any?, Any?) -> Any?,
        )
    }
}
