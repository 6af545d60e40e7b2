package app.storefront

/** A customer of a storefront answer (customerCreate's), read field by field with `get(name)`. */
typealias CustomerData = com.shopify.buy3.Storefront.Customer
