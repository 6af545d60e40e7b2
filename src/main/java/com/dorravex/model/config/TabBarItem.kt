/*
 * Holds one tab bar entry decoded from JSON by kotlinx.serialization, with each JSON key bound to
 * its property through @SerialName.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so each key is optional. A missing tabBarType, iconImages,
 * storekey, payload, badge, routingMethod or titleConditional decodes to null. A missing title
 * decodes to an empty string, and the three flags decode to false.
 */
@Serializable
data class TabBarItem(
    @SerialName("tabBarType")
    val tabBarType: TabBarItemType? = null,
    @SerialName("title")
    val title: String = "",
    @SerialName("iconImages")
    val iconImages: DrawableStates? = null,
    @SerialName("uppercased")
    val uppercased: Boolean = false,
    @SerialName("hasColorTabBarIcons")
    val hasColorTabBarIcons: Boolean = false,
    @SerialName("storekey")
    val storekey: String? = null,
    @SerialName("payload")
    val payload: String? = null,
    @SerialName("useHomepageNavbar")
    val useHomepageNavbar: Boolean = false,
    @SerialName("badge")
    val badge: VennTabBarItemBadge? = null,
    @SerialName("routingMethod")
    val routingMethod: String? = null,
    @SerialName("titleConditional")
    val titleConditional: Map<String, TabBarConditional>? = null
)
