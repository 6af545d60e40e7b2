package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the loyalty calculation module.
 */
@Serializable
class VLoyaltyCalculation : VLayoutItemAttributes()
