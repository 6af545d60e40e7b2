/*
 * Holds a button's optional background color and link as serializable data extending
 * BaseStyleButton.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so input missing either key still decodes.
 */
@Serializable
data class VFixedWidthButton(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("link")
    val link: LinkConfig? = null
) : BaseStyleButton()
