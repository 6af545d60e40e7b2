package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The address form's look: navigation bar, text fields and placeholders, the default checkbox, the
 * save and discard buttons, margin and background.
 */
@Serializable
data class AddressesTheme(
    val navigationBar: NavigationBarTheme? = null,
    val textField: TextFieldTheme? = null,
    val placeholder: LabelTheme? = null,
    val defaultCheckbox: AddressCheckboxTheme? = null,
    val saveButton: LabelTheme? = null,
    val discardButton: LabelTheme? = null,
    val margin: Padding? = null,
    val backgroundColor: ColorConfig? = null,
)
