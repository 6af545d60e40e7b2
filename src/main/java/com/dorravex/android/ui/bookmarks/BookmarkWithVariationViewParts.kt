package com.dorravex.android.ui.bookmarks

import android.graphics.Typeface
import app.basketview.BasketViewService
import app.booking.FontProvider
import app.core2.AppComponent
import app.core2.ViewModelComponent
import basket.BasketRepository
import com.dorravex.android.ui.basket.ProductVariationButton
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig
import currency.CurrencyHandler
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.math.BigDecimal
import javax.inject.Provider
import products.isPreview as isTaggedPreview
import restock.RestockNotificationsRepository
import wishlist.WishlistRepository

// What BookmarkWithVariationView reads from the graph, its models and its views, under the names it uses.

/** The view's component (the activity's ComponentWrapper), as the view's component manager hands it. */
fun ViewComponentManager.getComponentManager(): Any = generatedComponent()

/** The graph's repositories and fonts, typed as the row takes them. */
val AppComponent.bookmarkRepositoryProvider: Provider<WishlistRepository>
    get() = Provider { wishlistRepository.get() as WishlistRepository }
val AppComponent.basketRepositoryProvider: Provider<BasketRepository>
    get() = Provider { basketRepository.get() as BasketRepository }
val AppComponent.restockNotificationsRepositoryProvider: Provider<RestockNotificationsRepository>
    get() = Provider { restockNotificationsRepository.get() as RestockNotificationsRepository }
val AppComponent.typefacesProvider: Provider<FontProvider>
    get() = Provider { fontProviderProvider.get() as FontProvider }

/** The activity's basket message service (its provider 2), which the quick-add message shows through. */
val ViewModelComponent.lazySecond: Provider<BasketViewService>
    get() = Provider { navigatorProvider.get() as BasketViewService }

/** A theme font by name; none when the name is unknown. */
fun FontProvider.getTypeface(name: String): Typeface? = typefaceForName(name)

/** A variation's price and original price for a product that may be absent (the variation's own prices then). */
fun CurrencyHandler.getPrice(product: Product?, variation: ProductVariationConfig): BigDecimal =
    if (product != null) getPrice(product, variation) else BigDecimal.valueOf(variation.price)

fun CurrencyHandler.getOriginalPrice(product: Product?, variation: ProductVariationConfig): BigDecimal =
    if (product != null) getOriginalPrice(product, variation) else BigDecimal.valueOf(variation.compareAtPrice ?: variation.price)

/** Whether the product is shown ahead of its release (products.isPreview). */
fun Product.isPreview(config: InfoConfig): Boolean = isTaggedPreview(config)

/** The variation button greyed out when its variation is out of stock. */
fun ProductVariationButton.setUpColoredViewWithBorder(isAvailable: Boolean) {
    setupUsingTagTheme(false)
    alpha = if (isAvailable) 1f else 0.5f
}
