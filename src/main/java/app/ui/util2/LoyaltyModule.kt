package app.ui.util2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import loyalty.LoyaltyTierTitleContent
import loyalty.ui.CartState
import modifiers.applyPadding

/*
 * The loyalty tier title module (moved out of the UiHelpersKt hub, where it was LoyaltyModule and
 * LoyaltyTierBanner).
 */

@Composable
fun LoyaltyTierBanner(
    modifier: Modifier,
    attributes: VLoyaltyTierTitle,
    customer: Customer?,
    summary: LoyaltyTierSummary?,
) {
    ConstraintLayout(modifier = modifier) {
        LoyaltyTierTitleContent(attributes, summary, customer)
    }
}

@Composable
fun LoyaltyModule(
    moduleConfig: ModuleConfig,
    loyaltyState: CartState?,
) {
    // The attributes' cast runs before the null check, so a config of another type throws
    // ClassCastException even when loyaltyState is null. Nothing is drawn without loyalty state, and
    // height defaults to 80 dp.
    val tierTitle = moduleConfig.newAttributes as VLoyaltyTierTitle
    if (loyaltyState != null) {
        val height = moduleConfig.height
        val modifierFillWidth = Modifier.fillMaxWidth()
        val modifierHeight = modifierFillWidth.height((height ?: 80).dp).fillMaxHeight()
        Row(modifierHeight) {
            val summary = loyaltyState.summary
            LoyaltyTierBanner(
                modifier = Modifier.fillMaxSize().applyPadding(tierTitle.paddingStyle),
                attributes = tierTitle,
                customer = summary.customer,
                summary = summary.tierSummary
            )
        }
    }
}
