/*
 * Holds everything needed to draw one sub-module and hands it, unchanged, to
 * UiHelpers.VSubModuleLayout when invoked. The page data, user input, filter state, analytics,
 * cache factory, locale preferences, store location, currency, price formatter and customer pass
 * through as named values. Twenty-five callbacks are stored with only their arity and are bound to
 * named layout handlers at call time. Nothing is computed or transformed here; the instance works
 * as a captured composable body, so the layout can be drawn again from the same inputs.
 */
package ui.modules

import analytics.AnalyticsRepository
import androidx.compose.runtime.Composable
import app.ui.fragments.FilterState
import androidx.media3.datasource.cache.CacheDataSource
import pricing.LocaleSharedPreferences
import app.core2.StoreLocationManager
import currency.CurrencyHandler
import pricing.PriceFormatter
import layouts.UiHelpers
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData

/**
 * The callbacks use star-projected function types, so their parameter types aren't checked here,
 * and each one reaches its handler only by its position, so reordering the constructor parameters
 * silently rewires the handlers.
 */
class ModuleContentLambda(
    private val config: ModuleConfig,
    private val moduleIndex: Int,
    private val pageData: PageData,
    private val userInputData: UserInputData,
    private val filterState: FilterState,
    private val analytics: AnalyticsRepository,
    private val bundleProvider: CacheDataSource.Factory,
    private val localePreferences: LocaleSharedPreferences,
    private val storeLocationManager: StoreLocationManager,
    private val currencyHandler: CurrencyHandler,
    private val priceFormatter: PriceFormatter,
    private val customer: com.dorravex.model.config.Customer?,
    private val action1: Function1<*, *>,
    private val action2: Function1<*, *>,
    private val action3: Function1<*, *>,
    private val action4: Function1<*, *>,
    private val action5: Function2<*, *, *>,
    private val action6: Function4<*, *, *, *, *>,
    private val action7: Function1<*, *>,
    private val action8: Function4<*, *, *, *, *>,
    private val action9: Function1<*, *>,
    private val action10: Function0<*>,
    private val action11: Function2<*, *, *>,
    private val action12: Function0<*>,
    private val action13: Function1<*, *>,
    private val action14: Function1<*, *>,
    private val action15: Function1<*, *>,
    private val action16: Function1<*, *>,
    private val action17: Function1<*, *>,
    private val action18: Function0<*>,
    private val action19: Function0<*>,
    private val action20: Function0<*>,
    private val action21: Function1<*, *>,
    private val action22: Function1<*, *>,
    private val action23: Function1<*, *>,
    private val action24: Function1<*, *>,
    private val action25: Function2<*, *, *>,
) {

    // Marked @Composable, so invoke can only be called from another composable function.
    @Composable
    fun invoke() {
        // Each actionN maps to exactly one handler in order: for example, action9 becomes
        // onLinkClick and action25 becomes onSubscribeNowSelected. customer may be null and is
        // passed through as it is.
        UiHelpers.VSubModuleLayout(
            config = config,
            moduleIndex = moduleIndex,
            pageData = pageData,
            userInputData = userInputData,
            filterState = filterState,
            analytics = analytics,
            bundleProvider = bundleProvider,
            localePreferences = localePreferences,
            storeLocationManager = storeLocationManager,
            currencyHandler = currencyHandler,
            priceFormatter = priceFormatter,
            customer = customer,
            onStringChange = action1,
            onModuleTypeChange = action2,
            onModuleConfigChange = action3,
            onBlogModalConfigChange = action4,
            onBlogBottomSheetConfigChange = action5,
            onStorePickerDialogOpen = action6,
            onShopTheLookDialogOpened = action7,
            onSwipeToLoadImageChange = action8,
            onLinkClick = action9,
            onAddToCartClick = action10,
            onViewProductClick = action11,
            onViewCollectionClick = action12,
            onAddToCartSliderClick = action13,
            onNPressHandlerChange = action14,
            onScanHandlerChange = action15,
            onProductPreviewChange = action16,
            onSelectedProductChange = action17,
            onProductCardPress = action18,
            onSelectFitPress = action19,
            onStockistClick = action20,
            onAddToCartNavigate = action21,
            onCollectionSelected = action22,
            onCollectionDialogOpen = action23,
            onNProduct = action24,
            onSubscribeNowSelected = action25
        )
    }
}
