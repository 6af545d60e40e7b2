package app.marketing

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal

/**
 * A product as the analytics events describe it: its state, the variation chosen (null when none
 * was) and the price sent with the event.
 */
data class CustomProduct(
    val productState: ProductState,
    val variation: ProductVariationState?,
    val price: BigDecimal,
)
