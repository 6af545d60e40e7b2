@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

/** The "no value yet" marker of kotlinx.coroutines' flow operators, which a running reduce starts from. */
object PagingSentinels {
    val NULL: Any = kotlinx.coroutines.flow.internal.NULL
}
