package basket

/** The basket/wishlist screen as a modal sheet (the router's showDorsaTor when the config maps "dorsaTor" to Modal). */
typealias BasketWishlistDialogFragment = app.dorsator.ui.BasketSheetFragment
