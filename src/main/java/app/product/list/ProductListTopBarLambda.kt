package app.product.list

import androidx.compose.runtime.Composer
import app.feature.screens.ReferenceInvoker
import app.productlist.ProductListState
import app.ui.productcell.ProductCellLambda
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.presentation.plp.ProductsListViewModel
import kotlinx.coroutines.flow.update

/**
 * The product list scaffold's top bar, called with (composer, changed): the top bar kind of the lowered
 * ProductCellLambda (ProductListBars' ProductListTopBar) with the screen's parts. The orientation and column size
 * buttons run the view model's references (ReferenceInvoker kinds 23 and 25); the basket count reads the basket's
 * lines into the state, as the other basket badges count them.
 */
class ProductListTopBarLambda(
    private val state: ProductListState,
    private val fragment: ProductListFragment,
    private val theme: ProductListTheme?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val vm = fragment.viewModel
        val changed = (p2 as Number).toInt()
        ProductCellLambda(
            state, fragment.resourceProvider, fragment.themeSettings, fragment.options, fragment.router, theme,
            ReferenceInvoker(0, vm, ProductsListViewModel::class.java, "onToggleOrientationClicked", "onToggleOrientationClicked()V", 0, 23),
            { vm.productsState.update { it.copy(basketCount = vm.basketRepository.items().size) } },
            ReferenceInvoker(0, vm, ProductsListViewModel::class.java, "onChangeProductGridSizeClicked", "onChangeProductGridSizeClicked()V", 0, 25),
            changed, 11,
        ).invoke(p1 as Composer, changed)
    }
}
