/*
 * Four optional item themes per bundle cell: selected, unselected, and a placeholder form of each.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "unselectedPlaceholder" maps to unSelectedPlaceholder; any absent key decodes to null.
 */
@Serializable
data class BundleCellTheme(
    @SerialName("selected")
    val selected: BundleCellItemTheme? = null,

    @SerialName("unselected")
    val unselected: BundleCellItemTheme? = null,

    @SerialName("selectedPlaceholder")
    val selectedPlaceholder: BundleCellItemTheme? = null,

    @SerialName("unselectedPlaceholder")
    val unSelectedPlaceholder: BundleCellItemTheme? = null
)
