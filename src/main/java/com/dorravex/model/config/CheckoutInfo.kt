package com.dorravex.model.config

import kotlinx.serialization.Serializable

/** The note shown once before checkout starts (InfoConfig.checkoutInfo): its dialog's title and message. */
@Serializable
data class CheckoutInfo(
    val title: String? = null,
    val message: String? = null,
)
