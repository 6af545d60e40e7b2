package filter

/** A filter group of the sheet, as the filter sections name it. */
typealias FilterGroup = app.filters.FilterGroupState

/** One value of a filter group, as the filter sections name it. */
typealias FilterOption = app.filters.FilterItem
