package navigation

/**
 * The screen router as the navigation helpers (app.navigation3.NavigationUtils, the bridges of the
 * router's calls with default arguments) take it: app.ui.fragments.Router.
 */
typealias Navigator = app.ui.fragments.Router
