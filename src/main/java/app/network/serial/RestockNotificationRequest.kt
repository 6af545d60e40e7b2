package app.network.serial

import kotlinx.serialization.Serializable

/** Body of the restock-notification calls: the device's push token and the product and variant. */
@Serializable
data class RestockNotificationRequest(
    val fcmToken: String,
    val productId: String,
    val variantId: String,
)
