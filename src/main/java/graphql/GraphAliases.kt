package graphql

// The storefront call's results, payloads and ids under the names the lowered OTP answer uses.

typealias Customer = com.shopify.buy3.Storefront.Customer
