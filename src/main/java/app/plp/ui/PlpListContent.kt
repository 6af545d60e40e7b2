/*
 * Stores the fourteen arguments of ShopDiscoverContent plus two ints, changed and changed1. When
 * invoked with a composer, it calls ShopDiscoverContent again with those stored values. Each int
 * is passed through k0.d_2.c0 first, and the first one has its lowest bit set before that. Any
 * number of calls on one instance pass the same stored values.
 */
package app.plp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ScreenLambda2
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.productlist.ProductStateMapper
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import pricing.ButtonLinker

/** Recomposition entry that runs [ShopDiscoverContent] again with its captured arguments. */
class PlpListContent(
    val viewModel: ShopViewState,
    val listState: Router,
    val items: List<Any>,
    val padding: PaddingValues,
    val onRetry: ViewModelCallbackAdapter,
    val onFilter: ScreenLambda2,
    val onItemClick: ShopActionHandler,
    val tracker: ButtonLinker,
    val sorter: ProductStateMapper,
    val state: BrandsPaging,
    val onSwipe: ShopActionHandler,
    val onBack: ViewModelCallbackAdapter,
    val onSelect: ShopActionHandler,
    val actionReference: ViewModelActionReference,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // or 1 sets bit 0, so 4 becomes 5 and 5 stays 5.
        val updated = k0.d_2.c0(changed or 1)
        // changed1 is passed on without that bit being set.
        val updated1 = k0.d_2.c0(changed1)
        // onItemClick, onSwipe and onSelect share ShopActionHandler, and onRetry and onBack share
        // ViewModelCallbackAdapter. Swapping any of them here still compiles but sends the wrong
        // callback.
        ShopDiscoverContent(
            viewModel,
            listState,
            items,
            padding,
            onRetry,
            onFilter,
            onItemClick,
            tracker,
            sorter,
            state,
            onSwipe,
            onBack,
            onSelect,
            actionReference,
            composer,
            updated,
            updated1,
        )
    }
}
