/*
 * Holds one bundled product's details, decoded from JSON with kotlinx.serialization.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class ProductBundleItemResponse(
    @SerialName("id")
    val id: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("image")
    val image: String? = null,
    @SerialName("isAvailable")
    val isAvailable: Boolean? = null,
    @SerialName("sku")
    val sku: String? = null
)
