package orders

import com.dorravex.model.api.order.Order

/** An order row's tap in the styled order lists (the auth hub's kind 17): the order opens. The ordered product's buttons take the same type. */
class OrderAction internal constructor(private val fragment: OrdersFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(order: Any?) = fragment.router.showOrder((order as Order).id)
}
