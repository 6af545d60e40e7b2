package com.dorravex.model.theme.basket

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/** A progress bar's track and progress colours. */
@Serializable
data class ProgressIndicatorTheme(
    val backgroundColor: ColorConfig? = null,
    val progressColor: ColorConfig? = null,
)
