package app.basketevents

/** The quick add added the chosen variation to the basket. */
object ItemAdded

/** The product is sold only on a selling plan and none was chosen: nothing was added. */
object SellingPlanMissing
