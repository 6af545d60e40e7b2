package subscriptionui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import pricing.PriceFormatter
import runtime.callComposable
import java.math.BigDecimal

/** The product page's subscription (selling plan) module in the compiled form the lowered hubs call. */
object SubscriptionSectionKt {
    /**
     * The purchase options of the selected variation: a one-time purchase at its price, then each of its
     * selling plans, the chosen one marked. Choosing one-time hands the variation to [onOneTimeSelected],
     * choosing a plan hands the plan to [onSellingPlanSelected]; either way [onSelectionChanged] gets the
     * product and the plan chosen (null for one-time). Nothing shows when the variation has no plans.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SubscriptionSection(
        module: ModuleConfig,
        state: ProductState,
        variation: ProductVariationState,
        priceFormatter: PriceFormatter,
        onSellingPlanSelected: Function1<Any?, Unit>,
        onOneTimeSelected: Function1<Any?, Unit>,
        onSelectionChanged: Function2<Any?, Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        if (variation.sellingPlans.isNotEmpty()) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                val price = priceFormatter.formatPrice(BigDecimal.valueOf(variation.price), null)
                PlanRow("One-time purchase  $price", variation.selectedSellingPlan == null) {
                    onOneTimeSelected(variation)
                    onSelectionChanged(state, null)
                }
                for (plan in variation.sellingPlans) {
                    PlanRow(plan.name ?: plan.id, variation.selectedSellingPlan?.id == plan.id) {
                        onSellingPlanSelected(plan)
                        onSelectionChanged(state, plan)
                    }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun PlanRow(label: String, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Text(label)
        }
    }
}

