package Lf

import com.dorravex.model.theme.base.LabelTheme

/** The plain label theme a title falls back to when its screen's theme has none. */
val defaultLabelTheme: LabelTheme get() = a_2.a
