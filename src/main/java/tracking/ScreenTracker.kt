package tracking

/** The screen tracker types under the names UiHelpersKt imports, as app.ui.util2.VennThemeProvider imports them. */
typealias ScreenTracker = productcell.style.ResourceProvider
internal typealias DefaultScreenTracker = productcell.style.EmptyProductCellStyle
