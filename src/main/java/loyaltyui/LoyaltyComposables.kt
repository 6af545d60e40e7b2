package loyaltyui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import runtime.callComposable
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import handlers.LoyaltyActions
import hosts.LoyaltyDependency

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object LoyaltyComposables {
    /** The points summary's title, opening the points page on a tap, then its progress line. */
    @JvmStatic
    fun PointsSummary(modifier: Modifier, summary: VLoyaltyPointsSummary, response: LoyaltySummaryResponse, dependency: LoyaltyDependency, actions: LoyaltyActions, content: Function4<*, *, *, *, Unit>, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(modifier) {
                TextBlock(Modifier, summary.pointsTitleLabel?.text.orEmpty(), summary.pointsTitleLabel, { dependency.openPoints(summary) }, true)
                TextBlock(Modifier, summary.progressInfoLabel?.text.orEmpty(), summary.progressInfoLabel, { actions.onRewards() }, true)
            }
        }
}
