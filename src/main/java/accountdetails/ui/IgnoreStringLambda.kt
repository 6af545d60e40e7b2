/*
 * Supplies one shared String callback, INSTANCE, whose invocation discards its argument and
 * returns Unit.
 */
package accountdetails.ui

import kotlin.jvm.internal.Lambda

/* Shared no-op callback for string input */
internal class IgnoreStringLambda(arity: Int) : Lambda<Unit>(arity), Function1<String, Unit> {
    override fun invoke(p0: String) = Unit

    companion object {
        @JvmField
        val INSTANCE = IgnoreStringLambda(1)
    }
}
