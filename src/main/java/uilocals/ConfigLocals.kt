package uilocals

import androidx.compose.runtime.ProvidableCompositionLocal
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import pricing.VennConfig

/** locals.LocalThemeConfig under the name the merged n6 helpers read it by. */
object ThemeConfigLocal {
    @JvmField val local: ProvidableCompositionLocal<ThemeConfig> = locals.LocalThemeConfig
}

/** locals.LocalInfoConfig under the name the merged n6 helpers read it by. */
object InfoConfigLocal {
    @JvmField val local: ProvidableCompositionLocal<InfoConfig> = locals.LocalInfoConfig
}

/** The app's config holder (locals.LocalVennConfig), read as the app settings source. */
object AppConfigLocal {
    @JvmField val local: ProvidableCompositionLocal<VennConfig> = locals.LocalVennConfig
}
