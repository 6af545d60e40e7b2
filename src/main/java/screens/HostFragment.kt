package screens

/** A screen whose view models take its default factory (the store locator hub's kind 7). */
typealias HostFragment = app.ui.fragments.BaseFragment
