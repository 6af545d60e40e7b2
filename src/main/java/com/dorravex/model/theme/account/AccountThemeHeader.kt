package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The header of the account screen.
 */
@Serializable
data class AccountThemeHeader(
    val title: LabelTheme? = null,
    val image: ImageTheme? = null,
)
