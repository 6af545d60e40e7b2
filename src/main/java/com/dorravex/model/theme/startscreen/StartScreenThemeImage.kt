/*
 * Pairs an optional image URL with an optional link; keys missing from serialized input decode as
 * null.
 */
package com.dorravex.model.theme.startscreen

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartScreenThemeImage(
    @SerialName("url")
    val url: String? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
)
