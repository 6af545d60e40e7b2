package Ne

/** The router, as the lowered composables name it. */
typealias u_2 = app.ui.fragments.Router
