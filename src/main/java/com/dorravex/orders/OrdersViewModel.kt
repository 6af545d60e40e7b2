package com.dorravex.orders

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.orders.ConfigEvent
import app.orders.OrderStatusState
import app.orders.OrderSummary
import app.qrcode.render.DispatcherProvider
import basket.BasketRepository
import com.dorravex.model.api.order.Order
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import mapper.OrderStateMapper
import orders.OrdersRepository
import ordersstate.OrdersUiState
import wishlist.WishlistRepository

@HiltViewModel
class OrdersViewModel @Inject constructor(
     val ordersRepository: OrdersRepository,
     val stateMapper: OrderStateMapper,
     val dispatcherProvider: DispatcherProvider,
     val wishlistRepository: WishlistRepository,
     val basketRepository: BasketRepository
) : ViewModel() {

     /**
      * Starts with no config event and every flag false; only configEvent is ever changed by this
      * class.
      */
     val _state =
        MutableStateFlow(OrderStatusState(false, null, null, false, false, null))
     val ordersLoader = OrderSummary(ordersRepository)

    /**
     * Read-only view of the state for observers.
     */
    val state: StateFlow<OrderStatusState> = _state

    /** The orders list's state, loading until the first pages are handed on. */
    val mutableUiState = MutableStateFlow(OrdersUiState())

    val uiState: StateFlow<OrdersUiState> = mutableUiState

    /** The list draws the orders as the back end answers them. */
    fun mapPagingData(pagingData: PagingData<Order>): PagingData<Order> = pagingData

    /** Hands the latest pages to the list, which is then no longer loading. */
    fun updatePagingData(pagingData: PagingData<Order>) {
        mutableUiState.update { old ->
            old.copy(orders = flowOf(pagingData), isLoading = false)
        }
    }

    /**
     * Atomically swaps in a copy with the new event, so other fields are never lost to a
     * concurrent update.
     */
    fun updateState(event: ConfigEvent?) {
        _state.update { current ->
            current.copy(configEvent = event)
        }
    }
}
