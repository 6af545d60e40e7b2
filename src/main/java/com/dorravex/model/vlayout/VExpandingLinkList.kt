package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the expanding link list module.
 */
@Serializable
class VExpandingLinkList : VLayoutItemAttributes()
