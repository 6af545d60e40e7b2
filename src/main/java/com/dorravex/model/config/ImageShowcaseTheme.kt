/*
 * Optional styling for an image showcase: a LabelTheme for the close button, a ListTheme and a
 * colour string, each null when absent.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageShowcaseTheme(
    @SerialName("closeButton")
    val closeButton: LabelTheme? = null,
    @SerialName("list")
    val list: ListTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
)
