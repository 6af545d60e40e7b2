package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import pricing.VennConfig
import productcell.style.EmptyProductCellStyle
import productcell.style.ResourceProvider

/** The theme of the screen, provided where a fragment sets its content. */
val LocalThemeConfig: ProvidableCompositionLocal<ThemeConfig> = staticCompositionLocalOf { ThemeConfig() }

/** The app's config holder, provided where a fragment sets its content. */
val LocalVennConfig: ProvidableCompositionLocal<VennConfig> =
    staticCompositionLocalOf { error("No VennConfig provided") }

/** The store's info config, provided where a fragment sets its content. */
val LocalAppConfig: ProvidableCompositionLocal<InfoConfig> = staticCompositionLocalOf { InfoConfig() }

/** LocalAppConfig under the name the screens read it by. */
val LocalInfoConfig: ProvidableCompositionLocal<InfoConfig> = LocalAppConfig

/** LocalVennConfig under the names the screens read it by. */
val LocalConfigProvider: ProvidableCompositionLocal<VennConfig> = LocalVennConfig
val LocalAppContextKey: ProvidableCompositionLocal<VennConfig> = LocalVennConfig

/** The product cells' painters and limits (productcell.style.ResourceProvider), provided with the theme. */
val LocalResourceProvider: ProvidableCompositionLocal<ResourceProvider> = staticCompositionLocalOf { EmptyProductCellStyle() }

/** Whether the content is drawn as a preview, provided with the theme. */
val LocalIsPreview: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
