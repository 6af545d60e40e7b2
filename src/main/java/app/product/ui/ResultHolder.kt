package app.product.ui

import io.reactivex.functions.Function

/** A Kotlin function handed to RxJava as its Function (kind 28: a fetch's retry rule). */
class ResultHolder(private val function: Any, @Suppress("UNUSED_PARAMETER") kind: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (function as (Any?) -> Any).invoke(value)
}
