package app.graphql

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/** A storefront call's outcome, as the sign-up's result handler names it. */
typealias QueryResult = GraphCallResult<*>

typealias QuerySuccess = GraphCallResult.Success<*>

typealias QueryFailure = GraphCallResult.Failure

/** The data of a mutation's answer. */
typealias MutationData = Storefront.Mutation

typealias Customer = Storefront.Customer
