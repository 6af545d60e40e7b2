package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

/**
 * How product page notifications behave.
 */
@Serializable
data class NotificationOptions(
    val notificationBehavior: NotificationBehavior? = null,
)
