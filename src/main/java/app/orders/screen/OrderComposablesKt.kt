/*
 * Builds the Compose UI for one order's detail screen: a header with status and delivery address,
 * a product list, per-item shipment status, and a footer of totals and actions. OrderScreen hands
 * the order, theme, view model and click callbacks to a top bar and a content builder inside a
 * Scaffold. The footer and status rows are laid out by theme data: the theme's item list sets
 * which footer rows appear and in what order, and the order's status selects which status theme
 * applies. Config from LocalConfigProvider supplies the delivery-day offset, cancellation rules
 * and return link. Action choice depends on isWithinMinutes, which compares the order's creation
 * time against the current clock.
 */
package app.orders.screen

import android.support.v4.media.session.b_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import app.booking.FontProvider
import app.border.withBorder
import com.dorravex.model.api.order.Order
import pricing.ButtonLinker
import app.feature.screens.OrderQuantityUpdate as ViewModelActionReference
import app.feature.screens.OrderBookmarkToggle as ViewModelCallbackAdapter
import app.navbar.ThemedImage
import app.ui.fragments.Router
import ui.product.card.ProductCardFactory
import app.ui.util.buildStyledText
import app.ui.util.formatPlaceholders
import app.ui.utils.formatDate
import app.ui.utils.formatPrice
import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.config.OrderConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderLineItems
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.orders.OrdersViewModel
import com.dorravex.android.R
import app.ui.support.TextBlock
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone
import widgets.withPadding
import home.GoToProductFunction
import locals.LocalConfigProvider
import unnamed.FooterRowTheme
import com.dorravex.model.theme.orders.OrderFooterItem
import orderactions.OrderAction as OrderStatusSection
import ui.product.card.ProductStateView

@Composable
fun OrderScreen(
    order: Order,
    buttonLinker: ButtonLinker,
    router: Router,
    theme: OrderTheme,
    orderLineTheme: OrdersTheme?,
    productCardProvider: ProductCardFactory,
    typeFace: FontProvider,
    viewModel: OrdersViewModel,
    onProductCardClicked: GoToProductFunction,
    onAddToWishlistClicked: ViewModelCallbackAdapter,
    onAddToBasketClicked: ClickHandler,
    onSubscribeToRestockNotification: ClickHandler,
    onQuantityUpdated: ViewModelActionReference,
) {
    // The top bar gets only the theme, linker, router and order; every product callback goes to
    // the body content instead.
    Scaffold(topBar = {
        ShopScreenContent(
            theme, buttonLinker, router, order
        )
    }) {
        // OrderScreenContent returns a function, which is called here with the padding values the
        // Scaffold passes to its content lambda.
        OrderScreenContent(
            theme, viewModel, order, orderLineTheme,
            productCardProvider, onProductCardClicked, onAddToWishlistClicked,
            onAddToBasketClicked, onSubscribeToRestockNotification,
            onQuantityUpdated, typeFace, buttonLinker
        )(it)
    }

}


/**
 * Renders footer rows in the exact order of theme.footer.items, so a duplicated entry draws its
 * row twice. A missing footer theme or item list draws an empty padded column.
 */
