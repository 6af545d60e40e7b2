/*
 * Draws the picked store's card under the map at full width: the store, theme, view model and
 * state go straight to StoreLocationCard, with the router of the fragment that hosts this
 * composition.
 */
package stores

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.storelocator.StoreLocationCard
import app.ui.compose2.CameraPositionState
import app.ui.fragments.BaseFragment
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

/** The picked store's card under the map (the store locator's card, on the screen's router). */
@Composable
fun StoreDetails(
    theme: StoreLocationsTheme,
    store: StoreLocationResponse,
    @Suppress("UNUSED_PARAMETER") mapState: CameraPositionState,
    viewModel: StoreLocatorViewModel,
    state: app.storelocator.StoreLocationSuccess,
) {
    // findFragment throws when the view belongs to no fragment, so this works only inside a
    // fragment's view, and that fragment must be a BaseFragment.
    val router = LocalView.current.findFragment<BaseFragment>().router
    StoreLocationCard(Modifier.fillMaxWidth(), Int.MAX_VALUE, theme, store, router, viewModel, state)
}
