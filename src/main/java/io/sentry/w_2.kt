package io.sentry

import java.util.concurrent.ThreadFactory

/** Sentry's executor thread factory: daemon threads, numbered. */
class w_2(private val kind: Int) : ThreadFactory {
    private var count = 0

    override fun newThread(r: Runnable): Thread =
        Thread(r, "SentryExecutorServiceThreadFactory-" + count++).apply { isDaemon = true }
}
