package ge

import androidx.compose.runtime.ProvidableCompositionLocal
import com.dorravex.model.config.ThemeConfig
import locals.LocalThemeConfig

/** The composition local holding the shop's theme config (`composer.k(ge.f_2.a) as ThemeConfig`). */
object f_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ThemeConfig> = LocalThemeConfig
}
