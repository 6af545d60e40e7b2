/*
 * Holds the tab bar state: the built tab items plus the basket count.
 */
package app.booking

data class TabBarViewState(
    val tabBarItems: List<TabBarItem2>,
    val basketCount: Int,
)
