package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the product price bar module.
 */
@Serializable
class VProductPriceBar : VLayoutItemAttributes()
