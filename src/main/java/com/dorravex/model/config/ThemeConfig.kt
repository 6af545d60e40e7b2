package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.colorFromHex
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.homepage.HomepageTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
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
    val shopNavTabBarFontColour: ColorConfig? = null,
    val shopNavTabBarSelectedBarColor: ColorConfig? = null,
    val loginBackgroundImageUrl: String? = null,
    val productCellGridTheme: Map<VennStyles, ProductCellTheme> = emptyMap(),
    val homepageTheme: HomepageTheme? = null,
    val productListTheme: ProductListTheme? = null,
    val productPageTheme: ProductPageThemeConfig? = null,
    val brandsTheme: BrandsTheme? = null,
    val filtersTheme: FiltersTheme? = null,
    val storyTheme: Map<VennStyles, StoryTheme> = emptyMap(),
    val addressListTheme: AddressListTheme? = null,
    val imagesShowcase: ImageShowcaseTheme? = null,
    val basketTheme: Map<VennStyles, BasketTheme> = emptyMap(),
    val wishlistTheme: Map<VennStyles, WishlistTheme> = emptyMap(),
    val shopTheme: Map<VennStyles, ShopTheme> = emptyMap(),
    val blogTheme: Map<VennStyles, BlogTheme> = emptyMap(),
    val otpTheme: Map<VennStyles, OtpTheme> = emptyMap(),
    val orderTheme: Map<VennStyles, OrderTheme> = emptyMap(),
    val ordersTheme: Map<VennStyles, OrdersTheme> = emptyMap(),
    val accountTheme: Map<VennStyles, AccountTheme> = emptyMap(),
    val startScreenTheme: Map<VennStyles, StartScreenTheme> = emptyMap(),
    val storeLocationsTheme: Map<VennStyles, StoreLocationsTheme> = emptyMap(),
    val storePasswordTheme: Map<VennStyles, StorePasswordTheme> = emptyMap(),
)
