package loyalty

import androidx.compose.runtime.Composable
import app.ui.fragments.FilterState
import com.dorravex.model.config.ModuleConfig
import layouts.UiHelpers

/** The loyalty points calculator module under the parameters that ModuleBodyLambda calls it by. */
@Composable
fun LoyaltyModule(config: ModuleConfig, filterState: FilterState?) {
    app.ui.compose5.LoyaltyModule(config, filterState ?: UiHelpers.appTypefaces())
}
