package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of a spacer module.
 */
@Serializable
class VSpacer : VLayoutItemAttributes()
