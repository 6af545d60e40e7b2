/*
 * Bundles optional label themes for an editorial header's four text parts.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Omitted keys deserialize to null.
 */
@Serializable
data class EditorialHeaderTheme(
    val name: LabelTheme? = null,
    val subtitle: LabelTheme? = null,
    val count: LabelTheme? = null,
    val body: LabelTheme? = null
)
