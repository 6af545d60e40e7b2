/*
 * Puts Compose runtime calls behind Java-static methods: every method but derivedState forwards to
 * k0.d_2, and derivedState calls derivedStateOf directly after casting its raw function.
 */
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import kotlin.coroutines.CoroutineContext

/** The runtime calls under the names some lowered files give them; each forwards to k0.d_2's name for the same thing. */
object RuntimeHelpers {
    /**
     * setNodeValue and set forward to the same call with the same arguments, so either name gives
     * the same result.
     */
    @JvmStatic
    fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) = k0.d_2.X(composer, value, block)

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = k0.d_2.X(composer, value, block)

    /**
     * mutableState and mutableStateOf are the same forward under two names.
     */
    @JvmStatic
    fun <T> mutableState(value: T, policy: SnapshotMutationPolicy<*>) = k0.d_2.P(value, policy)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>) = k0.d_2.P(value, policy)

    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext, composer: Composer) = k0.d_2.A(context, composer)

    @JvmStatic
    fun <T> updatedState(value: T, composer: Composer) = k0.d_2.T(value, composer)

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = k0.d_2.d(key, effect, composer)

    /**
     * launchedEffect takes the composer first, while disposableEffect takes it last, so callers
     * must keep each method's order.
     */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = k0.d_2.f(composer, key, block)

    /** derivedStateOf(calculation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun derivedState(calculation: Function0<*>) = derivedStateOf(calculation as () -> Any?)
}
