package navigator

/** The product page's navigator (the activity's router) under the name its lowered add-to-basket uses. */
typealias ProductNavigatorImpl = app.ui.fragments.Router
