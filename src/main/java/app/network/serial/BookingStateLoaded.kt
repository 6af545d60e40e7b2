package app.network.serial

import kotlinx.serialization.Serializable

/** The customer's subscriptions, as GET subscriptions answers. */
@Serializable
data class BookingStateLoaded(
    val subscriptions: List<ProductDetails> = emptyList(),
)

/** A subscription entry of that list is the same record as Subscription. */
typealias ProductDetails = Subscription
