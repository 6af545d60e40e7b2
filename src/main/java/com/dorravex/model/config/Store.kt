/*
 * Serializable store with a name and links; when no id is given, each instance gets a fresh random
 * UUID string.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LinkConfig
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class Store(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val links: List<LinkConfig> = emptyList()
)
