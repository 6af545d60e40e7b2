package app.otp

import Wb.i_2
import com.shopify.buy3.GraphCallResult

/** The failed call's error, under the name SignupResultEmitter reads it by. */
internal val GraphCallResult.Failure.customerData: i_2
    get() = error
