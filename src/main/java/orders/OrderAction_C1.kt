package orders

import com.dorravex.model.api.order.Order

/** An order row's tap in the styled order lists (the auth hub's kind 17): the order opens. */
internal class OrderAction(private val fragment: OrdersFragment, private val kind: Int) : (Order) -> Unit {
    override fun invoke(order: Order) = fragment.router.showOrder(order.id)
}