@Composable
fun OrderFooter(order: Order, theme: OrderTheme, buttonLinker: ButtonLinker, viewModel: OrdersViewModel) {
    val modifier = b_2.o(Modifier, theme.footer?.backgroundColor?.color, RectangleShape)
    // Used only when the footer theme has no padding of its own.
    val paddings = theme.footer?.padding ?: Padding(0, 16, 0, 16)

    Column(
        modifier = modifier.withPadding(paddings),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        theme.footer?.items?.forEach { fragment ->
                when (fragment) {

                    // Price-type rows pass null when the order lacks that amount, and FooterRow
                    // then shows an empty value.
                    OrderFooterItem.Subtotal ->  {
                        FooterRow(
                            theme.footer?.subtotal,
                            stringResource(R.string.txt_sub_total),
                            order.subtotal?.formatPrice()
                        )}

                    OrderFooterItem.Credit -> {
                        FooterRow(
                            theme.footer?.credit,
                            stringResource(R.string.txt_credit),
                            order.credit?.formatPrice()
                        )
                    }

                    OrderFooterItem.Surcharge -> {
                        FooterRow(
                            theme.footer?.surcharge,
                            stringResource(R.string.txt_surcharge),
                            order.surcharge?.formatPrice()
                        )
                    }

                    OrderFooterItem.Shipping -> {
                        FooterRow(
                            theme.footer?.shipping,
                            stringResource(R.string.txt_shipping),
                            order.shipping?.formatPrice()
                        )
                    }

                    // A missing tracking number becomes an empty string here, which gives the same
                    // result as the null the price rows pass.
                    OrderFooterItem.Tracking->{  FooterRow(
                        theme.footer?.tracking,
                        stringResource(R.string.txt_tracking),
                        order.trackingNumber ?: ""
                    )}
                    OrderFooterItem.Status -> {FooterRow(
                        theme.footer?.status,
                        stringResource(R.string.txt_status),
                        order.status.name
                    )}
                    OrderFooterItem.OrderDate ->   FooterRow(
                        theme.footer?.orderDate,
                        stringResource(R.string.txt_order_date),
                        order.createdAt.formatDate()
                    )

                    // Shows the action section rather than a text row, and it draws nothing when
                    // the footer has no actions theme.
                    OrderFooterItem.Actions -> {
                        OrderActionsSection(
                            theme.footer?.actions,
                            buttonLinker,
                            order,
                            viewModel
                        )
                    }

                    OrderFooterItem.Total -> {
                        FooterRow(
                            theme.footer?.total,
                            stringResource(R.string.txt_total),
                            order.total.formatPrice()
                        )
                    }

                    else -> {}
                }

        }
    }
}

/**
 * Splits the width evenly between title and value using two weight-1 cells. When the row theme is
 * null, the bordered, padded Row is still laid out but contains no text.
 */
