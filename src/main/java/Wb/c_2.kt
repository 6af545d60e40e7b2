package Wb

/** The storefront client's call result and its two outcomes (response in `a`, or error in `a`). */
typealias c_2 = com.shopify.buy3.GraphCallResult<*>

typealias b_2 = com.shopify.buy3.GraphCallResult.Success<*>

typealias a_2 = com.shopify.buy3.GraphCallResult.Failure

/** A storefront mutation's payload, read field by field with `a(name)`. */
typealias z_2 = graph.PasswordRecoveryPayload

typealias C_2 = graph.PasswordRecoveryPayload

typealias y_2 = graph.PasswordRecoveryPayload
