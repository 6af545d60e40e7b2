@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

/** The box scope that inlined boxes hand their content. */
object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}
