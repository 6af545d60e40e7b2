package navigation

/** The style a brands screen is opened with, under the name the merged n6 helpers use. */
typealias FragmentStyle = app.ui.fragments.BrandsPaging
