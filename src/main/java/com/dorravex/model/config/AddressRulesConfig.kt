/*
 * Serializable holder of address rules: lists of required and hidden field names plus a country
 * code.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so keys absent from the input decode as empty lists or an empty
 * string.
 */
@Serializable
data class AddressRulesConfig(
    @SerialName("requiredFields")
    val requiredFields: List<String> = emptyList(),
    @SerialName("countryCode")
    val countryCode: String = "",
    @SerialName("hiddenFields")
    val hiddenFields: List<String> = emptyList(),
)
