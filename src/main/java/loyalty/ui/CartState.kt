package loyalty.ui

import com.dorravex.model.api.loyalty.LoyaltySummaryResponse

/** The loyalty screen's state once the customer's loyalty summary has loaded (the loyalty modules draw from it). */
data class CartState(val summary: LoyaltySummaryResponse)
