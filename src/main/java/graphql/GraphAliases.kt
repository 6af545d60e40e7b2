package graphql

// The storefront call's results, payloads and ids under the names the lowered OTP answer uses.

typealias GraphResult = com.shopify.buy3.GraphCallResult<*>
typealias GraphSuccess = graph.GraphSuccess
typealias GraphFailure = graph.GraphFailure
typealias MutationRoot = com.shopify.buy3.Storefront.Mutation
typealias Customer = com.shopify.buy3.Storefront.Customer
