package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * What a variation selector allows: restock notifications for sold-out values, and choosing
 * while the product is only in preview.
 */
@Serializable
data class VSelectorOptions(
    val enableRestockNotifications: Boolean? = null,
    val canSelectInPreview: Boolean? = null,
)
