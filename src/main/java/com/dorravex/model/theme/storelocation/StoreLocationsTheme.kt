package com.dorravex.model.theme.storelocation

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.SearchBarTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The store locator's look: navigation bar, search field, the labels of a store (name, address,
 * distance, number) and its buttons.
 */
@Serializable
data class StoreLocationsTheme(
    val navigationBar: NavigationBarTheme? = null,
    val searchBar: SearchBarTheme? = null,
    val nameLabel: LabelTheme? = null,
    val addressLabel: LabelTheme? = null,
    val distanceLabel: LabelTheme? = null,
    val numberLabel: LabelTheme? = null,
    val locationName: LabelTheme? = null,
    val locationAddress: LabelTheme? = null,
    val locationDistance: LabelTheme? = null,
    val directionsButton: LabelTheme? = null,
    val selectStoreButton: LabelTheme? = null,
    val storeCardStyle: StoreCardStyle? = null,
)
