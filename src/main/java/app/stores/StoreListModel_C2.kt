package app.stores

/** The store list's navigator, as a store row takes it. */
typealias StoreListModel = app.ui.fragments.Router
