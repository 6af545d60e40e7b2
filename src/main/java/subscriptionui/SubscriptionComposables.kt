package subscriptionui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import runtime.callComposable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object SubscriptionComposables {
    /** The selector's title, then the variation as a row that hands it on when tapped. */
    @JvmStatic
    fun SubscriptionSelector(state: ProductState, variation: ProductVariationState, theme: SubscriptionSelectorTheme, selection: k0.b0_2, labelTheme: LabelTheme, onSelect: Function1<*, Unit>, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier) {
                ThemedText(Modifier, theme.title?.text.orEmpty(), theme.title)
                TextBlock(Modifier, variation.name, labelTheme, { (onSelect as (Any?) -> Unit)(variation) }, variation.isInStock)
            }
        }
}
