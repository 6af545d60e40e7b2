package carousel

/** A button carousel's state: the buttons it shows (their titles). */
data class ButtonCarouselState(val buttons: List<String> = emptyList())
