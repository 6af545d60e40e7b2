package app.orders

import com.dorravex.orders.OrdersViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The coroutine body that loads the signed-in customer's order [orderId] into [viewModel]'s state
 * (its content, which the order screen draws); no order is shown when none has that id or the
 * orders can't be fetched; the products of its lines come with it.
 */
class OrderLoader(val viewModel: OrdersViewModel, val orderId: String?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.update { it.copy(isLoading = true) }
        val email = viewModel.stateMapper.vennSharedPreferences.customer?.email.orEmpty()
        val order = orderId?.let { id -> runCatching { viewModel.ordersLoader.order(email, id) }.getOrNull() }
        // The products of its lines, from the products of the customer's orders.
        val ids = order?.lineItems.orEmpty().mapNotNull { it.productId }
        val products = if (ids.isEmpty()) emptyList() else runCatching { viewModel.ordersRepository.productsFromOrders(email, "") }.getOrDefault(emptyList())
        val states = ids.mapNotNull { id -> products.firstOrNull { it.id == id } }
            .map { viewModel.stateMapper.productStateMapper.map(it, false) }
        viewModel._state.update { it.copy(isLoading = false, content = order?.copy(products = states)) }
    }
}
