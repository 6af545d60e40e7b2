package app.product.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import runtime.callComposable

/**
 * The selling-plan selector of a variation: a one-time purchase row (unless the product is sold on a plan only)
 * and one row per selling plan of [variation], the chosen one marked; choosing hands the plan (null for a
 * one-time purchase) to [onPlanSelected].
 */
fun SubscriptionSelector(
    product: ProductState, variation: ProductVariationState, theme: SubscriptionSelectorTheme, labelTheme: LabelTheme,
    onPlanSelected: Function1<*, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    val select = onPlanSelected as (Any?) -> Any?
    Column {
        LabelText(text = theme.title?.text ?: "", theme = theme.title)
        if (!product.isSubscriptionOnly) {
            val chosen = variation.selectedSellingPlan == null
            Row(Modifier.selectable(chosen, onClick = { select(null) }), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(chosen, onClick = { select(null) })
                LabelText(text = theme.subtitle?.text ?: "", theme = labelTheme)
            }
        }
        for (plan in variation.sellingPlans) {
            val chosen = variation.selectedSellingPlan?.id == plan.id
            Row(Modifier.selectable(chosen, onClick = { select(plan) }), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(chosen, onClick = { select(plan) })
                LabelText(text = plan.name ?: plan.id, theme = labelTheme)
            }
        }
    }
}
