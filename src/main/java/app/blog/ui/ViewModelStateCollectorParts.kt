@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.blog.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.MotionDurationScale
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.SimpleProducerScopeImpl
import androidx.paging.compose.LazyPagingItems
import app.filters.FilterGroupState
import app.filters.FilterUiState
import brands.BrandsState
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.api.order.Order
import app.productlist.ProductListState
import com.dorravex.presentation.plp.ProductsListViewModel
import events.BasketEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.reactive.FlowSubscription
import org.reactivestreams.Subscriber
import ordersstate.OrdersUiState

// The names ViewModelStateCollector reads, under the names the build holds them.

/** The product list's paged products (the collector hands it any page data). */
val ProductsListViewModel.pagingData: MutableStateFlow<Any?> get() = pagedProductsState as MutableStateFlow<Any?>

/** The product list's state. */
val ProductsListViewModel.mutableUiState: MutableStateFlow<ProductListState> get() = productsState

/** The brands screen's state. */
val BrandsViewModel.mutableUiState: MutableStateFlow<BrandsState> get() = _uiState

/** The filter sheet's state. */
val FilterViewModel.state: MutableStateFlow<FilterUiState> get() = uiState

/** The blog list's basket count (the collector calls it the current page). */
fun BlogViewState.copy(currentPage: Int): BlogViewState = copy(basketItemCount = currentPage)

/** The brands screen's basket count (the collector calls it the current tab). */
fun BrandsState.copy(currentTab: Int): BrandsState = copy(basketItemCount = currentTab)

/** The products' loading flag, which the collector clears with null once the pages have come. */
fun ProductListState.copy(isLoading: Nothing?): ProductListState = copy(isLoading = isLoading ?: false)

/** The orders' pages and loading flag; the error the collector clears is one the state doesn't keep. */
fun OrdersUiState.copy(orders: Flow<Any?>, error: Nothing?, isLoading: Boolean): OrdersUiState =
    copy(orders = orders as Flow<PagingData<Order>>, isLoading = isLoading)

/** The filter groups and the error shown with them. */
fun FilterUiState.copy(groups: List<*>, error: BasketEvent?): FilterUiState =
    copy(groups = groups as List<FilterGroupState>, error = error)

/** The channel of a paging producer scope. */
val SimpleProducerScopeImpl<Any?>.a: SendChannel<Any?> get() = channel

/** The paged list's load states as the state object its screen reads (private to paging-compose). */
val LazyPagingItems<*>.e: MutableState<CombinedLoadStates>
    get() = LazyPagingItems::class.java.getDeclaredField("loadState\$delegate").apply { isAccessible = true }.get(this) as MutableState<CombinedLoadStates>

/** Sets the motion duration scale's factor (the window's scale is private to compose-ui: its setter by reflection). */
fun MotionDurationScale.g(factor: Float) {
    javaClass.getMethod("setScaleFactor", Float::class.javaPrimitiveType).apply { isAccessible = true }.invoke(this, factor)
}

/** The subscriber a flow subscription hands values to. */
val FlowSubscription<*>.e: Subscriber<Any?> get() = subscriber as Subscriber<Any?>

/** The subscription coroutine's context. */
val FlowSubscription<*>.c: CoroutineContext get() = context

/** Sends one signal. */
suspend fun SendChannel<Unit>.e(value: Unit) = send(value)
