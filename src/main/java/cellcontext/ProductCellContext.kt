package cellcontext

/** Where a product cell is shown (the basket's rows: CART): the screen origin under the name the basket row uses (ProductCellInvoker types the same argument as ScreenOrigin). */
typealias ProductCellContext = app.prefs.ScreenOrigin
