package navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The screen router, as composition local; the theme provider sets it to null. */
val LocalNavigator: ProvidableCompositionLocal<Navigator?> = staticCompositionLocalOf { null }
