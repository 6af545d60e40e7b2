package com.google.android.gms.common.api.internal

import android.os.Looper
import java.util.concurrent.Executor

/** A holder that calls [listener] on [looper]. */
fun p_2(looper: Looper, listener: Any, type: String): ListenerHolder<Any> =
    ListenerHolders.createListenerHolder(listener, looper, type)

/** A holder that calls [listener] on [executor]. */
fun p_2(listener: Any, type: String?, executor: Executor): ListenerHolder<Any> =
    ListenerHolders.createListenerHolder(listener, executor, type ?: "")

/** The key a registered [listener] of [type] is found again by. */
fun n_2(listener: Any, type: String): ListenerHolder.ListenerKey<Any> = ListenerHolders.createListenerKey(listener, type)
