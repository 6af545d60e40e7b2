package Lf

import com.dorravex.model.theme.base.LabelTheme

/** Label themes the lowered code falls back to. */
object a_2 {
    /** The plain label theme (every field at its default). */
    @JvmField
    val a: LabelTheme = LabelTheme()
}
