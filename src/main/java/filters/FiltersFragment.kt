package filters

/** A category's product list with its filters (the router's "Filters" screen, opened with PLP_OPTIONS). */
typealias FiltersFragment = app.product.list.ProductListFragment
