/*
 * Lays out the full order screen: a scrolling list of the order's content, an optional footer
 * below it, and a return dialog driven by the view model. The list is built by OrderListContent,
 * and the smart orders config flag decides whether product status rows show. The dialog reads
 * viewModel.state as Compose state, so it opens and closes as that state changes.
 */
package app.orders.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import android.support.v4.media.session.background
import app.booking.FontProvider
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.orders.OrdersViewModel
import locals.LocalConfigProvider
import app.feature.screens.OrderBookmarkToggle as ViewModelCallbackAdapter
import app.feature.screens.OrderQuantityUpdate as ViewModelActionReference
import home.GoToProductFunction
import ui.product.card.ProductCardFactory
import pricing.ButtonLinker

class OrderScreenContent(
     private val theme: OrderTheme,
     private val viewModel: OrdersViewModel,
     private val state: Order, private val ordersTheme: OrdersTheme?,
     private val callbacks: ProductCardFactory,
     private val menu: GoToProductFunction, private val onAction: ViewModelCallbackAdapter,
     private val leftAction: ClickHandler, private val rightAction: ClickHandler, private val onSelect: ViewModelActionReference,
     private val repository: FontProvider, private val navigator: ButtonLinker
){
   @Composable
    operator fun invoke(it: PaddingValues){
        Column(
            Modifier
                .fillMaxSize()
                .background(theme.productList.list.backgroundColor, RectangleShape)
        ) {
            val useSmartOrders = LocalConfigProvider.current.config().useSmartOrders
            // weight(1f) gives the list all the height left after the footer, which keeps the
            // footer at the bottom of the column.
            LazyColumn(modifier = Modifier.weight(1f)) {
                OrderListContent(state = state, theme = theme, hasLineItems = useSmartOrders,
                    ordersTheme = ordersTheme,callbacks=callbacks,menu,onAction, leftAction,
                    rightAction,onSelect,repository, navigator).invoke(this)
            }
            // navigationBarsPadding keeps the footer clear of the system navigation bar; when
            // theme.footer is null, this column stays in place but is empty.
            Column(Modifier.navigationBarsPadding()) {
                if (theme.footer != null) {
                    OrderFooter(order = state, theme = theme, buttonLinker = navigator, viewModel = viewModel)
                }
            }

            val status by viewModel.state.collectAsState()
            if (status.showReturnDialog) {
                // Both dismissing and confirming call confirmReturnRequested. The title uses
                // variant 0 and the text uses 1 because StatusTextLambda draws Title only for 0
                // and Status only for other values; swapping them would leave both slots blank.
                AlertDialog(
                    onDismissRequest = { viewModel.confirmReturnRequested() },
                    confirmButton = {
                        Button(onClick = { viewModel.confirmReturnRequested() }, content = OrderComposables.buttonLambda)
                    },
                    title = { StatusTextLambda(0, status).Title() },
                    text = { StatusTextLambda(1, status).Status() })
            }
        }
    }
}
