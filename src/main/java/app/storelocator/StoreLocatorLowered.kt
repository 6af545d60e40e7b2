package app.storelocator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blog.bottomsheet.BranchLambda
import app.deeplink.ScreenNavigator
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import locals.LocalResourceProvider
import runtime.callComposable

/** The store locator in the compiled form the lowered hubs call. */
object StoreLocatorComposablesKt {
    /**
     * The store locator screen ([StoreLocatorScreen]) over [stores] (the loaded state's list as the caller
     * filtered it), with the rows that [listContent] adds below it in a short list.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StoreLocator(
        modifier: Modifier,
        theme: StoreLocationsTheme,
        stores: List<Any?>,
        navigator: ScreenNavigator,
        viewModel: StoreLocatorViewModel,
        state: StoreLocationSuccess,
        listContent: BranchLambda,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            Box(Modifier.weight(1f)) {
                StoreLocatorScreen(theme, state.copy(listOfStoreLocation = stores as List<StoreLocationResponse>), viewModel,
                    navigator, LocalResourceProvider.current)
            }
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp)) { listContent(this) }
        }
    }
}
