package locals

/** The screen tracker's local under the name UiHelpersKt imports, as app.ui.util2.VennThemeProvider imports it. */
val LocalScreenTracker get() = LocalResourceProvider
