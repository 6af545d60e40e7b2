package io.sentry.android.core

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/** The session watcher's state: the start time (ms) of the last session it saw (0: none yet), and whether it is fresh. */
class I_2 {
    @JvmField
    val a = AtomicLong(0L)

    @JvmField
    val b = AtomicBoolean(false)
}
