package app.storelocator

import androidx.compose.runtime.Composer
import app.ui.fragments.Router
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import productcell.style.ResourceProvider
import runtime.callComposable

/** StoreLocatorScreen as the lowered restart lambdas call it: with the composer and the change flags. */
fun StoreLocatorScreen(
    theme: StoreLocationsTheme, uiState: StoreLocationSuccess, viewModel: StoreLocatorViewModel, router: Router,
    resourceProvider: ResourceProvider, composer: Composer, changed: Int,
) = callComposable(composer, changed) { StoreLocatorScreen(theme, uiState, viewModel, router, resourceProvider) }
