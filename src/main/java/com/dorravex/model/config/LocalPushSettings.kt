package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * Whether the user keeps one kind of push notification on.
 */
@Serializable
data class LocalPushSettings(
    val type: PushSettingType,
    val isEnable: Boolean,
)
