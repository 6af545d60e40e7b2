package com.dorravex.model.config

import kotlinx.serialization.Serializable

/** The order tag that marks purchases whose product handles become push topics. */
@Serializable
data class ProductsFromOrdersConfig(
    val purchasesTag: String? = null,
)
