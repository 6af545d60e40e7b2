/*
 * Picks what the store locator's Scaffold content shows from the current StoreLocationState: a
 * centred loading indicator, a centred error text, or StoreLocatorScreen for a success.
 * StoreLocatorSectionContent adapts this to a three-argument function taking padding, a Composer
 * and change flags. It ignores the padding and the flags and runs the stored composable lambda
 * with flags 0.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.storelocator.StoreLocationState
import app.storelocator.StoreLocationSuccess
import app.storelocator.StoreLocatorFragment
import app.storelocator.StoreLocatorScreen
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import loading.LoadingIndicator

/** The store locator's section (ScreenSectionLambda kind 18): the Scaffold content of StoreLocationsContent. */
@Composable
fun StoreLocatorSection(locationState: State<StoreLocationState>, fragment: StoreLocatorFragment, theme: StoreLocationsTheme?) {
        // Reading value during composition subscribes the section, so a new state recomposes it.
        val value = locationState.value
        when {
            // Loading and Error are matched by equality and success by type; any other state
            // composes nothing.
            value == StoreLocationState.Loading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingIndicator(color = fragment.vennConfig.themeConfig().loadingIndicatorColor.color)
                }
            }
            value == StoreLocationState.Error -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Something went wrong. Please try again later.")
                }
            }
            value is StoreLocationSuccess -> {
                // This runs on every composition that sees a success, not once per load, and it
                // runs even when the theme is null.
                fragment.viewModel.onStoresShown()
                // With a null theme, a success draws nothing at all, not even the loading
                // indicator.
                if (theme != null) {
                    StoreLocatorScreen(
                        theme,
                        locationState.value as StoreLocationSuccess,
                        fragment.viewModel,
                        fragment.router,
                        fragment.resourceProvider,
                    )
                }
            }
            else -> Unit
        }
}

/** The section as the lowered Scaffold of StoreLocationsContent calls its content: with the padding, the composer and the change flags. */
class StoreLocatorSectionContent(
    private val locationState: State<StoreLocationState>,
    private val fragment: StoreLocatorFragment,
    private val theme: StoreLocationsTheme?,
) : Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { StoreLocatorSection(locationState, fragment, theme) }

    /**
     * No inset is applied here, so any padding the Scaffold computes has no effect on this
     * content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
