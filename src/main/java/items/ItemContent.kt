package items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import components.VennLabel
import androidx.compose.ui.Modifier
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import runtime.callComposable

/** A tapped item's action (the store password's notify-me and enter buttons). */
typealias ItemAction = () -> Unit

/** A selling plan's menu item: its name in the selector's dropdown style. */
class ItemContent(
    private val kind: Int,
    private val plan: SellingPlan,
    private val theme: SubscriptionSelectorTheme?,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        VennLabel(Modifier, plan.name ?: "", theme?.dropdown)
    }
}
