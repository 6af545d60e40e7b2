package com.dorravex.model.config

import kotlinx.serialization.Serializable

/** The store's delivery times (InfoConfig.deliveryInfo). */
@Serializable
data class DeliveryInfo(
    val minDeliveryTimeInDays: Int? = null,
)
