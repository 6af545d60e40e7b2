package banners

/** The router under the name the smart search sections give it (the smart search list's router, as app.searchresults.SmartSearchProductList takes). */
typealias BannerState = app.ui.fragments.Router
