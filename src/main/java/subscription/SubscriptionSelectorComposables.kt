package subscription

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VSubscriptionSelector
import pricing.PriceFormatter

/** The selling-plan selector in the lowered form its restart lambda calls. */
object SubscriptionSelectorComposables {
    /**
     * The variation's selling-plan selector: a choice is kept in [selected] (its place in the variation's plans in
     * [selectedIndex], -1 for a one-time purchase) and handed to [onSelect] and [onChange].
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun SubscriptionSelector(
        theme: SubscriptionSelectorTheme, state: ProductState, variation: ProductVariationState, selected: MutableState<*>,
        selectedIndex: MutableIntState, selector: VSubscriptionSelector, formatter: PriceFormatter,
        onSelect: kotlin.jvm.functions.Function1<*, *>, onChange: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int,
    ) = app.product.subscription.SubscriptionSelector(state, variation, theme, LabelTheme(), { plan: Any? ->
        (selected as MutableState<Any?>).value = plan
        selectedIndex.intValue = variation.sellingPlans.indexOf(plan)
        (onSelect as Function1<Any?, Any?>)(plan)
        (onChange as Function1<Any?, Any?>)(plan)
    }, composer, changed)
}
