package app.storefront

import com.shopify.buy3.GraphCallResult

/** A storefront call's outcome, and its failure, under the names the OTP sign-up emitters give them. */
typealias ForgotPasswordResultHolder = GraphCallResult<*>

typealias CustomerResultHolder = GraphCallResult.Failure
