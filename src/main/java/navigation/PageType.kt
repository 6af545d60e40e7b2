package navigation

/** The style a brands or product list screen is opened with. */
typealias PageType = app.ui.fragments.BrandsPaging
