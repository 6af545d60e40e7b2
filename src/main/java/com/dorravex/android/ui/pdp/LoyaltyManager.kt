package com.dorravex.android.ui.pdp

import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.TierPointMultipliers

/** The signed-in customer's loyalty summary as last loaded (the loyalty screen loads it); null before. */
object LoyaltyManager {
    @Volatile
    private var summary: LoyaltySummaryResponse? = null

    fun update(summary: LoyaltySummaryResponse) {
        this.summary = summary
    }

    fun loyaltySummary(): LoyaltySummaryResponse? = summary
}

/** Where the product page reads the customer's loyalty tier from. */
val ModularProductViewModel.loyaltyManager: LoyaltyManager
    get() = LoyaltyManager

/**
 * The points the page's product earns at [multipliers]: its lowest priced variation's price times
 * the multiplier, rounded; null without a product.
 */
fun ModularProductViewModel.calculateLoyaltyPoints(multipliers: TierPointMultipliers): Int? =
    state.value.data.productState?.product?.lowestPricedVariation?.let { Th.c_2.a(it.price * multipliers.multiplier) }
