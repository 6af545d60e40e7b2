package app.filter.ui

/** One value of a filter group, as the lowered filter sheet rows name it. */
typealias FilterItem = app.filters.FilterItem
