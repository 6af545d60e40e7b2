package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * One address of the address list.
 */
@Serializable
data class AddressItemTheme(
    val label: LabelTheme? = null,
    val padding: com.dorravex.model.theme.base.Padding? = null,
    val border: com.dorravex.model.theme.base.BorderStyle? = null,
    val name: LabelTheme? = null,
    val address: LabelTheme? = null,
    val edit: LabelTheme? = null,
    val delete: LabelTheme? = null,
    val default: LabelTheme? = null,
)
