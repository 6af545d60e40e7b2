package basket

import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.getDefaultJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import pricing.VennSharedPreferences

/**
 * The basket. Its lines live in the app's preferences under "newBasket"; every change is saved
 * there and then published on [navigationState], so screens and the tab badge follow it.
 * A line is one product variation: adding the same variation again raises its quantity.
 */
class BasketRepository(val vennSharedPreferences: VennSharedPreferences) {

    val navigationState = MutableStateFlow(vennSharedPreferences.newBasket)

    val navigationFlow: StateFlow<List<BasketItem>>
        get() = navigationState.asStateFlow()

    val items: StateFlow<List<BasketItem>>
        get() = navigationState.asStateFlow()

    /** The number of lines, for the basket badge. */
    val basketFlow: Flow<Int>
        get() = navigationState.map { it.size }

    fun items(): List<BasketItem> = navigationState.value

    fun getNavigationItems(): List<BasketItem> = navigationState.value

    fun findOrNull(productId: String, variationId: String?): BasketItem? =
        navigationState.value.firstOrNull { it.productId == productId && it.variationId == variationId }

    /**
     * Adds [quantity] of one variation. Returns the line as it is now in the basket, or null when
     * nothing was added: no variation id (a product with nothing in stock gives an empty one), a
     * variation the product does not have, or a quantity below one.
     */
    fun addToBasket(
        product: Product,
        variationId: String,
        quantity: Int = 1,
        note: String? = null,
        sellingPlanId: String? = null,
        sellingPlans: List<SellingPlan>? = null,
    ): BasketItem? {
        if (variationId.isEmpty() || quantity < 1) {
            return null
        }
        if (product.variations.isNotEmpty() && product.variations.none { it.variationId == variationId }) {
            return null
        }
        // A selling plan is kept only when it is one of the plans offered, when a list is given.
        val planId = sellingPlanId?.takeIf { id -> sellingPlans == null || sellingPlans.any { it.id == id } }
        val items = navigationState.value.toMutableList()
        val index = items.indexOfFirst { it.productId == product.id && it.variationId == variationId }
        val line = if (index >= 0) {
            items[index].copy(quantity = items[index].quantity + quantity, note = note ?: items[index].note, sellingPlanId = planId ?: items[index].sellingPlanId)
                .also { items[index] = it }
        } else {
            BasketItem(product.id, variationId, quantity, note, planId).also { items.add(it) }
        }
        save(items)
        return line
    }

    /**
     * Sets the quantity of a line. Zero or less takes the line out; a line that is not in the
     * basket yet is added with this quantity.
     */
    fun updateBasketItemQuantity(
        productId: String,
        variationId: String?,
        quantity: Int,
        note: String? = null,
        sellingPlanId: String? = null,
    ) {
        val items = navigationState.value.toMutableList()
        val index = items.indexOfFirst { it.productId == productId && it.variationId == variationId }
        if (quantity <= 0) {
            if (index < 0) {
                return
            }
            items.removeAt(index)
        } else if (index >= 0) {
            items[index] = items[index].copy(quantity = quantity, note = note ?: items[index].note, sellingPlanId = sellingPlanId ?: items[index].sellingPlanId)
        } else {
            items.add(BasketItem(productId, variationId, quantity, note, sellingPlanId))
        }
        save(items)
    }

    /**
     * Keeps the code for the next checkout. Whether the store accepts it is checked by the
     * discount service (see DiscountCodeApplier); a blank code clears it.
     */
    suspend fun applyDiscountCode(discountCode: String) {
        vennSharedPreferences.preferences.edit()
            .putString("discountCode", discountCode.trim().ifEmpty { null })
            .apply()
    }

    /** Reads the stored basket again, e.g. after another screen wrote it. */
    fun refresh() {
        navigationState.value = vennSharedPreferences.newBasket
    }

    /** Empties the basket, e.g. after a completed checkout or on logout. */
    fun reset() {
        save(emptyList())
    }

    private fun save(items: List<BasketItem>) {
        // The same key and encoding that VennSharedPreferences.newBasket reads.
        vennSharedPreferences.preferences.edit().putString("newBasket", getDefaultJson().encodeToString(items)).apply()
        navigationState.value = items
    }
}
