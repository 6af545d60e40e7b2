package orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorravex.model.api.order.Order
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.orders.OrdersTheme
import inputs.EinsteinOrdersList
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import orderlists.HypatiaOrdersList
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
 * Drawn as the store's styled list (HypatiaOrdersList, EinsteinOrdersList).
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
    // The store's orders style and theme (the plain theme where the config gives none): its styled list.
    val (style, theme) = VennStyles.getTheme(LocalThemeConfig.current.ordersTheme, LocalInfoConfig.current, ScreenConfigurations.Orders)
    val onOrderClick = { order: Order -> router.showOrder(order.id) }
    if (style == VennStyles.Hypatia) {
        HypatiaOrdersList(orders, theme ?: OrdersTheme(), onOrderClick)
    } else {
        EinsteinOrdersList(orders, theme ?: OrdersTheme(), onOrderClick)
    }
}
