/*
 * Kind of content a page holds, serialized as the lowercase names page, product, customer or
 * loyalty.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PageContentType {
    @SerialName("page")
    PAGE,

    @SerialName("product")
    PRODUCT,

    @SerialName("customer")
    CUSTOMER,

    @SerialName("loyalty")
    LOYALTY
}
