/*
 * Forwards the cells' from-price checks unchanged to AppUtilsPrices, so callers reach them through
 * this object; it keeps no state and adds no logic of its own.
 */
package pricing

import app.bridge.AppUtilsPrices
import com.dorravex.model.api.product.CheapestSellingPlan
import com.dorravex.model.api.product.Price
import com.dorravex.model.shared.product.ProductVariationState

/** The cells' "from" price checks (app.bridge.AppUtilsPrices) under the parameter names product/cell2's cell gives. */
object AppUtils {
    fun hasSamePriceVariation(showFromPriceConfig: Boolean, variants: List<ProductVariationState>, subscriptionPrice: Price?): Boolean =
        AppUtilsPrices.hasSamePriceVariation(showFromPriceConfig, variants, subscriptionPrice)

    /**
     * The result may be null, since the delegate's answer is returned as it is.
     */
    fun buildFromPriceLabel(sellingPlans: CheapestSellingPlan, fromPriceTitle: String, cheapestPrice: String?): String? =
        AppUtilsPrices.buildFromPriceLabel(sellingPlans, fromPriceTitle, cheapestPrice)
}
