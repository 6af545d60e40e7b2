package app.plp.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.discover.ShopViewState
import app.feature.screens.ViewModelCallbackAdapter
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import com.dorravex.model.api.Category
import pricing.ButtonLinker
import runtime.callComposable
import screens.ScreenActionCallback

/** The shop's category menu ([MenuContent]) in the compiled form the lowered hubs call. */
object ShopMenuComponents {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ShopMenu(
        modifier: Modifier,
        state: ShopViewState,
        onItemClicked: ViewModelCallbackAdapter,
        onTabClicked: ScreenActionCallback,
        buttonLinker: ButtonLinker,
        router: Router,
        fragmentStyle: BrandsPaging,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        MenuContent(modifier, state, onItemClicked as (Category) -> Unit, onTabClicked, buttonLinker, router, fragmentStyle)
    }
}
