package com.dordavel.channel.plugin.android.view.text_field

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Kotlin functions and the application handed to the libraries' callback interfaces, picked by kind:
 * 13 a function as RxJava's Function, 14 a function as RxJava's Consumer, 15 the application as the
 * listener of the FCM registration token fetched at start (DelegatingListener's onComplete).
 */
class a_2(private val target: Any, private val kind: Int) : OnCompleteListener<String>, Function<Any, Any>, Consumer<Any> {
    /** The application's token listener: DelegatingListener's onComplete (stores, then hands the token to MoEngage and Klaviyo). */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<String>) {
        DelegatingListener(target, kind).onComplete(task as Task<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (target as (Any?) -> Any).invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
