package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/** One checkbox of a form: what it stands for, its ticked and unticked images and its message. */
@Serializable
data class CheckboxTheme(
    val type: CheckBoxType? = null,
    val padding: Padding? = null,
    val selected: ImageTheme? = null,
    val unselected: ImageTheme? = null,
    val message: LabelTheme? = null,
)
