package io.sentry

import java.util.concurrent.Future

/** Sentry's executor service as the merged adapter implements it (close under the name l). */
interface N_2 {
    fun isClosed(): Boolean

    fun l(timeout: Long)

    fun schedule(rejectPost: Runnable?, delay: Long): Future<*>

    fun submit(runnable: Runnable?): Future<*>
}
