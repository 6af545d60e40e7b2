package com.dorravex.ui.product.card.legacy

import android.graphics.Typeface
import app.core2.AppComponent
import app.core2.ComponentWrapper
import app.core2.ViewModelComponent
import app.ui.fragments.PriceColorResolver
import app.ui.fragments.Router
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import core.Typefaces
import currency.CurrencyHandler
import dagger.hilt.android.internal.managers.ViewComponentManager
import pricing.VennConfig
import products.ProductsService
import products.isPreview as isPreviewProduct

// The legacy product cell's injection and the members it calls under other names.

/** Hilt's view injection: the cell's services from the view component of the activity it is built in. */
internal fun injectProductCellView(view: ProductCellView) {
    val wrapper = ViewComponentManager(view, false).generatedComponent() as ComponentWrapper
    val component = wrapper.component
    view.vennConfig = component.repositoryProvider.get() as VennConfig
    view.router = wrapper.module.createRouter()
    view.localFormat = AppComponent.createCatalogRepository(component)
    view.typefaces = ViewModelComponent.loadTypefaces(wrapper.module)
    view.priceColorUtils = PriceColorResolver(view.vennConfig)
    view.basketRepository = component.basketRepository.get() as BasketRepository
    view.currencySelectedService = component.createRemoteRepository()
    view.productsService = component.productsService.get() as ProductsService
    view.imagePreferenceContext = component.imagePreferenceContext.get() as ImagePreferenceContext
    view.currencyHandler = component.currencyHandler.get() as CurrencyHandler
}

internal fun Typefaces.getTypeface(fontType: String): Typeface? = typefaceForName(fontType)

internal fun PriceColorResolver.priceColor(): Int? = priceColor

internal fun PriceColorResolver.salePriceColor(): Int? = saleColor

internal fun Product.isPreview(config: InfoConfig): Boolean = isPreviewProduct(config)

/** No variation in stock. */
@Suppress("UNUSED_PARAMETER")
internal fun Product.isOutOfStock(config: InfoConfig): Boolean = variations.none { it.quantity > 0 }

/** Where the product page was opened from (analytics). */
@Suppress("EnumEntryName")
enum class ScreenView { product_list_page }

/** What the product page does on opening: nothing, or open its quick add (the variation picker). */
enum class GoToProductPageState { NONE, QUICK_ADD }

/** The product page's arguments. */
data class PdpArgs(
    val productId: String,
    val variationId: String?,
    val productName: String?,
    val goToProductPageAction: String?,
    val resumeProduct: Boolean,
    val viewSource: ScreenView,
    val goToProductPageState: GoToProductPageState,
    val deeplink: String?,
)

/** Opens the product page, in its quick add when asked. */
internal fun Router.openPdp(args: PdpArgs) {
    if (args.goToProductPageState == GoToProductPageState.QUICK_ADD) showQuickAdd(args.productId, false)
    else showProductDetail(args.productId)
}

/** Back to the top of the navigation (the screens opened over the tab are closed). */
internal fun Router.scrollToTop() = clearFragmentStack()

/** The new arrivals screen: the store's "new in" category ([categoryId] when given). */
internal fun Router.navigateToNewArrivalsScreen(
    @Suppress("UNUSED_PARAMETER") fromCell: Boolean,
    categoryId: String?,
    config: VennConfig? = null,
) {
    val id = categoryId ?: config?.appConfig()?.discoverMoreNewInCategoryId
    showNavigationTarget(id, "New in")
}

/** Adds [quantity] of the variation [variationId] of the cell's product to the basket. */
internal fun ProductCellView.addToBasket(productId: String, variationId: String?, quantity: Int, service: BasketRepository) {
    if (product.id == productId && variationId != null) service.addToBasket(product, variationId, quantity)
}
