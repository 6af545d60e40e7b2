package ui.modules

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import loyalty.rewardsCarousel
import loyalty.ui.CartState

/**
 * ForwardingComposable's mode 0: the loyalty rewards carousel module, the customer's rewards from the loyalty
 * summary; a tap on a reward hands its link's url to content.
 */
@Composable
fun b_2.l(config: ModuleConfig, state: CartState, content: (Any) -> Unit) {
    rewardsCarousel(
        Modifier, config.newAttributes as VLoyaltyRewardsCarousel, state.summary.rewardSummary?.rewards.orEmpty(),
        { url: String, _: Boolean, _: String?, _: Boolean -> content(url) },
    )
}
