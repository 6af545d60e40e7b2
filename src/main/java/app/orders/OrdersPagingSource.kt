package app.orders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorravex.model.api.order.Order
import com.dorravex.orders.OrdersViewModel

/**
 * Pages through the signed-in customer's orders, as the back end answers them; the key is the
 * cursor the previous page answered with, and a page without one is the last.
 */
class OrdersPagingSource(private val viewModel: OrdersViewModel) : PagingSource<String, Order>() {

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<String, Order>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Order> =
        try {
            val email = viewModel.stateMapper.vennSharedPreferences.customer?.email.orEmpty()
            val response = viewModel.ordersLoader.load(email, params.key)
            LoadResult.Page(
                data = response.orders.orEmpty(),
                prevKey = null,
                nextKey = response.cursor,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
