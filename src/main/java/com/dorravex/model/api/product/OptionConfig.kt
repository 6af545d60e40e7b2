package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/** One of a product's options (size, colour...); the product page counts them against the selected ones. */
@Serializable
class OptionConfig(val name: String = "", val values: List<String> = emptyList())
