/*
 * Describes one serializable group of link entries with an optional title and tag.
 */
package com.dorravex.model.theme.profile

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

@Serializable
data class ProfileLink(
    val title: String? = null,
    val requiredTag: String? = null,
    val links: List<LinkConfig> = emptyList()
)
