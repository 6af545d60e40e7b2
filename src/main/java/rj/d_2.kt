/*
 * Reads FlowSubscription's private static field updaters by reflection so outside code can
 * atomically change a subscription's requested count and waiting producer.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package rj

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.reactive.FlowSubscription

/** The subscription's statics: its requested-count and waiting-producer updaters (private to the library). */
@Suppress("UNCHECKED_CAST")
object d_2_ {
    @JvmField
    val f: AtomicLongFieldUpdater<Any> = field("requested\$volatile\$FU") as AtomicLongFieldUpdater<Any>

    @JvmField
    val g: AtomicReferenceFieldUpdater<Any, Any?> = field("producer\$volatile\$FU") as AtomicReferenceFieldUpdater<Any, Any?>

    /**
     * getDeclaredField throws when no field has this name; get(null) reads the field as static.
     */
    private fun field(name: String): Any? =
        FlowSubscription::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
}
