package variationtray

import androidx.compose.runtime.Composer
import app.ui.compose5.VariationTrayHeader
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import galvenor.DismissAction
import runtime.callComposable

/** The variant tray's header (app.ui.compose5's), lowered, as the settings restart lambda calls it. */
fun VariationTrayHeader(theme: GalveNorTrayTheme?, onDismiss: DismissAction, composer: Composer, changed: Int) =
    callComposable(composer, changed) { VariationTrayHeader(theme, onDismiss) }
