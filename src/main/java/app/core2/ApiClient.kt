package app.core2

/** The storefront GraphQL client, under the name the app graph gives it ("apiClient"). */
typealias ApiClient = com.shopify.buy3.GraphClient
