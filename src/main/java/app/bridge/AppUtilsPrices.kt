package app.bridge

import com.dorravex.model.api.product.CheapestSellingPlan
import com.dorravex.model.api.product.Price
import com.dorravex.model.shared.product.ProductVariationState

/**
 * The product cells' "from" price checks that they call on AppUtils (the merged app.bridge.AppUtils, out, lacks them);
 * app.ui.productcell3.ProductCellContent imports this object under that name.
 */
object AppUtilsPrices {
    /**
     * Whether a cell shows the subscription "from" label instead of its price: the store shows from-prices, the
     * product has a selling-plan price, and every variation costs the same (so the plan is the only cheaper way in).
     */
    @JvmStatic
    fun hasSamePriceVariation(
        isShowFromPriceEnabled: Boolean,
        variations: List<ProductVariationState>,
        cellSellingPlanPrice: Price?,
    ): Boolean = isShowFromPriceEnabled && cellSellingPlanPrice != null && variations.map { it.price }.distinct().size <= 1

    /** The label, then a space, then the cheapest price; null for a plan of no variation (as AppUtils.sellingPlanLabel). */
    @JvmStatic
    fun buildFromPriceLabel(cheapestSellingPlan: CheapestSellingPlan, subscribe: String, cheapestPrice: String?): String? =
        if (cheapestSellingPlan.variantId != null) listOfNotNull(subscribe, cheapestPrice).joinToString(" ") else null
}
