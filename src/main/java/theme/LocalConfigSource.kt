package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import pricing.VennConfig

/** The store config holder (VennThemeProvider's), as the login body's footer links read it. */
val LocalConfigSource: ProvidableCompositionLocal<VennConfig> get() = locals.LocalVennConfig
