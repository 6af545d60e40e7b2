package events

/** The product page's add-to-basket outcomes that its actions hand on: a selling plan must be chosen first, or the variation went in. */
object SellingPlanRequired

object VariationAdded
