/*
 * Serializable title and tag pair; both JSON keys are required because neither field has a
 * default.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UniqueCustomerTag(
    @SerialName("title")
    val title: String,
    @SerialName("tag")
    val tag: String,
)
