@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package mj

/** kotlinx-coroutines' producer coroutine (internal to the library), its scope and a buffer's overflow policy. */
typealias y_2 = kotlinx.coroutines.channels.ProducerCoroutine<Any?>
typealias z_2 = kotlinx.coroutines.channels.ProducerScope<*>
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
