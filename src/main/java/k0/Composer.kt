@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_INLINE")

package k0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

// The runtime's types under the names the lowered code uses.
typealias p_2 = Composer
typealias l = Composer
typealias X_2<T> = MutableState<T>
typealias P0_2<T> = State<T>
typealias b0_2 = MutableIntState
typealias m0_2 = ScopeUpdateScope
typealias i0_2 = CompositionLocalMap
typealias l0_2 = ProvidedValue<*>

/** Composer.Empty: what rememberedValue() answers for a slot not written yet. */
val Composer.Companion.a: Any get() = Composer.Empty

// Composer calls in the lowered code's short names.
inline fun Composer.X(key: Int): Composer = startRestartGroup(key)
inline fun Composer.t(): ScopeUpdateScope? = endRestartGroup()
inline fun Composer.V(key: Int) = startReplaceGroup(key)
inline fun Composer.W(key: Int) = startReplaceableGroup(key)
inline fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
inline fun Composer.C(): Boolean = skipping
inline fun Composer.P() = skipToGroupEnd()
inline val Composer.O: Boolean get() = inserting
@OptIn(InternalComposeApi::class)
inline val Composer.P: Int get() = compoundKeyHash
inline fun Composer.L(): Any? = rememberedValue()
inline fun Composer.f0(value: Any?) = updateRememberedValue(value)
inline fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
inline fun Composer.Z() = startReusableNode()
inline fun <T> Composer.l(noinline factory: () -> T) = createNode(factory)
inline fun Composer.i0() = useNode()
@OptIn(InternalComposeApi::class)
inline fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
inline fun Composer.f(value: Any?): Boolean = changed(value)
inline fun Composer.h(value: Any?): Boolean = changedInstance(value)
inline fun Composer.d(value: Int): Boolean = changed(value)
inline fun Composer.g(value: Boolean): Boolean = changed(value)
inline fun Composer.e(value: Long): Boolean = changed(value)
inline fun Composer.c(value: Float): Boolean = changed(value)
inline fun Composer.R() = startDefaults()
inline fun Composer.A(): Boolean = defaultsInvalid
inline fun Composer.q() = endDefaults()

/**
 * The block a restart scope runs to recompose, set through updateScope. The runtime keeps the
 * block to itself and the lowered code only writes it, so reading gives null.
 */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(value) = updateScope(value!!)

/** MutableIntState write. */
inline fun MutableIntState.g(value: Int) {
    intValue = value
}

/** ProvidableCompositionLocal.provides(value). */
infix fun <T> androidx.compose.runtime.ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** MutableState write under its setter's name. */
inline fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
