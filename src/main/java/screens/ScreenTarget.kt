package screens

/** A screen to navigate to, by its route; its route is also the event source that screens opened from it report. */
data class ScreenTarget(val route: String) {
    fun metaEventSource(): String = route
}
