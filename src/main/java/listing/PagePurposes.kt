package listing

/** A category's product list, as the list's top bar tells its purpose. */
typealias ListPagePurpose = app.productlist.EmptyListState

/** A search's results, as the list's top bar tells its purpose. */
typealias SearchPagePurpose = app.productlist.SearchEnabledState
