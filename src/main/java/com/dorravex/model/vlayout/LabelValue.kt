package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * A label whose text is taken from value; title, when set, is the text that value fills.
 */
@Serializable
data class LabelValue(
    val value: LabelTheme? = null,
    val title: LabelTheme? = null,
)
