package app.telemetry

import com.dorravex.model.shared.product.ProductState

/**
 * A product cell's tap in an expanding product list: the kind 7 body of the out hub DispatchLambda, as a class of
 * its own (the list's lambda builds it with that hub's four arguments). A product other than the page's own hands
 * its id to onSelect.
 */
class ProductSwitchLambda(val arg1: Any?, val arg2: Any?, val arg3: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val item = arg1 as ProductState
        val last = arg2 as ProductState?
        if (item.id != last?.id) (arg3 as (String) -> Unit).invoke(item.id)
    }
}
