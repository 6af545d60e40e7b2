/*
 * Serializable page holding a metadata object, a nullable id and the list of module configurations
 * it contains.
 */
package com.dorravex.model.api

import com.dorravex.model.config.ModuleConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModulePages(
    @SerialName("metadata")
    val metadata: ModulePagesMeteData,
    @SerialName("id")
    val id: String?,
    @SerialName("modules")
    val modules: List<ModuleConfig>,
)
