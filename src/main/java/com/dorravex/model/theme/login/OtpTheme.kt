/*
 * Groups the styling decoded from theme data under fixed JSON keys, reusing LabelTheme for each
 * text element and TextFieldTheme for the input field.
 */
package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload lacking any key still decodes; backgroundColor falls
 * back to an empty string, every other field to null.
 */
@Serializable
data class OtpTheme(
    @SerialName("backgroundColor") val backgroundColor: String? = "",
    @SerialName("error") val error: LabelTheme? = null,
    @SerialName("resendMessage") val resendMessage: LabelTheme? = null,
    @SerialName("subtitle") val subtitle: LabelTheme? = null,
    @SerialName("textField") val textField: TextFieldTheme? = null,
    @SerialName("title") val title: LabelTheme? = null,
    @SerialName("verify") val verify: LabelTheme? = null,
    @SerialName("resend") val resend: LabelTheme? = null
)
