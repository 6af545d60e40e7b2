package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import runtime.callComposable

/** The error label in lowered form (app.orders.screen.ScreenLambda kind 10): [message] in [theme]; the footer list adds nothing. */
@Suppress("UNUSED_PARAMETER")
fun showErrorLabel(modifier: Modifier, theme: LabelTheme, message: String, footer: List<*>, composer: Composer, changed: Int) =
    callComposable(composer, changed) { app.ui.label.showErrorLabel(modifier, message, theme) }
