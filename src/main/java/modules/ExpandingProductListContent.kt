@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package modules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation3.NavigationUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingProductList
import runtime.callComposable
import spacing.PaddingUtils
import ui.modules.ExpandingProductListLambda

/**
 * The expanding product list's content, as the hub NavigationUtils builds it: with the list first, the grid that
 * shows when the list expands (padded by the list's content padding); with the products first, the grid's cells
 * (each product's image, a tap handing it on), drawn by the list's lambda.
 */
@Suppress("UNCHECKED_CAST")
class ExpandingProductListContent private constructor(
    private val list: VExpandingProductList,
    private val products: List<*>?,
    private val state: ProductState?,
    private val onClick: ((Any?) -> Unit)?,
    private val grid: Boolean,
) : Function3<Any?, Composer, Int, Unit> {

    constructor(list: VExpandingProductList, products: List<*>, state: ProductState?, onClick: (Any?) -> Unit) :
        this(list, products, state, onClick, true)

    constructor(products: List<*>?, list: VExpandingProductList, state: ProductState?, onClick: ((Any?) -> Unit)?) :
        this(list, products, state, onClick, false)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        if (grid) {
            Box(modifier = PaddingUtils.withPadding(Modifier, list.contentPadding)) {
                NavigationUtils.ExpandingProductGrid(list, products, state, onClick, currentComposer, 0)
            }
        } else if (state != null) {
            val cells = ExpandingProductListLambda(products as List<ProductState>?, list, state) { onClick?.invoke(it) }
            with(cells) { (scope as FlowRowScope).invoke() }
        }
    }
}
