package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * Attributes of a countdown module.
 */
@Serializable
data class VCountdown(
    val link: LinkConfig? = null,
) : VLayoutItemAttributes()
