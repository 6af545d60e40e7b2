package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The look of the screen of a password-protected store: image or video, title and body, the
 * password field and its buttons, and the countdown to opening.
 */
@Serializable
data class StorePasswordTheme(
    val image: ImageTheme? = null,
    val video: String? = null,
    val title: LabelTheme? = null,
    val body: LabelTheme? = null,
    val passwordTitle: LabelTheme? = null,
    val passwordCta: LabelTheme? = null,
    val passwordTextField: LabelTheme? = null,
    val enter: LabelTheme? = null,
    val notifyMe: LabelTheme? = null,
    val dateTitle: LabelTheme? = null,
    val dateElement: LabelTheme? = null,
    val elevation: Float? = null,
)
