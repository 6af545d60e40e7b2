/*
 * Lets a caller holding a Composer and changed bits draw the loyalty next-tier section: both go to
 * callComposable with a block calling the seven-argument LoyaltySection.
 */
package loyalty

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.fragments.FilterState
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import loyalty.ui.CartState
import runtime.callComposable

/** [ObservableAdapterKt.LoyaltySection] in the compiled form that the ScreenComposable hub (kind 6) calls. */
fun ObservableAdapterKt.LoyaltySection(
    modifier: Modifier,
    requirementsBlock: VLoyaltyNextTierRequirements,
    loyaltyState: CartState,
    tierRequirements: TierPointsRequirements,
    labelStyle: FilterState,
    viewModel: LoyaltyViewModel,
    onImageClick: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    // With no composer or changed arguments, this call cannot resolve to the nine-parameter
    // function around it.
    LoyaltySection(modifier, requirementsBlock, loyaltyState, tierRequirements, labelStyle, viewModel, onImageClick)
}
