/*
 * Lists the screen and component keys of a configuration as enum entries, each tied to a
 * lowerCamelCase string through @SerialName. Turning strings into entries and back is handed to
 * ScreenConfigurationsSerializer instead of the default enum serializer. How these names and the
 * Unknown entry are used when decoding is therefore settled in that class.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ScreenConfigurationsSerializer::class)
enum class ScreenConfigurations {

    @SerialName("profile")
    Profile,

    @SerialName("accountDetails")
    AccountDetails,

    @SerialName("brands")
    Brands,

    @SerialName("productList")
    ProductList,

    @SerialName("productGridCell")
    ProductGridCell,

    @SerialName("productListCell")
    ProductListCell,

    @SerialName("startScreen")
    StartScreen,

    @SerialName("basket")
    Basket,

    @SerialName("wishlist")
    Wishlist,

    @SerialName("shop")
    Shop,

    @SerialName("orders")
    Orders,

    /**
     * Order and OrderScreen are separate keys, "order" and "orderScreen"; the same holds for
     * ForgotPassword and ForgotPasswordScreen further down.
     */
    @SerialName("order")
    Order,

    @SerialName("orderScreen")
    OrderScreen,

    @SerialName("blogTheme")
    BlogTheme,

    @SerialName("blogFeed")
    BlogFeed,

    @SerialName("storeSelector")
    StoreSelector,

    @SerialName("settings")
    Settings,

    @SerialName("categoryCellTheme")
    CategoryCellTheme,

    @SerialName("wishlistGridCell")
    WishlistGridCell,

    @SerialName("wishlistListCell")
    WishlistListCell,

    @SerialName("pushSettings")
    PushSettings,

    @SerialName("concierge")
    Concierge,

    @SerialName("podcast")
    Podcast,

    @SerialName("shopNavigationBar")
    ShopNavigationBar,

    @SerialName("story")
    Story,

    @SerialName("productPageCTA")
    ProductPageCTA,

    @SerialName("dorsaTor")
    DorsaTor,

    @SerialName("searchSuggestions")
    SearchSuggestions,

    @SerialName("loginScreen")
    LoginScreen,

    @SerialName("pushPermissions")
    PushPermissions,

    @SerialName("addresses")
    Addresses,

    @SerialName("appointmentBooking")
    AppointmentBooking,

    @SerialName("appointments")
    Appointments,

    @SerialName("forgotPassword")
    ForgotPassword,

    @SerialName("firstInstallOnboarding")
    FirstInstallOnboarding,

    @SerialName("loyaltyTheme")
    LoyaltyTheme,

    @SerialName("signupScreen")
    SignupScreen,

    @SerialName("storeLocations")
    StoreLocations,

    @SerialName("otp")
    Otp,

    @SerialName("storePassword")
    StorePassword,

    @SerialName("bundle")
    Bundle,

    @SerialName("productListFilter")
    ProductListFilter,

    @SerialName("productsFromOrders")
    ProductsFromOrders,

    @SerialName("basketListCell")
    BasketListCell,

    @SerialName("forgotPasswordScreen")
    ForgotPasswordScreen,

    @SerialName("marketsConfig")
    MarketsConfig,

    @SerialName("imagesShowcase")
    ImagesShowcase,

    /**
     * Unknown is an ordinary entry with the serial name "unknown"; nothing in this enum routes
     * unmatched strings to it.
     */
    @SerialName("unknown")
    Unknown;
}
