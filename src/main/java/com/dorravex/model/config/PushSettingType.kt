/*
 * Names the kinds of push setting, each read from the string given in its @SerialName;
 * PushSettings.type holds one of these.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PushSettingType {
    @SerialName("allPush")
    AllPush,

    @SerialName("topic")
    Topic,

    @SerialName("symptomTracking")
    SymptomTracking,

    @SerialName("subscriptionExpiry")
    SubscriptionExpiry,

    @SerialName("morningReminder")
    MorningReminder,

    @SerialName("eveningReminder")
    EveningReminder,
}
