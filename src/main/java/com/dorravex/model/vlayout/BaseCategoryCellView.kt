package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes shared by the modules that draw category cells (carousel and grid).
 */
@Serializable
abstract class BaseCategoryCellView : VLayoutItemAttributes() {
    /** The ids of the categories the module shows, in order. */
    val categoryIds: List<String> = emptyList()
}
