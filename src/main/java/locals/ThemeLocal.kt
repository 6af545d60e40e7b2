package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import com.dorravex.model.config.ThemeConfig

/** LocalThemeConfig under the name some lowered files give it. */
object ThemeLocal {
    @JvmField val local: ProvidableCompositionLocal<ThemeConfig> = LocalThemeConfig
}
