package buttons

import com.dorravex.model.vlayout.LoyaltyTier

/** A tap on a loyalty tier's button: hands the tier to [onClick]. */
class TierButtonClick(private val onClick: (LoyaltyTier) -> Unit, private val tier: LoyaltyTier) : () -> Unit {
    override fun invoke() = onClick(tier)
}
