package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the product photo grid module.
 */
@Serializable
class VProductPhotoGrid : VLayoutItemAttributes()
