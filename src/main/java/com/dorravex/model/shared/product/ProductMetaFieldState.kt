/*
 * Holds one product metafield, which ProductState.getValueByMetaFieldKey finds by key.
 */
package com.dorravex.model.shared.product

data class ProductMetaFieldState(
    val key: String,
    val value: String?,
)
