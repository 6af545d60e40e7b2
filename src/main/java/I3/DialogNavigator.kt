package I3

/** navigation-compose's dialog navigator, as the lowered dialog host names it. */
typealias n_2 = androidx.navigation.compose.DialogNavigator
