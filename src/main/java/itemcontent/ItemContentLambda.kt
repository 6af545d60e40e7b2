package itemcontent

import actions.ItemClickHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import categories.CategoryClickHandler
import com.dorravex.model.api.Category
import com.dorravex.model.api.order.Order
import orders.OrderListActions
import runtime.callComposable

/**
 * One row of a lazy list (item scope, index, composer, change bits), by [kind]: 11 a category that the smart
 * search matched, 12 a search it suggests, 13 and 14 an order of the paged order list, 15 a button of a
 * button carousel; a tap hands the row's item to [handler].
 */
class ItemContentLambda(
    private val items: Any?,
    @Suppress("unused") private val theme: Any?,
    private val handler: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val i = (index as Number).toInt()
        callComposable(composer as Composer, (changed as Number).toInt()) {
            val row = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
            when (kind) {
                11 -> {
                    val category = (items as List<*>)[i] as Category
                    Text(category.name, row.clickable { (handler as CategoryClickHandler).onCategoryClicked(category) })
                }
                12 -> {
                    val search = (items as List<*>)[i] as String
                    Text(search, row.clickable { (handler as ItemClickHandler).onItemClicked(search) })
                }
                13, 14 -> {
                    val order = (items as LazyPagingItems<*>)[i] as Order?
                    if (order != null) {
                        Text(order.id, row.clickable { (handler as OrderListActions).onOrderClicked(order) })
                    }
                }
                else -> {
                    val button = (items as List<*>)[i] as String
                    Button(onClick = { (handler as ItemClickHandler).onItemClicked(button) }, modifier = Modifier.padding(4.dp)) {
                        Text(button)
                    }
                }
            }
        }
    }
}
