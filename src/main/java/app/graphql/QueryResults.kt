package app.graphql

import com.shopify.buy3.Storefront

/** The data of a mutation's answer. */
typealias MutationData = Storefront.Mutation

typealias Customer = Storefront.Customer
