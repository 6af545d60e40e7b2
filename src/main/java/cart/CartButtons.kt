package cart

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt calls, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object CartButtons {
    /** A basket cell's remove button: its [content] (the button the cell hands in) in a box over [modifier]. */
    @JvmStatic
    fun remove(modifier: Modifier, state: ProductState, index: Int, content: (Any?, Any?) -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Box(modifier) { content(currentComposer, 0) }
        }
}
