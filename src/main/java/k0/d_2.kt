@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package k0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Runtime functions the lowered code calls: state, effects, node updates and change flags. */
object d_2 {
    private val collectAsState =
        Lowered("androidx.compose.runtime.SnapshotStateKt", "collectAsState", StateFlow::class.java)
    private val rememberUpdatedState =
        Lowered("androidx.compose.runtime.SnapshotStateKt", "rememberUpdatedState")
    private val sideEffect = Lowered("androidx.compose.runtime.EffectsKt", "SideEffect")
    private val disposableEffect = Lowered(
        "androidx.compose.runtime.EffectsKt", "DisposableEffect", Any::class.java, Function1::class.java
    )
    private val launchedEffect = Lowered(
        "androidx.compose.runtime.EffectsKt", "LaunchedEffect", Any::class.java, Function2::class.java
    )
    private val launchedEffect2 = Lowered(
        "androidx.compose.runtime.EffectsKt", "LaunchedEffect", Any::class.java, Any::class.java,
        Function2::class.java
    )
    private val compositionLocalProvider = Lowered(
        "androidx.compose.runtime.CompositionLocalKt", "CompositionLocalProvider",
        emptyArray<ProvidedValue<*>>().javaClass
    )

    /** updateChangedFlags: the change flags a restart lambda passes on. */
    @JvmStatic
    fun c0(flags: Int): Int = updateChangedFlags(flags)

    /** invalidApplier: the node's applier is not the one it needs. */
    @JvmStatic
    fun J(): Nothing = throw IllegalStateException("Invalid applier")

    /** Updater.update: writes value into the current node when it differs from the remembered one, not when inserting. */
    @JvmStatic
    fun <T, V> b0(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).update(value, block)

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        compositionLocalProvider(arrayOf(value), content, composer, changed)
    }

    /** Updater.set: writes value into the current node when it differs from the remembered one. */
    @JvmStatic
    fun <T, V> X(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    /** StateFlow.collectAsState() in the current composition. */
    @JvmStatic
    fun <T> w(flow: StateFlow<T>, composer: Composer): State<T> =
        collectAsState(flow, null, composer, 0, 1) as State<T>

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun <T> T(value: T, composer: Composer): State<T> = rememberUpdatedState(value, composer, 0) as State<T>

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> P(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun N(value: Int): MutableIntState = mutableIntStateOf(value)

    /** The coroutine scope rememberCoroutineScope keeps for the composition. */
    @JvmStatic
    fun A(context: CoroutineContext, composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(context, composer)

    /** SideEffect(effect). */
    @JvmStatic
    fun h(effect: Function0<*>, composer: Composer) {
        sideEffect(effect, composer, 0)
    }

    /** DisposableEffect(key, effect). */
    @JvmStatic
    fun d(key: Any?, effect: Function1<*, *>, composer: Composer) {
        disposableEffect(key, effect as (DisposableEffectScope) -> DisposableEffectResult, composer, 0)
    }

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun f(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        launchedEffect(key, block, composer, 0)
    }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        launchedEffect2(key1, key2, block, composer, 0)
    }

    /** CompositionLocalProvider(values, content). */
    @JvmStatic
    fun b(values: Array<out ProvidedValue<*>?>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        compositionLocalProvider(values, content, composer, changed)
    }
}
