/*
 * Draws the order number title for a top bar and the two list headers for one order, all styled
 * from the order theme. Header and ListHeader both check theme.displayHeader, so turning it off
 * hides both at once while the title still draws.
 */
package app.orders.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.android.R
import components.ThemedText

class OrderHeaderLambda(private val theme:OrderTheme, private val state: Order){
    @Composable
    fun RowScope.TopBar() {
        // weight(1f) makes the title take all the row width left by other bar items.
        ThemedText(
            modifier = Modifier.weight(1f),
            text = stringResource(
                R.string.account_order_number,
                state.orderNumber
            ),
            theme = theme.navigationBar.title
        )
    }
    @Composable
    fun LazyItemScope.Header() {
        if (theme.displayHeader) {
            OrderHeader(order = state, theme = theme)
        }
    }

    @Composable
    fun LazyItemScope.ListHeader() {
        if (theme.displayHeader) {
            ProductListHeader(order = state, theme = theme)
        }
    }
}
