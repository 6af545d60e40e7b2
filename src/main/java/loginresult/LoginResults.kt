package loginresult

import com.shopify.buy3.GraphCallResult

/** A storefront call's outcome, under the names the login emitters give its parts. */
typealias ForgotPasswordResult = GraphCallResult<*>

typealias LoginSourceWithErrors = GraphCallResult.Success<*>

typealias FormErrorsResult = GraphCallResult.Failure
