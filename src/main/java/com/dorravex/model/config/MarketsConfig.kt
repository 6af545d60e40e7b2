package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Market settings: store, country, currency, languages and title.
 */
@Serializable
data class MarketsConfig(
    @SerialName("storeKey")
    val storeKey: String? = null,
    @SerialName("countryCode")
    val countryCode: String? = null,
    @SerialName("currencyCode")
    val currencyCode: String? = null,
    @SerialName("languageCodes")
    val languageCodes: List<String>? = null,
    @SerialName("defaultLanguageCode")
    val defaultLanguageCode: String? = null,
    @SerialName("title")
    val title: String? = null
)
