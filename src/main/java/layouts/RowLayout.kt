package layouts

/** The screen's router, under the name the search bar's source form gives it (the lowered form names it Router). */
typealias RowLayout = app.ui.fragments.Router
