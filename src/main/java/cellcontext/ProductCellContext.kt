package cellcontext

/** Where a product cell is shown (the basket's rows: CART): the lists' context under the name the basket row uses. */
typealias ProductCellContext = app.products.ProductListContext
