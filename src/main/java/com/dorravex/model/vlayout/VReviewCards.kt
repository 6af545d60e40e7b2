package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the product review cards module.
 */
@Serializable
class VReviewCards : VLayoutItemAttributes()
