/*
 * Holds bundle metadata decoded from JSON, nesting a list of ProductBundleItemResponse entries for
 * the bundled products.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only count has no default, so a payload without a count key fails to decode, while the other
 * keys may be absent.
 */
@Serializable
data class ProductBundleMetaDataResponse(
    @SerialName("bundleProducts")
    val bundleProducts: List<ProductBundleItemResponse>? = null,
    @SerialName("bundleLimit")
    val bundleLimit: BundleLimitResponse? = null,
    @SerialName("lineItemNoteKeyPrefix")
    val lineItemNoteKeyPrefix: String? = null,
    @SerialName("count")
    val count: Int
)
