package com.dorravex.model.api

import kotlinx.serialization.Serializable

/** A product of a bundle as the checkout lists it. */
@Serializable
data class BundleProductCheckoutItem(
    val name: String = "",
)
