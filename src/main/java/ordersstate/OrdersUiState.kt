package ordersstate

import androidx.paging.PagingData
import com.dorravex.model.api.order.Order
import kotlinx.coroutines.flow.Flow

/** The orders list's state: the pages of orders (none until the first is handed on) and whether they are on their way. */
data class OrdersUiState(
    val orders: Flow<PagingData<Order>>? = null,
    val isLoading: Boolean = true,
)
