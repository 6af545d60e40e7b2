package k4

import androidx.work.Logger
import androidx.work.impl.Processor

/** WorkManager's Processor: its log tag and its private static interrupt (work-runtime 2.10.0, by reflection). */
object d_2 {
    /** The processor's log tag. */
    @JvmField
    val l: String = Logger.tagWithPrefix("Processor")

    private val interrupt = Processor::class.java
        .getDeclaredMethod("interrupt", String::class.java, Class.forName("androidx.work.impl.WorkerWrapper"), Int::class.javaPrimitiveType)
        .apply { isAccessible = true }

    /** Interrupts the worker [wrapper] of [id] for [reason]; false when there was none. */
    @JvmStatic
    fun d(id: String, wrapper: Any?, reason: Int): Boolean = interrupt.invoke(null, id, wrapper, reason) as Boolean
}
