package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the bookmarks row module.
 */
@Serializable
class VBookmarksRow : VLayoutItemAttributes()
