package com.dorravex.model.theme.startscreen

import com.dorravex.model.config.VideoTheme
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The start screen's look: images or video, title and description, and the log-in, sign-up and
 * guest buttons.
 */
@Serializable
data class StartScreenTheme(
    val images: List<StartScreenThemeImage>? = null,
    val image: ImageTheme? = null,
    val video: VideoTheme? = null,
    val titleLabel: LabelTheme? = null,
    val descriptionLabel: LabelTheme? = null,
    val attributeDescription: LabelTheme? = null,
    val ctaBackgroundColor: String? = null,
    val buttonAxis: ButtonAxis? = null,
    val loginButton: LabelTheme? = null,
    val signUpButton: LabelTheme? = null,
    val guestButton: LabelTheme? = null,
)
