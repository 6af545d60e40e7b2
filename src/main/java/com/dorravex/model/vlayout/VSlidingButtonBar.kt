package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the sliding button bar module.
 */
@Serializable
class VSlidingButtonBar : VLayoutItemAttributes()
