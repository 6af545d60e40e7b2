package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of a stacked image module.
 */
@Serializable
class VStackImage : VLayoutItemAttributes()
