package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * One address of the address list.
 */
@Serializable
data class AddressItemTheme(
    val label: LabelTheme? = null,
)
