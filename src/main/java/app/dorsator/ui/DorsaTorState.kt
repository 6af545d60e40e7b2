package app.dorsator.ui

/**
 * The basket and wishlist screen: the tab to show (null until one is chosen) and the counts shown
 * after each tab's title.
 */
data class DorsaTorState(
    val selectedTab: DorsaTorTab?,
    val basketTitle: String,
    val wishlistTitle: String,
)
