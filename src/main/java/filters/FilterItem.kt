package filters

/** The filter sheet's value under the name the lowered cells use. */
typealias FilterItem = app.filters.FilterItem
