package urls

/**
 * The checkout page's address without the query and fragment the back end adds to its web URL
 * (tracking and session parameters), as kept for the completed order.
 */
fun String.toCheckoutUrl(): String = substringBefore('#').substringBefore('?')
