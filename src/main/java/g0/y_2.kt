package g0

import androidx.compose.runtime.ProvidableCompositionLocal

/** Material ripple's LocalRippleTheme ([a]; deprecated at error level, so read by reflection and untyped). */
object y_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: ProvidableCompositionLocal<Any> = Class.forName("androidx.compose.material.ripple.RippleThemeKt")
        .getMethod("getLocalRippleTheme").invoke(null) as ProvidableCompositionLocal<Any>
}
