package navigation

/** The screen router, as the auth hub's brands kind names it. */
typealias AppNavigator = app.ui.fragments.Router
