/*
 * Serializable web view settings; missing JSON keys fall back to false and an empty exclusion
 * list.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebViewConfig(
    @SerialName("interceptCartRequests")
    val interceptCartRequests: Boolean = false,
    @SerialName("deeplinkExclusions")
    val deeplinkExclusions: List<String> = emptyList(),
)
