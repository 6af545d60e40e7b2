package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the product info bar module.
 */
@Serializable
class VProductInfoBar : VLayoutItemAttributes()
