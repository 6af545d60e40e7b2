package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * The header of the account screen; [loginSignupPrompt] is the signed-out prompt's box under it; [titles] and
 * [values] style the member details under the image, [overlayLabels] the labels over it.
 */
@Serializable
data class AccountThemeHeader(
    val title: LabelTheme? = null,
    val image: ImageTheme? = null,
    val loginSignupPrompt: LoginSignupPrompt? = null,
    val titles: LabelTheme? = null,
    val values: LabelTheme? = null,
    val overlayLabels: List<LabelTheme>? = null,
)

/** The account header's prompt to log in or sign up: its background. */
@Serializable
data class LoginSignupPrompt(
    val backgroundColor: ColorConfig? = null,
)
