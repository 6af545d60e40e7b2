package productlist

import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import actions.NavigationAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.productlist.ProductListState
import catalog.CatalogState
import com.dorravex.model.theme.plp.ProductListTheme
import components.TextBlock
import handlers.ActionHandler
import productcell.style.ResourceProvider
import runtime.callComposable
import shared.AppSettings

/** Written gap (in no file): lowered composables that app/layout/ComposeSlotLambda.kt restarts, from their call shapes. */
@Suppress("UNUSED_PARAMETER")
object ProductListScreens {
    /**
     * The list's name (a tap goes back: [onBack]) above its products in a grid of two columns, each opening
     * the product ([onProduct]); the last row (the filter count) opens the filters ([onFilter]).
     */
    @JvmStatic
    fun grid(
        catalog: CatalogState, resources: ResourceProvider, state: ProductListState, settings: AppSettings,
        theme: ProductListTheme, onBack: NavigationAction, onProduct: NavigationAction, onFilter: NavigationAction,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column {
            TextBlock(Modifier, state.name, null, onBack, true)
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.weight(1f)) {
                items(catalog.products) { TextBlock(Modifier, it.productName, null, onProduct, true) }
            }
            TextBlock(Modifier, "${stringResource(R.string.plp_header_filter)} (${state.filterCount})", null, onFilter, true)
        }
    }

    /** The same as a list: each product handed to [onAction] when tapped. */
    @JvmStatic
    fun list(
        catalog: CatalogState, resources: ResourceProvider, onAction: ActionHandler, state: ProductListState,
        settings: AppSettings, onBack: NavigationAction, onProduct: NavigationAction, onFilter: NavigationAction,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column {
            TextBlock(Modifier, state.name, null, onBack, true)
            for (product in catalog.products) TextBlock(Modifier, product.productName, null, {
                onAction(product)
                onProduct()
            }, true)
            TextBlock(Modifier, "${stringResource(R.string.plp_header_filter)} (${state.filterCount})", null, onFilter, true)
        }
    }
}
