/*
 * Pairs a subscription with an optional product state, which is null when none is attached.
 */
package app.ui.subscription

import app.network.serial.Subscription
import com.dorravex.model.shared.product.ProductState

data class PackedSubscription(
    val subscription : Subscription,
    val product : ProductState?
)
