package app.theme

import locals.LocalAppConfig
import locals.LocalThemeConfig

/** The store config in the composition (the one VennThemeProvider provides). */
val LocalAppearance = LocalAppConfig

/** The theme config in the composition. */
val LocalTheme = LocalThemeConfig
