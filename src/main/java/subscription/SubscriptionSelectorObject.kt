package subscription

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VSubscriptionSelector

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object SubscriptionSelector {
    /** The selling-plan selector (as SubscriptionSelectorComposables keeps it): a choice is kept and handed on. */
    @JvmStatic
    fun content(
        theme: SubscriptionSelectorTheme, state: ProductState, variation: ProductVariationState, selected: MutableState<*>,
        selectedIndex: MutableIntState, selector: VSubscriptionSelector, onSelect: (Any?) -> Unit, onChange: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) = app.product.subscription.SubscriptionSelector(state, variation, theme, LabelTheme(), { plan: Any? ->
        (selected as MutableState<Any?>).value = plan
        selectedIndex.intValue = variation.sellingPlans.indexOf(plan)
        onSelect(plan)
        onChange(plan)
    }, composer, changed)
}
