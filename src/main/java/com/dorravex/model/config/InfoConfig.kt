package com.dorravex.model.config

import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptionsConfiguration
import com.dorravex.model.theme.profile.ProfileLink
import kotlinx.serialization.Serializable

/**
 * The store config (`GET info`): what the app offers, how it looks per screen, links, markets and
 * currencies. Every key may be missing and then takes the default shown.
 */
@Serializable
data class InfoConfig(
    val currencyCode: String = "",
    val currencyStyle: String? = null,
    val priceDecimalPlaces: Int = 2,
    val currencyCodes: List<String> = emptyList(),
    val enabledLanguages: List<String> = emptyList(),
    val countryMappings: Map<String, String> = emptyMap(),
    val countryLanguages: Map<String, List<String>>? = null,
    val internationalPricingOptions: List<InternationalPricingOption> = emptyList(),
    val defaultInternationalPricingOptions: InternationalPricingOption? = null,
    val stores: List<Store> = emptyList(),
    val authenticationType: AuthType? = null,
    val screenConfigurations: Map<ScreenConfigurations, VennStyles> = emptyMap(),
    val screenType: Map<String, ScreenType>? = null,
    val vennTabBarItems: List<TabBarItem>? = null,
    val initialTabBarIndex: Int? = null,
    val hideTabBarOnDownwardsScroll: Boolean = false,
    val isFullscreen: Boolean = false,
    val alwaysShowStatusBar: Boolean = false,
    val isDropStore: Boolean = false,
    val isGuestProfileEnabled: Boolean? = null,
    val businessRegistrationEnabled: Boolean = false,
    val settingsView: Boolean = false,
    val loyaltyLion: Boolean = false,
    val restockNotifications: Boolean = false,
    val blogCategories: Boolean = false,
    val brandParentTabs: Boolean = false,
    val displayBadgeOnShop: Boolean = false,
    val displayVendor: Boolean = false,
    val fullWidthProductList: Boolean = false,
    val heightMultiplier: Double = 1.0,
    val productAspectRatio: Float? = null,
    val productCellStyle: String? = null,
    val productCellTags: List<ProductCellTagConfig>? = null,
    val productCellOptionsConfiguration: ProductCellOptionsConfiguration = ProductCellOptionsConfiguration(),
    val showFromPrice: Boolean = false,
    val quickAdd: Boolean = false,
    val quickAddV2: Boolean = false,
    val quickAddStyle: String? = null,
    val newInCornerTag: String? = null,
    val cornerTags: Boolean = false,
    val cornerTagsV2: List<CornerTagV2Config>? = null,
    val cornerTagsV2Sale: CornerTagV2Config? = null,
    val cornerTagsV2OutOfStock: CornerTagV2Config? = null,
    val cornerTagsV3: List<CornerTag> = emptyList(),
    val homepageImagePreferences: List<VennImagePreference>? = null,
    val categoryImages: Map<String, String> = emptyMap(),
    val discoverCategoryImages: Map<String, String> = emptyMap(),
    val discoverImageOverride: Map<String, String>? = null,
    val menuItemBannerImageMetafieldKey: String? = null,
    val basketTitle: String? = null,
    val alwaysEmptyBasket: Boolean = false,
    val swipeToDeleteInBasket: Boolean = false,
    val tabbedBasketAndWishlist: Boolean = false,
    val basketUpsellCategoryId: String? = null,
    val basketUpsellRecommendationType: RecommendationTypes? = null,
    val giftProduct: GiftProductConfig? = null,
    val checkoutInfo: String? = null,
    val checkoutConfig: CheckoutConfig? = null,
    val enableSearchFilters: Boolean? = null,
    val phoneMaxDigit: Int? = null,
    val uniqueCustomerTags: List<UniqueCustomerTag> = emptyList(),
    val overrideStrings: OverrideString? = null,
    val storyCollectionLinkConfig: StoryCollectionLinkConfig? = null,
    val lockScreenConfig: StorePasswordConfig? = null,
    val appsFlyerConfig: AppsFlyerConfig? = null,
    val profileLinks: List<ProfileLink> = emptyList(),
    val conciergeLinks: List<LinkConfig> = emptyList(),
    val footerLinks: List<FooterLink>? = null,
    val emailLink: LinkConfig? = null,
    val whatsappLink: LinkConfig? = null,
    val profileWhatsappLink: LinkConfig? = null,
    val profilePhoneLink: LinkConfig? = null,
    val profileReturnsLink: LinkConfig? = null,
    val fitBoxEnv: String? = null,
    val goAffProExpiration: Int? = null,
    val theme: ThemeConfig = ThemeConfig(),
) {
    /** The languages offered in a country, by its code in any case; null when none are listed. */
    fun getCountryLanguagesByCountryCode(countryCode: String?): List<String>? =
        countryCode?.let { countryLanguages?.get(it.lowercase()) }
}
