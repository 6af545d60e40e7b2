package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * A local push the app schedules by itself (InfoConfig.automaticPushNotifications): when it is
 * due (pushDeliveryCondition, e.g. "EveningReminder", and pushDeliveryDelay), its title and text,
 * and the deep link it opens.
 */
@Serializable
data class AutomaticPushNotification(
    val pushDeliveryCondition: String? = null,
    val pushDeliveryDelay: Long = 0,
    val pushTitle: String? = null,
    val pushContent: String? = null,
    val deeplink: String? = null,
)
