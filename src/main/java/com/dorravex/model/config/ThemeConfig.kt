package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.colorFromHex
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.homepage.HomepageTheme
import com.dorravex.model.theme.login.ForgotPasswordTheme
import com.dorravex.model.theme.login.LoginTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.podcast.PodcastTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.booking.CalendarTheme
import com.dorravex.model.theme.basket.DorsaTorThemeConfig
import com.dorravex.model.theme.homepage.ConciergeTheme
import com.dorravex.model.theme.loyalty.LoyaltyTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import kotlinx.serialization.Serializable

/**
 * The store's look (InfoConfig.theme): app-wide colours, and per screen one theme for each style
 * (see VennStyles.getTheme).
 */
@Serializable
data class ThemeConfig(
    val loadingIndicatorColor: ColorConfig = colorFromHex("#000000"),
    val backgroundColor: ColorConfig? = null,
    val mainBackgroundColor: ColorConfig? = null,
    val selectedIconColor: ColorConfig = colorFromHex(""),
    val defaultIconColor: ColorConfig = colorFromHex(""),
    val tabBarBackgroundColor: ColorConfig = colorFromHex(""),
    val tabBarFontColor: ColorConfig = colorFromHex(""),
    val tabBarFontColorSelected: ColorConfig = colorFromHex(""),
    val tabBarFontSize: Int? = null,
    val tabBarFontSizeSelected: Int? = null,
    val tabBarFontType: String? = null,
    val tabBarFontTypeSelected: String? = null,
    val removeTabBarItemsText: Boolean = false,
    val tabBar: TabBarTheme = TabBarTheme(),
    val badgeColor: ColorConfig = colorFromHex(""),
    val badgeTextColor: ColorConfig = colorFromHex(""),
    val ctaBackgroundColor: ColorConfig? = null,
    val ctaGradient: List<ColorConfig>? = null,
    val ctaCornerRadius: Int = 0,
    val ctaBorderWidth: Int = 0,
    val ctaBorderColor: ColorConfig? = null,
    val ctaTitleColor: ColorConfig = colorFromHex(""),
    val shopNavTabBarFontColour: ColorConfig? = null,
    val shopNavTabBarSelectedBarColor: ColorConfig? = null,
    // The form text fields' text and border (the login's name fields).
    val textFieldTextColor: ColorConfig? = null,
    val textFieldBorderColor: ColorConfig? = null,
    val textFieldBorderRadius: Int? = null,
    val textFieldBorderWidth: Int? = null,
    val loginBackgroundImageUrl: String? = null,
    val productCellGridTheme: Map<VennStyles, ProductCellTheme> = emptyMap(),
    val homepageTheme: HomepageTheme? = null,
    // The home bar's buttons: settings, shop and account on the left; the wishlist, the shop (without a homepage
    // switcher) and the blog on the right.
    val homepageLeftSettingsNavigation: Boolean = false,
    val homepageLeftShopNavigation: Boolean = false,
    val homepageLeftAccountNavigation: Boolean = false,
    val wishlistAndBasketNavigationMenu: Boolean = false,
    val homepageRightShopNavigation: Boolean = false,
    val homepageRightBlogNavigation: Boolean = false,
    val productListTheme: ProductListTheme? = null,
    val productPageTheme: ProductPageThemeConfig? = null,
    val brandsTheme: BrandsTheme? = null,
    // The brands list's rows where the brands theme gives no cell label.
    val brandSectionItemColor: ColorConfig? = null,
    val brandSectionItemFontSize: Double? = null,
    val brandSectionItemFontType: String? = null,
    val brandSectionItemCapitalised: Boolean? = null,
    val filtersTheme: FiltersTheme? = null,
    val storyTheme: Map<VennStyles, StoryTheme> = emptyMap(),
    val addressListTheme: Map<VennStyles, AddressListTheme> = emptyMap(),
    val imagesShowcase: Map<VennStyles, ImageShowcaseTheme> = emptyMap(),
    val basketTheme: Map<VennStyles, BasketTheme> = emptyMap(),
    val wishlistTheme: Map<VennStyles, WishlistTheme> = emptyMap(),
    val shopTheme: Map<VennStyles, ShopTheme> = emptyMap(),
    val blogTheme: Map<VennStyles, BlogTheme> = emptyMap(),
    val loginTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    val signupTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    val forgotPasswordTheme: Map<VennStyles, ForgotPasswordTheme> = emptyMap(),
    val settingsTheme: Map<VennStyles, SettingsTheme> = emptyMap(),
    val marketsConfigTheme: Map<VennStyles, MarketsConfigTheme> = emptyMap(),
    val notificationsTheme: NotificationsTheme? = null,
    val firstInstallOnboardingTheme: Map<VennStyles, OnboardingTheme> = emptyMap(),
    val calendarTheme: CalendarTheme? = null,
    val podcastTheme: Map<VennStyles, PodcastTheme> = emptyMap(),
    val bookingTheme: BookingTheme? = null,
    val appointmentTheme: AppointmentTheme = AppointmentTheme(),
    val loyaltyTheme: Map<VennStyles, LoyaltyTheme> = emptyMap(),
    val conciergeTheme: Map<VennStyles, ConciergeTheme> = emptyMap(),
    val dorsaTorTheme: DorsaTorThemeConfig? = null,
    val productCellListTheme: Map<VennStyles, ProductCellTheme> = emptyMap(),
    val addressesTheme: Map<VennStyles, AddressesTheme> = emptyMap(),
    val profileTheme: Map<VennStyles, AccountTheme> = emptyMap(),
    val subscriptionManagementTheme: SubscriptionManagementTheme? = null,
    val displayProductCellBorder: Boolean = false,
    val productCellBorderColor: ColorConfig? = null,
    val productCellBorderWidth: Int? = null,
    val productCellCornerRadius: Int? = null,
    val cornerTagFontSize: Double? = null,
    val cornerTagBackgroundColor: ColorConfig? = null,
    val cornerTagOutOfStockColor: ColorConfig? = null,
    val productCellTitleLines: Double? = null,
    val productCellTitleFontSize: Double? = null,
    val productCellTitleFontType: String? = null,
    val productCellTitleColor: ColorConfig? = null,
    val productCellTitleCapitalised: Boolean = false,
    val productCellPriceFontSize: Double? = null,
    val productCellPriceFontType: String? = null,
    val productCellSalePriceFontSize: Double? = null,
    val productCellSalePriceFontType: String? = null,
    val productCellBrandFontSize: Double? = null,
    val productCellBrandFontType: String? = null,
    val productCellBrandColor: ColorConfig? = null,
    val productImagePaddingAndroid: Double? = null,
    val cornerTagFontType: String? = null,
    val priceColor: ColorConfig? = null,
    val priceOnSaleColor: ColorConfig? = null,
    val basketDisplayPercentageOff: Boolean = false,
    val formContainerBackgroundColor: ColorConfig? = null,
    val accountContainerBackgroundColor: ColorConfig? = null,
    val deleteTintColor: ColorConfig? = null,
    val tagFontType: String? = null,
    val tagTitleColor: ColorConfig? = null,
    val tagSelectedTitleColor: ColorConfig? = null,
    val tagBackgroundColor: ColorConfig? = null,
    val tagSelectedBackgroundColor: ColorConfig? = null,
    val tagBorderColor: ColorConfig? = null,
    val tagSelectedBorderColor: ColorConfig? = null,
    val tagBorderRadius: Int? = null,
    val tagBorderWidth: Float? = null,
    val discoverMoreColours: List<ColorConfig> = emptyList(),
    val otpTheme: Map<VennStyles, OtpTheme> = emptyMap(),
    val orderTheme: Map<VennStyles, OrderTheme> = emptyMap(),
    val ordersTheme: Map<VennStyles, OrdersTheme> = emptyMap(),
    val accountTheme: Map<VennStyles, AccountTheme> = emptyMap(),
    val accountDetailsTheme: Map<VennStyles, com.dorravex.model.theme.account.AccountDetailsTheme> = emptyMap(),
    val startScreenTheme: Map<VennStyles, StartScreenTheme> = emptyMap(),
    val storeLocationsTheme: Map<VennStyles, StoreLocationsTheme> = emptyMap(),
    val storePasswordTheme: Map<VennStyles, StorePasswordTheme> = emptyMap(),
    /** Whether the search bar shows its search icon; unset shows it. */
    val searchFieldShowSearchIcon: Boolean? = null,
    /** The legacy basket and wishlist cell settings (used when no dorsaTorTheme is given). */
    val basketCellPriceFontType: String? = null,
    val basketCellPriceFontSize: Double? = null,
    val basketCellPriceFontColor: ColorConfig? = null,
    val saleColor: ColorConfig? = null,
    val basketCellProductTitleFontType: String? = null,
    val basketCellProductTitleFontSize: Double? = null,
    val basketCellProductTitleFontColor: ColorConfig? = null,
    val basketCellCapitalizeProductTitle: Boolean = false,
    val profileHeaderImages: List<ProfileHeaderImage> = emptyList(),
)
