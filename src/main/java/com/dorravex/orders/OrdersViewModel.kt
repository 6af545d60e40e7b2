package com.dorravex.orders

import androidx.lifecycle.ViewModel
import app.orders.ConfigEvent
import app.orders.OrderStatusState
import app.orders.OrderSummary
import app.qrcode.render.DispatcherProvider
import basket.BasketRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import mapper.OrderStateMapper
import orders.OrdersRepository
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
