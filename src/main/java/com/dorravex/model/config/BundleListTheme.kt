/*
 * Pairs bundle cell themes with a list theme.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent, decoding to null.
 */
@Serializable
data class BundleListTheme(
    @SerialName("bundleCell")
    val bundleCell: BundleCellTheme? = null,

    @SerialName("list")
    val list: ListTheme? = null
)
