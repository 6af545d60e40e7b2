@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x6

import androidx.compose.ui.unit.sp

/** Text units, packed as the lowered code passes them (TextUnit's packed Long). */
object l {
    /** value sp. */
    @JvmStatic
    fun L(value: Int): Long = value.sp.packedValue

    /** The TextUnit of unit type (4294967296 = sp, 8589934592 = em) and value. */
    @JvmStatic
    fun W(unitType: Long, value: Float): Long = unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    /** The list separator (views.ListSeparatorView.Separator, lowered form). */
    @JvmStatic
    fun j(
        modifier: androidx.compose.ui.Modifier?, theme: com.dorravex.model.theme.base.ListSeparatorTheme?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = views.ListSeparatorView.Separator(modifier, theme, composer, changed, defaults)
}
