package app.startup

/**
 * Immutable snapshot; changes are made with copy.
 */
data class ViewState(
    val startUpSuccess: BasketEvent?,
    val deeplinkData: BasketEvent?,
    val appPreStartFetched: Boolean,
    val splashScreenUrl: String?
)
