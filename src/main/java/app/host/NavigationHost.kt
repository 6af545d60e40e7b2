package app.host

/**
 * The screen router as the auth screens' click lambdas cast it (app.auth2.ClickActionLambda).
 */
typealias NavigationHost = app.ui.fragments.Router
