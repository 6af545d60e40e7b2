/*
 * Compose content for the store locator screen. It reads the ui state of viewModel.viewModel and
 * resolves a StoreLocationsTheme for the StoreSelector screen from the fragment's config and
 * current style. It then passes the theme, state and fragment into two nested lambdas given to
 * b0.Z1_2.a.
 */
package app.storelocator

import androidx.compose.runtime.Composer
import app.core2.ConfigProvider
import app.ui.compose.StoreLocatorSectionContent
import app.ui.screens.ScreenLambda
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import kotlin.jvm.internal.Lambda
import k0.*

class StoreLocationsContent(
    val viewModel: StoreLocatorFragment,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when nothing changed since the last composition
        if ((changed and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val stateUiState = k0.d_2.w(viewModel.viewModel.uiState, composer)
            // Both casts throw ClassCastException if vennConfig is not a ConfigProvider or if the
            // resolved theme is not a StoreLocationsTheme.
            val config = (viewModel.vennConfig as ConfigProvider).themeConfig()
                .storeLocationsTheme
            val theme = VennStyles.getTheme(
                config,
                (viewModel.vennConfig as ConfigProvider).currentStyle(),
                ScreenConfigurations.StoreSelector
            ).theme as StoreLocationsTheme
            // ScreenLambda receives only the theme and fragment, while the state read above
            // reaches only StoreLocatorSectionContent.
            b0.Z1_2.a(
                null, null, s0.b_2.c(234420386, ScreenLambda(18, theme, viewModel), composer), null, null, null,
                0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                s0.b_2.c(2003674267, StoreLocatorSectionContent(stateUiState, viewModel, theme), composer),
                composer, 384, 12582912, 131067
            )
        }
    }

}
