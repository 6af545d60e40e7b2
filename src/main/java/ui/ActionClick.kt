package ui

import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.orders.OrdersViewModel
import orderactions.OrderAction
import pricing.ButtonLinker

/**
 * The tap on an order's action row (the order screen's kind 5; no file holds the others): Return
 * opens the store's return link when the config sets one, else asks the back end for the return;
 * Cancel cancels the order.
 */
class ActionClick(
    private val action: OrderAction,
    private val order: Order,
    private val navigator: ButtonLinker?,
    private val linkConfig: LinkConfig?,
    private val viewModel: OrdersViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            OrderAction.Return ->
                if (linkConfig != null) navigator?.applyLinkConfig(linkConfig) else viewModel.requestReturn(order)
            OrderAction.Cancel -> viewModel.cancelOrder(order)
            else -> Unit
        }
    }
}
