package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/** A button that opens a link. */
@Serializable
data class LinkableButton(
    val link: LinkConfig? = null,
)
