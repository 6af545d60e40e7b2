package app.orders

import com.dorravex.model.api.order.Order

/**
 * The order screen's state: the order picked (configEvent) and the one loaded for display
 * (content), its status text, and whether a return was asked for and its dialog is up.
 */
data class OrderStatusState(
    val isLoading: Boolean,
    val configEvent: Order?,
    val statusText: String?,
    val showReturnDialog: Boolean,
    val returnRequested: Boolean,
    val content: Order?,
)
