// Stand-in for sentry-okhttp's per-call event (sentry-okhttp 7.x is served by no registry; 8.x needs sentry 8):
// the call's root span, the spans of its steps by name, and the finish that closes them once.
package io.sentry.okhttp

import io.sentry.ISpan
import io.sentry.SentryDate
import io.sentry.SpanStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class a_2(@JvmField val e: ISpan?) {
    /** Whether the event has finished. */
    @JvmField
    val h = AtomicBoolean(false)

    /** The open spans of the call's steps, by step name. */
    @JvmField
    val c: MutableMap<String, ISpan> = ConcurrentHashMap()

    companion object {
        /**
         * Finishes the event once: steps still open end as deadline exceeded, then the root span at [date]
         * (now when null), after [beforeFinish] has seen it.
         */
        @JvmStatic
        fun b(event: a_2, date: SentryDate?, beforeFinish: ((ISpan) -> Unit)?, mask: Int) {
            if (event.h.getAndSet(true)) return
            for (span in event.c.values) {
                if (!span.isFinished) span.finish(SpanStatus.DEADLINE_EXCEEDED)
            }
            val root = event.e ?: return
            beforeFinish?.invoke(root)
            if (date != null) root.finish(root.status, date) else root.finish()
        }
    }
}
