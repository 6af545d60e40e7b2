package app.basket2

import events.BasketEvent
import com.dorravex.model.shared.product.ProductState
import java.math.BigDecimal

/**
 * Holds the basket screen state as an immutable snapshot that the coroutines replace through copy.
 * It starts loading, with a zero total and empty lists. The nullable event fields hold one-off
 * notifications, such as a gift being added, that observers react to when a new instance appears.
 */
data class ViewState(
    val isLoading: Boolean = true,
    val basketTotal: BigDecimal = BigDecimal(0),
    val basketItems: List<ProductState> = emptyList(),
    val upsellProducts: List<ProductState> = emptyList(),
    val paymentState: PaymentState = PaymentState.IDLE,
    val discountCodeState: DiscountCodeState = DiscountCodeState.DEFAULT,
    val messages: List<String> = emptyList(),
    val checkboxState: Boolean = false,
    val giftWasAdded: BasketEvent? = null,
    val basketEvent: BasketEvent? = null,
    val totalEarnedPoints: Int? = null,
    val basketRecommendedProducts: List<ProductState>? = null,
)
