package productview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
data class DisplayOptions(val showBrand: Boolean = true, val showPrice: Boolean = true)

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. A section drawn from a state, with its three callbacks (lowered form). */
interface StatefulSection {
    fun Render(modifier: Modifier, state: k0.X_2<*>, onChange: Function1<*, Unit>, onSelect: Function1<*, Unit>, onOpen: Function1<*, Unit>, composer: Composer, changed: Int)
}
