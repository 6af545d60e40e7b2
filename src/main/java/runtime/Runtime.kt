package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** Updater.set: writes value into the current node when it differs from the remembered one. */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = k0.d_2.X(composer, value, block)
}

/** Node updates, state and change flags. */
object ComposeUtils {
    @JvmStatic
    fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) = k0.d_2.X(composer, value, block)

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = k0.d_2.X(composer, value, block)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>) = k0.d_2.P(value, policy)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = k0.d_2.c0(flags)
}

/** Composer.skipping as the lowered files read it (the Java getter name). */
fun Composer.getSkipping(): Boolean = skipping

/**
 * A source-form composable run from lowered code (a restart lambda): [content] is compiled to the
 * Function2<Composer, Int, Unit> that the lowered code invokes with the composer and flags.
 */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, changed: Int, content: @androidx.compose.runtime.Composable () -> Unit) =
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)

/** Updater.set, as the brand cells name it. */
object ComposeHelpers {
    @JvmStatic
    fun <T, V> updateNode(composer: Composer, value: V, block: T.(V) -> Unit) = k0.d_2.X(composer, value, block)
}
