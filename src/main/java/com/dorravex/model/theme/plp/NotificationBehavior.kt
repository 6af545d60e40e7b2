package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a product page notification does once shown.
 */
@Serializable
enum class NotificationBehavior {
    @SerialName("dismiss") Dismiss,
    @SerialName("persist") Persist,
}
