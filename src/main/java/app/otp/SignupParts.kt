package app.otp

import Wb.i_2
import app.storefront.CustomerResultHolder

/** The failed call's error, under the name SignupResultEmitter reads it by. */
internal val CustomerResultHolder.customerData: i_2
    get() = error
