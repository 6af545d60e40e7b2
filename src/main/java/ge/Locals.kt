package ge

import androidx.compose.runtime.ProvidableCompositionLocal
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig

/** The store's info config in composition (VennThemeProvider provides it), under this package's name. */
val LocalInfoConfigs: ProvidableCompositionLocal<InfoConfig> = locals.LocalInfoConfig

/** The store's theme config in composition (VennThemeProvider provides it), under this package's name. */
val LocalThemeConfig: ProvidableCompositionLocal<ThemeConfig> = locals.LocalThemeConfig
