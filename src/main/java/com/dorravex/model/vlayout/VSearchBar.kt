package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the search bar module module.
 */
@Serializable
class VSearchBar : VLayoutItemAttributes()
