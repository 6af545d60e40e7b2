package productimage

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import pricing.VennConfig
import runtime.callComposable
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import productview.DisplayOptions
import settings.ProductFormatter

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object ProductImageComposables {
    /** The product's image area: its title under it, and the brand when the options show it. */
    @JvmStatic
    fun ProductImage(state: ProductState, preference: ImagePreferenceContext, theme: VennConfig, formatter: ProductFormatter, options: DisplayOptions, modifier: A0.g_2, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier) {
                ThemedText(Modifier, formatter.title(state), null)
                if (options.showBrand) ThemedText(Modifier, state.brandName.orEmpty(), null)
            }
        }
}
