package Wb

/** The storefront client's call error. */
typealias i_2 = com.shopify.buy3.GraphError
