package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * The look of a search field while it can be typed in.
 */
@Serializable
data class SearchBarTheme(
    val enabled: LabelTheme? = null,
)
