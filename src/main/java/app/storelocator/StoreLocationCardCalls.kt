package app.storelocator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.fragments.Router
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

/**
 * StoreLocationCard in the lowered form its restart lambda (StoreLocationsComposable) calls: with the composer,
 * the change flags and the defaults mask (bit 0 the modifier, bit 1 maxLines). A separate file so the two forms
 * compile to different JVM classes.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StoreLocationCard(
    modifier: Modifier,
    maxLines: Int,
    theme: StoreLocationsTheme,
    data: StoreLocationResponse,
    router: Router,
    viewModel: StoreLocatorViewModel,
    uiState: StoreLocationSuccess,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        StoreLocationCard(
            if (defaults and 1 != 0) Modifier else modifier,
            if (defaults and 2 != 0) 1 else maxLines,
            theme, data, router, viewModel, uiState,
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
