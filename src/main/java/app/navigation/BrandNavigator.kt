package app.navigation

/** The brands list's navigator: the app's router (a brand's row opens its products). */
typealias BrandNavigator = app.ui.fragments.Router
