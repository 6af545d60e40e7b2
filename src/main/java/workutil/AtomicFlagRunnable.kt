package workutil

import java.util.concurrent.atomic.AtomicBoolean

/** Raises [flag] when run (kind 1: a task's cancellation mark, which the task reads before it starts). */
class AtomicFlagRunnable(private val flag: AtomicBoolean, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        flag.set(true)
    }
}
