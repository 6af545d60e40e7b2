package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The account details screen's look: navigation bar, section titles, text fields and their
 * labels, and the save and reset-password buttons; canEditPhoneNumber allows changing the number.
 */
@Serializable
data class AccountDetailsTheme(
    val navigationBarTheme: NavigationBarTheme? = null,
    val sectionTitle: LabelTheme? = null,
    val textFieldTheme: TextFieldTheme? = null,
    val textFieldLabel: LabelTheme? = null,
    val emailDescription: LabelTheme? = null,
    val canEditPhoneNumber: Boolean? = null,
    val resetPassword: LabelTheme? = null,
    val save: LabelTheme? = null,
    val storeStock: LabelTheme? = null,
    val storeStockName: LabelTheme? = null,
)
