package io.sentry

import java.math.BigDecimal
import java.util.Currency

/**
 * A merged holder under the obfuscated name its makers use. Built from an amount and a currency it is
 * the price of an Attentive cart event (the analytics tracker's add-to-bag).
 */
class g1_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    constructor(amount: BigDecimal, currency: Currency) {
        a = amount
        b = currency
    }
}
