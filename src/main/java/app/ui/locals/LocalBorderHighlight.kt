package app.ui.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the cells' own border gives way to a highlight drawn around them; off unless provided. */
val LocalBorderHighlight: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
