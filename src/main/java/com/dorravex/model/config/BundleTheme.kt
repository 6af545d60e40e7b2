/*
 * Groups optional theme sections for serialization, each read from its own key and left null when
 * that key is absent.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.SearchBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleTheme(
    @SerialName("searchBar")
    val searchBar: SearchBarTheme? = null,
    @SerialName("titleBar")
    val titleBar: BundleThemeTitleBar? = null,
    @SerialName("chosenList")
    val chosenList: BundleListTheme? = null,
    @SerialName("bundleList")
    val bundleList: BundleListTheme? = null,
    @SerialName("stickCta")
    val stickCta: BundleStickyCta? = null
)
