package orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import app.orders.OrdersPagingCollector
import app.ui.fragments.BaseFragment
import app.ui.fragments.Router
import com.dorravex.orders.OrdersViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The customer's order history (the profile's orders row): the pages of orders the view model's
 * pager hands on. Each order shows its number, date, status and total; a tap opens the order.
 * Written in plain form for the styled lists (HypatiaOrdersList, EinsteinOrdersList), which exist
 * nowhere.
 */
internal class OrdersFragment : BaseFragment() {
    internal val viewModel by viewModels<OrdersViewModel>()

    override fun getScreenName(): String = "orders"

    override fun shouldShowBottomNav(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collects the pager for as long as the screen lives.
        lifecycleScope.launch { OrdersPagingCollector(viewModel).collect() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { OrdersList(viewModel, router) }
        }
}

@Composable
private fun OrdersList(viewModel: OrdersViewModel, router: Router) {
    val state by viewModel.uiState.collectAsState()
    val orders = remember(state.orders) { state.orders ?: emptyFlow() }.collectAsLazyPagingItems()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(orders.itemCount) { index ->
            orders[index]?.let { order ->
                Column(modifier = Modifier.fillMaxWidth().clickable { router.showOrder(order.id) }.padding(16.dp)) {
                    Text(text = "#${order.id}", fontWeight = FontWeight.Bold)
                    Text(text = order.createdAt)
                    Text(text = order.status.name)
                    Text(text = "Total: ${order.total}")
                }
            }
        }
    }
}
