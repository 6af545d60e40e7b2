package app.filter.model

/** Whether one value (a sort order) or several values of a filter group can be chosen at once. */
enum class FilterGroupType {
    SINGLE,
    MULTI,
}
