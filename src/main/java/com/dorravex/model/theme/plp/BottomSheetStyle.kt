package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * The look of a bottom sheet of choices: title, cells in the selected and unselected state,
 * separator, cancel button, border, padding and background.
 */
@Serializable
data class BottomSheetStyle(
    val title: LabelTheme? = null,
    val selected: LabelTheme? = null,
    val unselected: LabelTheme? = null,
    val separator: ListSeparatorTheme? = null,
    val cancel: LabelTheme? = null,
    val border: BorderStyle? = null,
    val padding: Padding? = null,
    val backgroundColor: String? = null,
)
