package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Which detail a settings link shows beside its title.
 */
@Serializable
enum class LinkConfigDetails {
    @SerialName("language") Language,
    @SerialName("country") Country,
}
