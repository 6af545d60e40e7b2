package app.loyalty

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import ui.modules.ProgressRingCanvasLambda

/**
 * The loyalty points summary's progress to the next reward: the summary's progress ring
 * (ProgressRingCanvasLambda) filled by the share of the points collected towards the next reward, the
 * customer's points over those points and the points still to collect.
 */
@Composable
fun LoyaltyProgressBar(modifier: Modifier, pointsSummary: VLoyaltyPointsSummary, points: Int, rewards: LoyaltyRewardSummary) {
    val total = points + rewards.pointsUntilNextReward
    val progress = if (total > 0) points.toFloat() / total else 0f
    Canvas(modifier.size(160.dp), ProgressRingCanvasLambda(pointsSummary, 0f, 0f, progress))
}
