/*
 * Provides one shared three-argument lambda that returns its Modifier argument unchanged. Before
 * returning, it calls V with a fixed key and then p(false) on the Composer passed second. The
 * third argument is ignored.
 */
package app.variants

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import k0.*

internal class NoOpModifierLambda(arity: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        val p = composer
        p.V((-1639484830))
        p.p(false)
        return modifier
    }

    companion object {
        @JvmField
        val instance = NoOpModifierLambda(3)
    }
}
