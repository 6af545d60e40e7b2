package basketmessages

/** The add-to-basket message that a selling plan must be chosen first ([INSTANCE]: the page event it shows). */
object SellingPlanRequired {
    val INSTANCE: Any get() = events.SellingPlanRequired
}
