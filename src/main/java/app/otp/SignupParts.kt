package app.otp

import app.storefront.CustomerResultHolder
import com.shopify.buy3.GraphError

/** The failed call's error, under the name SignupResultEmitter reads it by. */
internal val CustomerResultHolder.customerData: GraphError
    get() = error
