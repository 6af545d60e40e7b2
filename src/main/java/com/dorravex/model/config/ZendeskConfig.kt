/*
 * Serializable Zendesk settings in which each of the four keys is optional and decodes to null
 * when it is absent from the input.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZendeskConfig(
    @SerialName("zendeskAppId")
    val zendeskAppId: String? = null,
    @SerialName("zendeskClientId")
    val zendeskClientId: String? = null,
    @SerialName("zendeskUrl")
    val zendeskUrl: String? = null,
    @SerialName("zendeskAccountKey")
    val zendeskAccountKey: String? = null,
)
