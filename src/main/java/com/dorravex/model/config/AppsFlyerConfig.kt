/*
 * Serializable holder of two optional strings; any key missing from decoded input leaves that
 * field null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppsFlyerConfig(
    @SerialName("appleAppId")
    val appleAppId: String? = null,
    @SerialName("appsFlyerApiKey")
    val appsFlyerApiKey: String? = null
)
