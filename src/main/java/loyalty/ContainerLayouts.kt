package loyalty

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.constraintlayout.compose.ConstraintLayout
import app.core2.ComponentWrapper
import app.core2.StoreLocationManager
import callbacks.ComposeCallback
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import runtime.callComposable

/** The loyalty points summary's cards in the lowered form the module lambdas restart them by. */
object ContainerLayouts {
    /**
     * The points summary's rate card: the points title, the points (targetPoints) and the reward rate's info line
     * in a constraint layout (LoyaltyPointsContent); a tap on a link goes to content. callback is the constraint
     * layout's own helpers-changed callback, which ConstraintLayout keeps itself. Nothing is drawn without a summary.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rewardRateCard(
        modifier: Modifier?, summary: VLoyaltyPointsSummary?, targetPoints: Int, rateSummary: LoyaltyRewardRateSummary?,
        callback: ComposeCallback?, content: Function4<*, *, *, *, *>?, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        if (summary != null && content != null) {
            val component = (vg.f_2(LocalView.current).d0() as ComponentWrapper).component
            val localeProvider = component.localeProviderProvider.get() as StoreLocationManager
            ConstraintLayout(modifier = modifier ?: Modifier) {
                LoyaltyPointsContent(summary, targetPoints, content, rateSummary, localeProvider)
            }
        }
    }
}
