/*
 * Lists the supported chat services, each decoded from its lowercase serialized name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChatService {
    @SerialName("zendesk") Zendesk,
    @SerialName("freshdesk") Freshdesk,
    @SerialName("gorgias") Gorgias
}
