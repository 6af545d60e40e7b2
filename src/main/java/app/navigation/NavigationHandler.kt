package app.navigation

/** The add-to-basket view helper, under the name a restart lambda gives it. */
typealias NavigationHandler = app.ui.fragments.AddToBasketViewUtil
