package filteractions

/** Told of a tap on an active filter's chip (the filter is taken off). */
typealias ActiveFilterActions = activefilters.ActiveFilterClickHandler
