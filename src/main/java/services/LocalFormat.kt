package services

/** The store's price formatter (what the graph's createCatalogRepository builds). */
typealias LocalFormat = pricing.PriceFormatter
