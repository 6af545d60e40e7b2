package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The address list's look: navigation bar, separator, the add button, the addresses, margin and
 * background.
 */
@Serializable
data class AddressListTheme(
    val navigationBar: NavigationBarTheme? = null,
    val separator: ListSeparatorTheme? = null,
    val addButton: LabelTheme? = null,
    val addressItem: AddressItemTheme? = null,
    val margin: Padding? = null,
    val backgroundColor: ColorConfig? = null,
)
