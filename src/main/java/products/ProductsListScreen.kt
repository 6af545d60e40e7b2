/*
 * Renders the product list for one category. It dispatches an EmptyListState for the category
 * whenever the view model or category id changes, then shows the view model's paged products in a
 * vertical product grid. Item clicks and option taps go to the router. Favourite and add go
 * through ProductStateHandler, and quantity changes call the view model directly.
 */
package products

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navbar.InfoConfigLocals
import app.prefs.ScreenOrigin
import app.productlist.EmptyListState
import app.ui.fragments.Router
import app.ui.navigation.RouterAction
import app.ui.screens.ProductListLoadStateProvider
import app.ui.utils.ProductGrid
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.presentation.plp.ProductsListViewModel

object ProductsListScreen {
    @Composable
    fun ProductsListContent(modifier: Modifier, categoryId: String, model: ProductsListViewModel, router: Router) {
        val viewModel: ProductsListViewModel = model
        // This runs once per category, so the empty-list state is dispatched only when
        // the category or model changes.
        LaunchedEffect(viewModel, categoryId) {
            viewModel.dispatch(EmptyListState(categoryId, null))
        }
        val viewModel1: ProductsListViewModel = viewModel
        // The style is read from the current info config composition local. Clicks and options
        // share one router, with codes 1 and 2. onLoadNextPage gets NoOpFunction.
        ProductGrid(
            false,
            modifier = modifier,
            screenOrigin = ScreenOrigin.PLP,
            products = ProductListLoadStateProvider.collect(viewModel1.pagedProductsState),
            showDeliveryNowEta = null,
            orientation = ProductCardOrientation.VERTICAL,
            style = VennStyles.getStyle(
                globalTheme = InfoConfigLocals.localInfoConfig.current,
                screenConfiguration = ScreenConfigurations.ProductGridCell,
            ),
            messages = null,
            onClick = RouterAction(router, 1),
            onFavorite = ProductStateHandler(0, viewModel1),
            onAdd = ProductStateHandler(1, viewModel1),
            onOptions = RouterAction(router, 2),
            onQuantityChange = viewModel1::onQuantityUpdated,
            onLoadNextPage = NoOpFunction,
        )
    }
}
