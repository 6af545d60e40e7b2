package app.graphql.core

/** A storefront object's id. */
typealias GraphId = com.shopify.graphql.support.ID
