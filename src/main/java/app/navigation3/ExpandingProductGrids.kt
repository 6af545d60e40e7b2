package app.navigation3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingProductList
import ui.modules.ExpandingProductListLambda

/** The expanding product list's grid in source form (the out hub NavigationUtils holds it lowered as ExpandingProductGrid). */
object ExpandingProductGrids {
    /** The list's products in rows of maxItemsInRow (4 when unset), 10 dp apart both ways, each drawn by the list's lambda. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ProductGrid(productList: VExpandingProductList, products: List<ProductState>?, productState: ProductState, onClick: (ProductState) -> Unit) {
        val cells = ExpandingProductListLambda(products, productList, productState, onClick)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            maxItemsInEachRow = productList.maxItemsInRow ?: 4,
        ) {
            with(cells) { invoke() }
        }
    }
}
