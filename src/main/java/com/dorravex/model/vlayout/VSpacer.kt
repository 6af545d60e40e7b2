package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Attributes of a spacer module: its margin and background colour (none when unset).
 */
@Serializable
class VSpacer(
    val margin: Padding? = null,
    val spacerBackgroundColor: ColorConfig? = null,
) : VLayoutItemAttributes()
