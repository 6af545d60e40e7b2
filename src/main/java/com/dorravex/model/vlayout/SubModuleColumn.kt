/*
 * Holds one serializable column made of an optional width and a list of module configs; a missing
 * width stays null and missing modules become an empty list.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.ModuleConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubModuleColumn(
    @SerialName("width")
    val width: Double? = null,
    @SerialName("modules")
    val modules: List<ModuleConfig> = emptyList()
)
