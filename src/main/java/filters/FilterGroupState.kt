package filters

/** The filter sheet's group state under the name the bound callbacks use. */
typealias FilterGroupState = app.filters.FilterGroupState
