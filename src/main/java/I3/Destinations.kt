package I3

/** navigation-compose's destinations, as the lowered nav host code names them: m a dialog's, h_2 a composable's. */
typealias m = androidx.navigation.compose.DialogNavigator.Destination
typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination
