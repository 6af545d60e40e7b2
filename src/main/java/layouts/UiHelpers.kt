package layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import app.core2.ComponentWrapper
import app.ui.fragments.FilterState
import com.dorravex.model.config.ModuleConfig
import fonts.Typefaces

/** Module composables under the parameters that the module lambdas (ui.modules) call them by. */
object UiHelpers {
    /** The double label module; the app's typefaces when none is passed, as the home screen's modules do. */
    @Composable
    fun DoubleLabelModule(config: ModuleConfig, filterState: FilterState?) {
        app.ui.support2.DoubleLabelModule(config, filterState ?: appTypefaces())
    }

    /** The app's typefaces, from the activity's component. */
    @Composable
    fun appTypefaces(): Typefaces =
        (vg.f_2(LocalView.current).d0() as ComponentWrapper).component.fontProviderProvider.get() as Typefaces
}
