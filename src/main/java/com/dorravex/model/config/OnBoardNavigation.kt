package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A step of the first-launch onboarding, in the order the config lists them. */
@Serializable
enum class OnBoardNavigation {
    @SerialName("notifications")
    NOTIFICATIONS,

    @SerialName("start")
    START,

    @SerialName("home")
    HOME,
}
