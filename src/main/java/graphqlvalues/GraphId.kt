package graphqlvalues

/** A storefront id under the name the lowered OTP answer uses. */
typealias GraphId = com.shopify.graphql.support.ID
