package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * The block with the signed-in customer's details on the account screen: name, e-mail and default address, each
 * shown when its flag is set, inside [margin].
 */
@Serializable
data class AccountInfoTheme(
    val name: LabelTheme? = null,
    val email: LabelTheme? = null,
    val isNameEnabled: Boolean? = null,
    val isEmailEnabled: Boolean? = null,
    val address: LabelTheme? = null,
    val isAddressEnabled: Boolean? = null,
    val margin: Padding? = null,
)
