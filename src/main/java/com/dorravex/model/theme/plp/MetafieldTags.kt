package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Product metafields and tags shown as small labels in a product cell.
 */
@Serializable
data class MetafieldTags(
    val keys: List<String> = emptyList(),
    val tagKeys: List<String> = emptyList(),
    val metafieldKeys: List<String> = emptyList(),
    val theme: LabelTheme? = null,
)
