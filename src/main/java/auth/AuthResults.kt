package auth

import com.shopify.buy3.GraphCallResult

/** A storefront call's outcome, under the names the forgot-password emitters give its parts. */
typealias ForgotPasswordResult = GraphCallResult<*>

typealias LoginSourceWithErrors = GraphCallResult.Success<*>

typealias FormErrorsResult = GraphCallResult.Failure
