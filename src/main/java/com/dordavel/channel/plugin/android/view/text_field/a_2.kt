package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Kotlin functions and the application handed to the libraries' callback interfaces, picked by kind:
 * 13 a function as RxJava's Function, 14 a function as RxJava's Consumer, 15 the application as the
 * listener of the FCM registration token fetched at start (stored as "fcmToken" in the app
 * preferences, as MessagingService.onNewToken does).
 */
class a_2(private val target: Any, private val kind: Int) : OnCompleteListener<String>, Function<Any, Any>, Consumer<Any> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        // The store the graph builds the app's VennSharedPreferences on (SwitchingProvider2, index 0).
        (target as Context).getSharedPreferences("VENN_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("fcmToken", task.result).apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (target as (Any?) -> Any).invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
