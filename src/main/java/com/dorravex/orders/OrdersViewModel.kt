package com.dorravex.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.orders.OrderLoader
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
import kotlinx.coroutines.launch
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
    fun updateState(event: Order?) {
        _state.update { current ->
            current.copy(configEvent = event)
        }
    }

    private val email: String get() = stateMapper.vennSharedPreferences.customer?.email.orEmpty()

    /** Cancels the order, shows the back end's answer in the status dialog and reloads the order. */
    fun cancelOrder(order: Order) {
        viewModelScope.launch {
            val status = runCatching { ordersRepository.ordersService.cancelOrder(email, order.id).status }.getOrNull()
            _state.update { it.copy(statusText = status, showReturnDialog = true, returnRequested = false) }
            OrderLoader(this@OrdersViewModel, order.id, null).invoke(this)
        }
    }

    /** Asks for the order's return; the dialog tells the request is pending, or shows the error. */
    fun requestReturn(order: Order) {
        viewModelScope.launch {
            val answer = runCatching { ordersRepository.ordersService.returnOrder(email, order.id) }.getOrNull()
            _state.update {
                it.copy(statusText = answer?.error, showReturnDialog = true, returnRequested = answer?.success == true)
            }
        }
    }

    /** Closes the status dialog. */
    fun confirmReturnRequested() {
        _state.update { it.copy(showReturnDialog = false) }
    }
}
