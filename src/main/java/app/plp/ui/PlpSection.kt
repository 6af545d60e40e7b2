/*
 * Stores the seventeen arguments of ShopSection plus two ints, changed and changed1. When invoked
 * with a composer, it calls ShopSection again with those stored values. Each int is passed through
 * k0.d_2.c0 first, and the first one has its lowest bit set before that. Any number of calls on
 * one instance pass the same stored values.
 */
package app.plp.ui

import androidx.compose.runtime.Composer
import app.basket.cell.ColorValue
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ScreenLambda2
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.productlist.ProductStateMapper
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import pricing.ButtonLinker

/** Recomposition entry that runs [ShopSection] again with its captured arguments. */
class PlpSection(
    val viewModel: ShopViewState,
    val listState: Router,
    val sorter: ProductStateMapper,
    val state: BrandsPaging,
    val items: List<Any>,
    val buttonTheme: CustomColumnSizeButtonTheme,
    val onRetry: ViewModelCallbackAdapter,
    val onFilter: ScreenLambda2,
    val onItemClick: ShopActionHandler,
    val tracker: ButtonLinker,
    val onBack: ViewModelCallbackAdapter,
    val styleSet: ColorValue,
    val isEnabled: Boolean,
    val onSwipe: ShopActionHandler,
    val onLoadMore: ViewModelCallbackAdapter,
    val onSelect: ShopActionHandler,
    val actionReference: ViewModelActionReference,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // or 1 sets bit 0, so 2 becomes 3 and 3 stays 3.
        val updated = k0.d_2.c0(changed or 1)
        // changed1 is passed on without that bit being set.
        val updated1 = k0.d_2.c0(changed1)
        // onItemClick, onSwipe and onSelect share ShopActionHandler, and onRetry, onBack and
        // onLoadMore share ViewModelCallbackAdapter. Swapping any of them here still compiles but
        // sends the wrong callback.
        ShopSection(
            viewModel,
            listState,
            sorter,
            state,
            items,
            buttonTheme,
            onRetry,
            onFilter,
            onItemClick,
            tracker,
            onBack,
            styleSet,
            isEnabled,
            onSwipe,
            onLoadMore,
            onSelect,
            actionReference,
            composer,
            updated,
            updated1,
        )
    }
}
