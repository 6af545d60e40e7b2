/*
 * Serializable chat settings naming a chat service and its Zendesk settings; either may be absent
 * and stays null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatConfig(
    @SerialName("chatService")
    val chatService: ChatService? = null,
    @SerialName("zendeskConfig")
    val zendeskConfig: ZendeskConfig? = null
)
