package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the product tags module.
 */
@Serializable
class VProductTags : VLayoutItemAttributes()
