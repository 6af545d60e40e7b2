/*
 * Serializable title-bar styling: optional padding plus two label themes, one for the title and
 * one for the count, each null when its key is missing.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleThemeTitleBar(
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("count")
    val count: LabelTheme? = null
)
