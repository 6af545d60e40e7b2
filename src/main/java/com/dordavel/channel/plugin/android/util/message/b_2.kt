package com.dordavel.channel.plugin.android.util.message

import app.core2.InfoConfigErrorHandler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The consumers the app hands to RxJava, picked by kind (15: an error no subscriber could take:
 * programming errors go to the thread's handler, others are logged, network ones dropped), and
 * its mappers (14: the cached info config's JSON to the InfoConfig; 27: a password reset's payload fields).
 */
class b_2(private val kind: Int) : Consumer<Throwable>, Function<Any, Any>, com.google.android.gms.tasks.OnCompleteListener<Any?> {
    override fun apply(value: Any): Any = when (kind) {
        // 27: a password reset's payload fields, written into the mutation's query text.
        27 -> (value as StringBuilder).append("customerUserErrors{code field message}")
        else -> InfoConfigErrorHandler.parseInfoConfigCached(value)!!
    }

    override fun accept(error: Throwable) {
        InfoConfigErrorHandler.routeUndeliveredRxError(error)
    }

    /** 23: the in-app review flow's end, which asks nothing more. */
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) = Unit
}
