package Fd

/** A filter group of the filter sheet under its lowered name. */
typealias a_2 = app.filters.FilterGroupState
