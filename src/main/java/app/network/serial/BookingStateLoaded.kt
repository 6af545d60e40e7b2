package app.network.serial

import kotlinx.serialization.Serializable

/** The customer's subscriptions, as GET subscriptions answers. */
@Serializable
data class BookingStateLoaded(
    val subscriptions: List<Subscription> = emptyList(),
)
