/*
 * Serializable holder for an optional classSuffix string that defaults to null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoogleWalletServiceInfo(
    @SerialName("classSuffix")
    val classSuffix: String? = null
)
