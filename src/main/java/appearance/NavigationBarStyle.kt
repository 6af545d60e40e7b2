package appearance

/** The style a shop or brands screen is opened with, as the shop's top bar reads it: the fragment style enum. */
typealias NavigationBarStyle = app.ui.fragments.BrandsPaging
