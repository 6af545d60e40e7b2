package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * One entry of the home page switcher: its icon, the link it opens, and the start-screen look shown for it.
 */
@Serializable
data class HomepageSwitcherTheme(
    val icon: String? = null,
    val image: ImageTheme? = null,
    val video: String? = null,
    val titleLabel: LabelTheme? = null,
    val descriptionLabel: LabelTheme? = null,
    val ctaBackgroundColor: String? = null,
    val buttonAxis: String? = null,
    val loginButton: LabelTheme? = null,
    val signUpButton: LabelTheme? = null,
    val guestButton: LabelTheme? = null,
    val link: LinkConfig? = null,
)
