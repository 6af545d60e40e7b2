package loyalty

import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.api.loyalty.LoyaltyTierSummary

/** Written gap (in no file): the loyalty screen's state: the customer's points, card id, tier and rewards. */
data class LoyaltyState(
    val points: Int,
    val cardId: String?,
    val tier: LoyaltyTierSummary?,
    val rewards: LoyaltyRewardSummary?,
)
