/*
 * Holds the settings for a horizontal row of link buttons, with a background color, paddings and a
 * selected index, and decodes them from JSON with kotlinx.serialization.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.VennTextDecoration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still works when a key is missing; the explicit
 * SerialName keys keep the JSON names fixed even if a property is renamed.
 */
@Serializable
data class VHorizontalStackButton(
    @SerialName("horizontalPadding")
    val horizontalPadding: Int? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("links")
    val links: List<LinkConfig>? = null,
    @SerialName("buttonPadding")
    val buttonPadding: Float? = null,
    @SerialName("selectedIndex")
    val selectedIndex: Int? = null,
) : BaseStyleButton()
