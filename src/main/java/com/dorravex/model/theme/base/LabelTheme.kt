package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * How one text label is drawn. Every key may be missing; the text style then is the default
 * TextStyle and the alignment is Start.
 */
@Serializable
data class LabelTheme(
    val text: String? = null,
    val textStyle: TextStyle = TextStyle(),
    val textAlignment: LabelAlignment = LabelAlignment.Start,
    val padding: Padding? = null,
    val margin: Padding? = null,
    val borderStyle: BorderStyle? = null,
    val backgroundColor: String? = null,
    val size: FixedSize? = null,
    val maxLine: Int? = null,
    val isHidden: Boolean? = null,
    val icon: String? = null,
    val image: ImageTheme? = null,
    val hyperlinkStyle: HyperlinkStyle? = null,
    /** Text that a tap on the label shows in a dialog (the quantity picker's count). */
    val conditionalText: String? = null,
    /** Where a label placed over its container sits (a badge over an image). */
    val position: LabelPosition? = null,
) {
    /**
     * Links inside the label text: each styles and tags the substring it names.
     */
    @Serializable
    data class HyperlinkStyle(
        val textStyle: TextStyle? = null,
        val links: List<HyperlinkSubstring>? = null,
    )

    @Serializable
    data class HyperlinkSubstring(
        val parentSubstringStartingIndex: Int = 0,
        val parentSubstringLength: Int = 0,
        val link: LinkConfig? = null,
    )
}
