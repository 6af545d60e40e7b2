package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the product note field module.
 */
@Serializable
class VProductNote : VLayoutItemAttributes()
