package app.category

import com.dorravex.model.api.Category

/** A product list's category as resolved for its list screen. */
data class EditorialCategory(val category: Category)

/** A list whose category could not be resolved; its products are still asked for by label. */
data class UserErrorsList(val label: String)
