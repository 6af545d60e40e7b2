/*
 * Lists the tab kinds that TabBarItem.tabBarType can hold, and kotlinx.serialization reads and
 * writes each constant under its @SerialName string.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TabBarItemType {
    @SerialName("home")
    Home,

    @SerialName("discover")
    Discover,

    @SerialName("basket")
    Basket,

    @SerialName("blog")
    Blog,

    @SerialName("brands")
    Brands,

    @SerialName("bookmarks")
    Bookmarks,

    @SerialName("account")
    Account,

    @SerialName("secondaryHomepage")
    SecondaryHomepage,

    /**
     * The wire name is all lowercase, unlike the constant's camel case.
     */
    @SerialName("storekey")
    StoreKey,

    @SerialName("calendar")
    Calendar,

    @SerialName("subscriptions")
    Subscriptions,

    @SerialName("concierge")
    Concierge,

    @SerialName("story")
    Story,

    @SerialName("podcast")
    Podcast,

    @SerialName("loyalty")
    Loyalty,

    @SerialName("webview")
    WebView,

    @SerialName("smartSearch")
    SmartSearch,

    @SerialName("page")
    Page,
}
