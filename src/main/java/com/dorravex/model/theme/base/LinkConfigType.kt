/*
 * Lists the actions a LinkConfig's type can name. LinkConfig.type has no default, so a wire name
 * not listed here cannot be decoded even with coerceInputValues set, and decoding that link fails.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a configured link does when tapped. The wire value is the lower-camel name.
 */
@Serializable
enum class LinkConfigType {
    /**
     * Wire names must match exactly: "buyNow" decodes, "BuyNow" does not, since the Json in use
     * does not turn on case-insensitive enum decoding.
     */
    @SerialName("buyNow") BuyNow,
    @SerialName("url") Url,
    @SerialName("addToBasket") AddToBasket,
    @SerialName("shareProduct") ShareProduct,
    @SerialName("nativeWebPage") NativeWebPage,
    @SerialName("loyaltyLion") LoyaltyLion,
    @SerialName("login") Login,
    @SerialName("customerOrders") CustomerOrders,
    @SerialName("category") Category,
    @SerialName("back") Back,
    @SerialName("settings") Settings,
    @SerialName("notificationSettings") NotificationSettings,
    @SerialName("marketSelection") MarketSelection,
    @SerialName("loyalty") Loyalty,
    @SerialName("logoutSplash") LogoutSplash,
    @SerialName("logoutLogin") LogoutLogin,
    @SerialName("logoutHome") LogoutHome,
    @SerialName("legacyLocation") LegacyLocation,
    @SerialName("legacyLanguage") LegacyLanguage,
    @SerialName("legacyCurrency") LegacyCurrency,
    @SerialName("homepage") Homepage,
    @SerialName("homeBlogCategory") HomeBlogCategory,
    @SerialName("customerDetails") CustomerDetails,
    @SerialName("currency") Currency,
    @SerialName("chat") Chat,
    @SerialName("businessDetails") BusinessDetails,
    @SerialName("brandsPage") BrandsPage,
    @SerialName("bookmarks") Bookmarks,
    @SerialName("addresses") Addresses,
}
