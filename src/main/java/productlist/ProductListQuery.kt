package productlist

/** A product list of one category with no filters (category id, handle). */
typealias ProductListQuery = app.productlist.EmptyListState
