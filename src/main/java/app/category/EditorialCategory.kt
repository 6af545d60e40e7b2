package app.category

/**
 * A product list's category as resolved for its list screen: the category request the list's
 * view model resolves its state to.
 */
typealias EditorialCategory = products.GetCategoryProducts

/** A list whose category could not be resolved; its products are still asked for by label. */
data class UserErrorsList(val label: String)
