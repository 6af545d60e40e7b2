package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * The "default address" checkbox: its message, padding and selected and unselected look.
 */
@Serializable
data class AddressCheckboxTheme(
    val message: LabelTheme? = null,
    val padding: Padding? = null,
    val selected: ImageTheme? = null,
    val unselected: ImageTheme? = null,
)
