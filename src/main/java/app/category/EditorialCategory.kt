package app.category

/** A list whose category could not be resolved; its products are still asked for by label. */
data class UserErrorsList(val label: String)
