package routing

/** The screen router under the name the home actions (home.HomepageActionHandler) cast it to: app.ui.fragments.Router. */
typealias AppNavigator = app.ui.fragments.Router
