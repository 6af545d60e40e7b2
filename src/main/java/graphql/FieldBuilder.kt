package graphql

/** The storefront mutation's builder, under the name the files give it. */
typealias FieldBuilder = com.shopify.buy3.Storefront.MutationQuery
