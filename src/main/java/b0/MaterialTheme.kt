@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package b0

import androidx.compose.foundation.Indication
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple
import androidx.compose.runtime.ProvidableCompositionLocal

// Material's (1.x) theme pieces under the names the merged VennUtilsKt.ProvideColorScheme (MaterialTheme in lowered
// form) reads them by.

/** Colors' copy with the parameters flagged in [defaults] left as they are ([a]). */
object S_2_ {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(colors: Colors, unused: Long, defaults: Int): Colors = colors.copy()
}

/** LocalColors ([a]); the content colour for a background in a colour set. */
object U_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Colors> = androidx.compose.material.LocalColors

    @JvmStatic
    fun a(colors: Colors, background: Long): Long = colors.contentColorFor(androidx.compose.ui.graphics.Color(background.toULong())).value.toLong()
}

/** LocalTypography ([b]), LocalShapes ([a]). */
object s3_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Typography> = androidx.compose.material.LocalTypography
}

object f2_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = androidx.compose.material.LocalShapes
}

/** Material's ripple indication. */
object T1_2 {
    @JvmStatic
    fun a(): Indication = ripple()
}

/** LocalContentColor ([a]) and LocalContentAlpha ([a]). */
object c0_2 {
    @JvmField
    val a = LocalContentColor
}

object b0_2 {
    @JvmField
    val a = LocalContentAlpha
}

/** Material's ripple theme (the compat one it provides; the ripple theme type is deprecated at error level, so untyped). */
object V_2 {
    @JvmField
    val a: Any = Class.forName("androidx.compose.material.CompatRippleTheme").getField("INSTANCE").get(null)
}
