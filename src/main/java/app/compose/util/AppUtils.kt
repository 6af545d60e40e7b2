package app.compose.util

import app.basket2.CartItemAction
import basket.BasketRepository
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.SellingPlan
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout

/** Shared helpers the screens call as AppUtils.x. */
object AppUtils {

    /**
     * Sets a basket line's quantity (zero takes it out); skuId is the line's note. True when the
     * basket changed.
     */
    @JvmStatic
    @JvmOverloads
    fun updateBasketItemQuantity(
        basketRepository: BasketRepository,
        productId: String,
        variationId: String?,
        quantity: Int,
        skuId: String?,
        sellingPlanId: String?,
        action: CartItemAction = CartItemAction.SET,
    ): Boolean {
        val before = basketRepository.items()
        basketRepository.updateBasketItemQuantity(productId, variationId, quantity, skuId, sellingPlanId)
        return basketRepository.items() != before
    }

    /** The result of an add whose product had not loaded: nothing was added. */
    object NoProduct

    /** Adds quantity of one variation; the basket line as it is now, or null when nothing was added. */
    @JvmStatic
    fun addToBasket(
        basketRepository: BasketRepository,
        product: Product,
        variationId: String,
        quantity: Int,
        note: String?,
        sellingPlanId: String?,
        sellingPlans: List<SellingPlan>?,
    ): BasketItem? = basketRepository.addToBasket(product, variationId, quantity, note, sellingPlanId, sellingPlans)

    /**
     * The app bar shows itself lifted (raised) while the scroll view is scrolled away from its top,
     * and flat at the top (AppBarLayout's lift-on-scroll state).
     */
    @JvmStatic
    fun bindScrollToAppBar(appBarLayout: AppBarLayout, scrollView: NestedScrollView) {
        appBarLayout.isLiftOnScroll = true
        appBarLayout.isLifted = scrollView.scrollY > 0
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            appBarLayout.isLifted = scrollY > 0
        })
    }
}
