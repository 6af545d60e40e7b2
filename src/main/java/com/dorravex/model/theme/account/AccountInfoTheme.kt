package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The block with the signed-in customer's details on the account screen.
 */
@Serializable
data class AccountInfoTheme(
    val name: LabelTheme? = null,
    val email: LabelTheme? = null,
    val isNameEnabled: Boolean? = null,
    val isEmailEnabled: Boolean? = null,
)
