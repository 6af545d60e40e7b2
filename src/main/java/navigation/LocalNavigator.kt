package navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.fragments.Router

/** The screen router, as composition local; the theme provider sets it to null. */
val LocalNavigator: ProvidableCompositionLocal<Router?> = staticCompositionLocalOf { null }
