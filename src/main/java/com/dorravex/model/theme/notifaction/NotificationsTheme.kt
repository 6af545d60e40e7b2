package com.dorravex.model.theme.notifaction

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/** The onboarding page that asks to allow push notifications (ThemeConfig.notificationsTheme). */
@Serializable
data class NotificationsTheme(
    val backgroundColor: ColorConfig? = null,
    val backgroundImage: ImageTheme? = null,
    val image: ImageTheme? = null,
    val headerText: LabelTheme? = null,
    val bodyText: LabelTheme? = null,
    val allowButton: LabelTheme? = null,
    val disallowButton: LabelTheme? = null,
)
