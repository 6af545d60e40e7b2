package graphql

// The storefront call's results, payloads and ids under the names the lowered OTP answer uses.

typealias GraphSuccess = com.shopify.buy3.GraphCallResult.Success<*>
typealias GraphFailure = com.shopify.buy3.GraphCallResult.Failure
typealias Customer = com.shopify.buy3.Storefront.Customer
typealias AccessTokenPayload = graph.AccessTokenPayload
