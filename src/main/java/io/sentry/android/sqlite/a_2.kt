package io.sentry.android.sqlite

import androidx.compose.runtime.State

/**
 * A three-field holder; its maker fills a, b and c. As the storefront account service
 * ("shopifyAccountService", ServiceLocator.buildVennCache) a is the storefront client provider,
 * b the back-end endpoint and c the storefront shared preferences. Built from a font resolve
 * result and the resolver's previous holder, c is the typeface the result resolved to.
 */
class a_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null

    constructor(kind: Int)

    constructor(result: Any?, previous: Any?) {
        a = result
        b = previous
        c = (result as State<*>).value
    }
}
