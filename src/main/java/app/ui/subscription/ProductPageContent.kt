/*
 * Composes the quick-add product sheet for ModularProductFragment. Kind 0 gathers the themes, the
 * view model state and the fragment's injected helpers, then hands them to ProductContent. Any
 * other kind wraps a kind 0 call in VennThemeProvider, so the recursion stops after one level.
 */
package app.ui.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.core2.ConfigProvider
import app.prefs.AppPreferences
import ui.modules.ActionDispatcher
import app.productactions.QuickAddAction
import app.ui.util2.VennThemeProvider
import locals.LocalThemeConfig
import com.dorravex.model.config.ScreenConfigurations

@Composable
internal fun ProductPageContent(fragment: ModularProductFragment, kind: Int) {
    when (kind) {
        0 -> {
            val owner = fragment
            // This cast, and the one on the next lookup, throw ClassCastException if vennConfig is
            // not a ConfigProvider.
            val productPageTheme = (owner.vennConfig as ConfigProvider).getThemeConfig().productPageTheme
            val galveNorTrayTheme = productPageTheme?.galveNorTrayTheme
            val productCellGridTheme = LocalThemeConfig.current.productCellGridTheme
            // The cell theme is looked up by the entry that the info config's screenConfigurations
            // holds for ProductGridCell.
            val productCellTheme = productCellGridTheme[
                    (owner.vennConfig as ConfigProvider).getInfoConfig().screenConfigurations[ScreenConfigurations.ProductGridCell]]

            val viewModel = owner.viewModel
            // collectAsState recomposes on every state emission. The same State object goes to
            // QuickAddAction, so that action can read the latest value.
            val state = viewModel.state.collectAsState()

            ProductContent(
                state = state.value,
                viewModel = viewModel,
                trayTheme = galveNorTrayTheme,
                theme = productCellTheme,
                currencyHandler = owner.currencyHandler,
                localFormat = owner.localFormat,
                customer = (owner.vennSharedPreferences as AppPreferences).customer,
                addToBasketViewUtil = owner.addToBasketViewUtil,
                onRestockNotificationClicked = ActionDispatcher(owner, 24),
                dismiss = { SheetLambda(owner, 0).invoke() },
                onAddToButtonClick = QuickAddAction(owner, state)
            )
        }

        else -> {
            VennThemeProvider(
                vennConfig = fragment.vennConfig,
                content = {
                    ProductPageContent(
                        fragment,
                        0
                    )
                }
            )
        }
    }
}
