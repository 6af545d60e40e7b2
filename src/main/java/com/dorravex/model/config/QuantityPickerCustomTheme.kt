package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/** The quantity picker dialog's title and its cancel and done buttons. */
@Serializable
data class QuantityPickerCustomTheme(
    val title: LabelTheme? = null,
    val cancel: LabelTheme? = null,
    val done: LabelTheme? = null,
)
