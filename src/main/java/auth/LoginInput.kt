package auth

/** The storefront's customerAccessTokenCreate input (e-mail, password) under the name the start-up login gives it. */
typealias LoginInput = com.shopify.buy3.Storefront.CustomerAccessTokenCreateInput
