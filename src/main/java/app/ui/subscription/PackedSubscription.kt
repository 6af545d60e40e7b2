package app.ui.subscription

import com.dorravex.model.shared.product.ProductState
import app.network.serial.ProductDetails

/**
 * Pairs subscription details with their product state, which may be absent.
 */
data class PackedSubscription(
    val subscription : ProductDetails,
    val product : ProductState?
)
