package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the loyalty tier image links module.
 */
@Serializable
class VLoyaltyTierImageLinks : VLayoutItemAttributes()
