package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import com.dorravex.model.config.ThemeConfig

/** locals.LocalThemeConfig under the package some screens import it from. */
val LocalThemeConfig: ProvidableCompositionLocal<ThemeConfig> = locals.LocalThemeConfig

/** The same local, as an object member. */
object ThemeLocals {
    @JvmField val LocalThemeConfig: ProvidableCompositionLocal<ThemeConfig> = locals.LocalThemeConfig
    @JvmField val localThemeConfig: ProvidableCompositionLocal<ThemeConfig> = locals.LocalThemeConfig
}
