package app.orders.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.ConfigEvent
import app.ui.fragments.Router
import com.dorravex.model.theme.orders.OrderTheme
import pricing.ButtonLinker

/** The order screen's top bar (OrderScreen's topBar): the order number title of OrderHeaderLambda. */
@Composable
fun ShopScreenContent(theme: OrderTheme, buttonLinker: ButtonLinker, router: Router, order: ConfigEvent) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        with(OrderHeaderLambda(theme, order)) { TopBar() }
    }
}
