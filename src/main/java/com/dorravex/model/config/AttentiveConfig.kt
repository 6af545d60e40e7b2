/*
 * Pairs an optional domain with an optional AttentiveMode; serialized keys match the property
 * names.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class AttentiveConfig(
    val domain: String? = null,
    val mode: AttentiveMode? = null
)
