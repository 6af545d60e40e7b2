package app.mutation

/** The name the files use for the storefront mutation builder. */
typealias MutationBuilder = com.shopify.buy3.Storefront.MutationQuery
