package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * One tier of the loyalty tier image links: its image, button and link.
 */
@Serializable
data class LoyaltyTier(
    val image: ImageTheme? = null,
    val button: LabelTheme? = null,
    val buttonPadding: Padding? = null,
    val link: LinkConfig? = null,
)
