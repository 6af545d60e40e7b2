package startdata

/** The start screen's content: its title and message over the images the theme lists. */
data class StartScreenData(val title: String?, val message: String?)
