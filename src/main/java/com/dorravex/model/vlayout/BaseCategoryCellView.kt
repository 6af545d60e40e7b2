package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes shared by the modules that draw category cells (carousel and grid).
 */
@Serializable
abstract class BaseCategoryCellView : VLayoutItemAttributes()
