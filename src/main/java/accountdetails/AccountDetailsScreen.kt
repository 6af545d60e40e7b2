/*
 * Draws the account details screen inside a ComposeAccountDetailsFragment's view. It finds the
 * fragment from the hosting view and mirrors its view model's formState LiveData into Compose
 * state. It then resolves the account details style from the store config and hands state, style,
 * theme and fragment to ComposeScreenLambda kind 10.
 */
package accountdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.auth.ComposeScreenLambda
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import pricing.ButtonLinker
import pricing.VennConfig
import productcell.style.ResourceProvider

/**
 * ComposeAccountDetailsFragment's screen: the auth hub's kind 10 (the account details' body) over the fragment's
 * form state, the store's account details style and theme, and the fragment.
 */
@Composable
fun AccountDetailsScreen(vennConfig: VennConfig, formatter: ButtonLinker, tracker: ResourceProvider) {
    val fragment = LocalView.current.findFragment<ComposeAccountDetailsFragment>()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The state starts from formState's current value, so the first frame shows the form before
    // the observer first runs.
    val state = remember { mutableStateOf(fragment.viewModel.formState.value) }
    // Keyed on the lifecycle owner: a new owner disposes the old observer before a new one
    // registers, so each owner has at most one observer.
    DisposableEffect(lifecycleOwner) {
        val observer = Observer<AccountDetailsState> { state.value = it }
        fragment.viewModel.formState.observe(lifecycleOwner, observer)
        onDispose { fragment.viewModel.formState.removeObserver(observer) }
    }
    val style = VennStyles.getTheme(vennConfig.themeConfig.accountDetailsTheme, vennConfig.infoConfig, ScreenConfigurations.AccountDetails)
    ComposeScreenLambda(state, style, fragment, style.theme, 10).invoke(null, currentComposer, 0)
}
