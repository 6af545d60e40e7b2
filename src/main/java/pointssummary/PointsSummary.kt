package pointssummary

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import components.ThemedText
import product.ProductDetailsState
import runtime.callComposable

/** Written gap (in no file): the loyalty points summary, as the lowered loyalty screens restart it. */
object PointsSummary {
    /** The rewards collected, then the points until the next reward, in the summary's labels. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun pointsSummary(modifier: Modifier?, summary: VLoyaltyPointsSummary?, rewards: LoyaltyRewardSummary?, details: ProductDetailsState?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Column(modifier ?: Modifier) {
                ThemedText(Modifier, summary?.pointsTitleLabel?.text.orEmpty(), summary?.pointsTitleLabel)
                ThemedText(Modifier, (rewards?.numberOfRewardsCollected ?: 0).toString(), summary?.pointsValueLabel)
                ThemedText(Modifier, summary?.progressInfoLabel?.text.orEmpty(), summary?.progressInfoLabel)
                ThemedText(Modifier, (rewards?.pointsUntilNextReward ?: 0).toString(), summary?.progressValueLabel)
            }
        }
}
