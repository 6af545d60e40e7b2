package app.otp

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError

/** The failed call's error, under the name SignupResultEmitter reads it by. */
internal val GraphCallResult.Failure.customerData: GraphError
    get() = error
