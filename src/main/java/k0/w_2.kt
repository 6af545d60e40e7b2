@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package k0

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's remembered holder, which cancels its scope when it leaves the composition. */
typealias w_2 = CompositionScopedCoroutineScopeCanceller

/** The holder's coroutine scope. */
val w_2.a: CoroutineScope get() = coroutineScope
