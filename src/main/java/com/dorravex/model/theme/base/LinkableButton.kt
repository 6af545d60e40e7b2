package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/** A button that opens a link: its label and the link. */
@Serializable
data class LinkableButton(
    val link: LinkConfig? = null,
    val label: LabelTheme = LabelTheme(),
)
