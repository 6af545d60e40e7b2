package storefront

/** The name the files use for the storefront's customerAccessTokenCreate input (e-mail, password). */
typealias AccessTokenCreateInput = com.shopify.buy3.Storefront.CustomerAccessTokenCreateInput
