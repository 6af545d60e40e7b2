package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import pricing.VennConfig

/** The theme's provider (the app's config holder, whose themeConfig() the screens read), as an object member. */
object ThemeLocals {
    @JvmField val LocalThemeProvider: ProvidableCompositionLocal<VennConfig> = LocalVennConfig
}
