/*
 * Describes one push setting entry, where every field is optional and defaults to null.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class PushSettings(
    val title: String? = null,
    val type: PushSettingType? = null,
    val topic: String? = null
)
