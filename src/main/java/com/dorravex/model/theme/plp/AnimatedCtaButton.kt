package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * A button of the animated call-to-action bar: what it does and how it looks.
 */
@Serializable
data class AnimatedCtaButton(
    val type: AnimateCtaButtonType,
    val label: LabelTheme? = null,
    /** The button's look: its text, background colour and image. */
    val button: LabelTheme? = null,
    /** The button's share of the row's width (null: the whole row). */
    val width: Double? = null,
)
