/*
 * Page metadata that carries only a nullable title under the JSON key "title".
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModulePagesMeteData(
    @SerialName("title")
    val title: String?,
)
