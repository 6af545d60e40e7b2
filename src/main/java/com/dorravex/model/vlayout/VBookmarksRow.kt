package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * Attributes of the bookmarks row module.
 */
@Serializable
class VBookmarksRow(val backgroundColor: ColorConfig? = null) : VLayoutItemAttributes()
