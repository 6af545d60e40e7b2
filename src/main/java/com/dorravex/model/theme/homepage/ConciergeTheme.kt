package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/** The concierge screen (ThemeConfig.conciergeTheme, per style): the look of its link buttons. */
@Serializable
data class ConciergeTheme(
    val buttons: LabelTheme? = null,
)