@Composable
fun FooterRow(row: FooterRowTheme?, defaultTitle: String, value: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .withBorder(row?.border)
            .withPadding(Padding(16, 0, 16, 0))
    ) {


        row?.let {
            // The theme's own title text overrides the localized default title.
            TextBlock(
                Modifier.weight(1f, true),
                text = row.title?.text ?: defaultTitle,
                theme = row.title,
            )

            TextBlock(
                Modifier.weight(1f, true),
                text = value ?: "",
                theme = row.value,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Shows one product's shipment status. It looks up the order line item with the same product id
 * and uses that line's shipment status if there is one; otherwise it uses the order-wide status.
 */
@Composable
fun ProductStatusRow(
    modifier: Modifier,
    product: ProductState,
    order: Order,
    orderLineTheme: OrderLineItems,
    typeFace: FontProvider,
    buttonLinker: ButtonLinker
) {
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
    ) {
        val orderItem =
            order.lineItems?.firstOrNull { it.productId == product.id }
        val orderStatus = orderItem?.shipmentStatus ?: order.status

        // Fulfilled, and any status not listed, use the shipped theme. A null theme entry for the
        // chosen status makes the block below render nothing.
        val productStatusConfig = when (orderStatus) {
            OrdersStatus.Cancelled -> orderLineTheme.cancelled
            OrdersStatus.Delivered -> orderLineTheme.delivered
            OrdersStatus.Refunded -> orderLineTheme.refunded
            OrdersStatus.Shipped -> orderLineTheme.shipped
            OrdersStatus.Processing -> orderLineTheme.processing
            else -> orderLineTheme.shipped
        }

        productStatusConfig?.let {
            val statusHeaderText = it.statusTitleLabel?.text ?: "Status"
            TextBlock(text = statusHeaderText,theme= it.statusTitleLabel)

            Row(verticalAlignment = Alignment.CenterVertically) {
                ThemedImage(
                    imageUrl = it.statusImage?.url ?: "",
                    theme = it.statusImage
                )

                TextBlock(text = it.statusLabel?.text ?: "", theme = it.statusLabel)
            }


            // The progress bar is a themed image per status, not a computed progress value.
            ThemedImage(
                modifier = Modifier.withPadding(Padding(16, 0, 16, 0)),
                imageUrl = it.progressBarImage?.url ?: "",
                theme = it.progressBarImage
            )

            val status = orderItem?.shipmentStatus ?: orderStatus
            val context = LocalContext.current


            // Tracking and ETA lines appear only while the item is still in transit or being
            // prepared, so cancelled, delivered and refunded items never show them.
            if (status == OrdersStatus.Processing
                || status == OrdersStatus.Fulfilled
                || status == OrdersStatus.Shipped
            ) {
                Row(modifier = c_2.t(Modifier).fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The placeholder in the shipment label is filled with the line item's
                    // tracking number, or an empty string when there is none.
                    TextBlock(
                        Modifier
                            .weight(4f, true),

                        text = it.shipmentLabel?.text?.formatPlaceholders(orderItem?.trackingNumber ?: "")
                            ?: "",
                        theme = it.shipmentLabel
                    )
                    // The tap does nothing when the line item has no tracking link, or when no
                    // line item matched the product.
                    TextBlock(
                        modifier = Modifier
                            .weight(1f, true)
                            .fillMaxWidth(1f)
                            .clickable {
                                orderItem?.trackingLink?.let { url ->
                                    buttonLinker.onLinkTapped(context, url,"Track Link")
                                }
                            },
                        text = it.trackOrderButton?.text ?: "",
                        theme = it.trackOrderButton
                    )
                }

                val config = LocalConfigProvider.current.config
                // With no delivery info configured, the ETA is the creation date itself, with zero
                // days added.
                val minDays = config.deliveryInfo?.minDeliveryTimeInDays ?: 0
                // The ETA is computed only when the theme defines an ETA value label; otherwise
                // buildedString is null and the title's placeholder is filled with an empty
                // string.
                val buildedString = it.etaTVLabel?.value?.text?.let { text ->
                    // Estimated delivery date: creation date plus the minimum delivery days, or the raw date if it can't be parsed
                    var eta = order.createdAt
                    // For example, with minDays 3, an ISO creation timestamp is parsed, moved
                    // three days later, and printed as day/month/year. If parsing fails, the
                    // exception is swallowed and eta keeps the raw createdAt text.
                    try {
                        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                        eta = LocalDateTime.parse(eta, DateTimeFormatter.ISO_DATE_TIME)
                            .plusDays(minDays.toLong())
                            .format(formatter)
                    } catch (e: Exception) {
                    }
                    // The ETA text is styled with the label's value theme and the given typeface,
                    // but only its plain text is used below.
                    text.buildStyledText(
                        arrayOf(AnnotatedString(eta)),
                        listOf(it.etaTVLabel?.value),
                        typeFace
                    )
                }

                    TextBlock(
                        text = it.etaTVLabel?.title?.text?.formatPlaceholders(
                            buildedString?.text ?: ""
                        ) ?: "",
                        theme = it.etaTVLabel?.title

                    )
            }

        }


    }
}

/**
 * Draws nothing without a theme; otherwise it lets OrderActionSelector pick one section and
 * renders that section with the configured return link.
 */
@Composable
fun OrderActionsSection(
    theme: LabelTheme?,
    buttonLinker: ButtonLinker?,
    order: Order,
    viewModel: OrdersViewModel
) {
    if (theme != null) {
        val orderConfig = LocalConfigProvider.current.config.orderConfig
        val orderReturnLink = LocalConfigProvider.current.config.orderReturnLink
        OrderActionSelector(order, orderConfig) { section ->
            OrderActionsContent(
                section,
                theme,
                order,
                buttonLinker,
                orderReturnLink, viewModel
            )

        }
    }
}


/**
 * Calls callback exactly once, with Cancel, Return or Null. Both time checks call isWithinMinutes
 * on createdAt, so that string must match its UTC pattern or rendering throws.
 */
@Composable
fun OrderActionSelector(
    order: Order,
    config: OrderConfig?,
    callback: @Composable (OrderStatusSection) -> Unit
){
    val status = order.orderStatus()
    val orderDate = order.createdAt

    // Cancel needs all four conditions to hold. For example, with a 30-minute window and an order
    // placed 10 minutes ago, a processing order whose config allows cancellation gets Cancel.
    if (status == OrdersStatus.Processing &&
        config != null &&
        config.allowsCancellation &&
        isWithinMinutes(config.cancellationWindowInMinutes, orderDate)
    ) {
        callback(OrderStatusSection.Cancel)
    } else if (order.status == OrdersStatus.Delivered &&
        !isWithinMinutes(config?.cancellationWindowInMinutes ?: 90, orderDate)
    ) {
        callback(OrderStatusSection.Return)
    } else {
        callback(OrderStatusSection.Null)
    }
}


@Composable
fun OrderHeader(order: Order, theme: OrderTheme) {
    // The status line shows the enum name as-is and the creation date, not a separate updated
    // time.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val updatedDateText =
            order.createdAt.formatDate()

        TextBlock(
            text = stringResource(R.string.txt_order_status,
                order.status.name,
                updatedDateText),
            theme = theme.header.orderStatus
        )
        // ADDRESS
        val dLineOne = if (!order.address.name.isBlank())

                // With a recipient name, the delivery template gets the name plus six address
                // lines.
                stringResource(
                    R.string.txt_delivery_address, order.address.name,
                    order.address.line1,
                    order.address.line2,
                    order.address.line3,
                    order.address.line4,
                    order.address.line5, order.address.line6
                )



        else
            stringResource(
                R.string.txt_amend_address, order.address.line1,
                order.address.line2,
                order.address.line3,
                order.address.line4,
                order.address.line5
            )

        // The bottom padding is forced to 32 while the other sides come from the theme. If the
        // theme has no padding, Padding.empty is used and no bottom value is added. If there is no
        // delivery-address theme, the text is drawn with a null theme.
        TextBlock(
            text = dLineOne,
            theme = theme.header.deliveryAddress?.copy(
                padding = theme.header.deliveryAddress?.padding?.copy(
                    bottom = 32
                ) ?: Padding.empty
            )

        )
    }
}

@Composable
fun ProductListView(
    state: ProductState,
    text: String?,
    theme: OrderTheme,
    productCardProvider: ProductCardFactory,
    onProductCardClicked: GoToProductFunction,
    onAddToWishlistClicked: ViewModelCallbackAdapter,
    onAddToBasketClicked: ClickHandler,
    onSubscribeToRestockNotification: ClickHandler,
    onQuantityUpdated: ViewModelActionReference
) {
    // The config is read here, in composition, because the view factory below is not a composable
    // and cannot read the local itself.
    val config = LocalConfigProvider.current
    // The factory builds the native cell once, and update rebinds the state and text on each
    // recomposition. The cast requires that ProductCellViewFactory produces a ProductStateView;
    // any other view type fails at runtime.
    AndroidView(
        factory =
           ProductCellViewFactory(
               productCardProvider, config, onProductCardClicked, onAddToWishlistClicked,
               onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated
           ),
        modifier = b_2.o(Modifier, theme.productList.list.backgroundColor, RectangleShape)
            .withPadding(Padding(4, 30, theme.productList.list.cellSpacing ?: 0, 30)),
        update = {
            (it as ProductStateView).bindState(state, text)
        }
    )


}

@Composable
fun ProductListHeader(order: Order, theme: OrderTheme) {
    // The Row draws the title border once, and the title text below gets an empty BorderStyle so
    // that border is not repeated around the text.
    Row(
        modifier = b_2.o(
            Modifier.withBorder(theme.productList.title?.borderStyle),
            theme.productList.title?.backgroundColor,
            RectangleShape
        ),
        verticalAlignment = Alignment.CenterVertically) {
        TextBlock(
            text = stringResource(R.string.txt_items),
            theme = theme.productList.title?.copy(borderStyle = BorderStyle()),
        )

        // The weighted spacer pushes the cost label to the end of the row.
        Spacer(Modifier.weight(1f, true))

         TextBlock(
             text = stringResource(R.string.txt_total_cost,
             order.itemCount, order.shipping?.formatPrice() ?: ""),
            theme = theme.productList.totalCost,
        )
    }
}

// True when the UTC date lies no more than [mins] minutes before now; throws if the date can't be parsed.
 fun isWithinMinutes(mins: Int, dateTimeStr: String): Boolean {
    // Computes how many whole minutes lie between now and the parsed instant, then checks that
    // this count falls within 0 to mins.
    val currentCalendar = Calendar.getInstance()
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    format.timeZone = TimeZone.getTimeZone("UTC")

    // The pattern requires a literal trailing Z and no fractional seconds; other shapes make parse
    // throw.
    val inputDate = format.parse(dateTimeStr)

    val orderCalendar = Calendar.getInstance()
    if (inputDate != null) {
        orderCalendar.time = inputDate
    }
    orderCalendar.timeZone = TimeZone.getTimeZone("UTC")

    // Integer division truncates, so 89.9 elapsed minutes counts as 89. A future timestamp gives a
    // negative count and returns false.
    val minBetweenDates = (currentCalendar.timeInMillis - orderCalendar.timeInMillis) / (60 * 1000)
    // For example, mins 90 and an order 30 minutes old gives 30 in 0..90, so the result is true;
    // at 91 minutes it is false.
    return minBetweenDates in 0..mins.toLong()
}
