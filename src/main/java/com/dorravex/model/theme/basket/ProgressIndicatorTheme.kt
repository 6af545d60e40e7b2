package com.dorravex.model.theme.basket

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/** A progress bar's (or ring's) track and progress colours, and the ring's stroke width. */
@Serializable
data class ProgressIndicatorTheme(
    val backgroundColor: ColorConfig? = null,
    val progressColor: ColorConfig? = null,
    val indicatorWidth: Int? = null,
)
