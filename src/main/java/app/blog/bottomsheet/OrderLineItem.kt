package app.blog.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import runtime.callComposable
import app.orders.screen.OrderComposables
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.orders.OrderLineItems
import lineitems.LineItemOptions
import orderdata.OrderItemState
import settings.AppSettings

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
/** An order's line: its status title in the state's theme, the product's name and, when shown, its brand. */
@Suppress("UNUSED_PARAMETER")
fun OrderComposables.OrderLineItem(modifier: Modifier, product: ProductState, state: OrderItemState, items: OrderLineItems, options: LineItemOptions, settings: AppSettings, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Column(modifier) {
            val title = state.theme(items)?.statusTitleLabel
            ThemedText(Modifier, title?.text ?: state.name, title)
            ThemedText(Modifier, product.productName, null)
            if (options.showBrand) ThemedText(Modifier, product.brandName.orEmpty(), null)
        }
    }
