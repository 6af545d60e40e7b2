package filterdata

/** The filter value item under the name app.filters.FilterCallbackLambda gives it. */
typealias FilterItem = app.filters.FilterItem
