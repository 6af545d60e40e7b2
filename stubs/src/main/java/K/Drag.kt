package K

import kotlinx.coroutines.channels.Channel

/*
 * Stand-ins for foundation's drag internals (the drag scope, the draggable node's event channel and its drag
 * delta event), which foundation keeps internal; the lowered drag bodies of ScreenLambda2 (kinds 10, 11) run on these.
 */

/** A drag scope: a(value, velocity) drags by the animation's value. */
fun interface u_2 {
    fun a(value: Float, velocity: Float)
}

/** A draggable node: t its drag event channel while a drag runs. */
class l0_2 {
    var t: Channel<Any>? = null
}

/** A drag delta event: [a] the packed offset. */
class O_2(val a: Long)

/** A scrollable node: v0() its coroutine scope, scrollBy the semantics scroll by a delta. */
class W0_2(private val scope: kotlinx.coroutines.CoroutineScope, private val scroll: (Float, Float) -> Unit) {
    fun v0(): kotlinx.coroutines.CoroutineScope = scope
    fun scrollBy(x: Float, y: Float) = scroll(x, y)
}

/** The coroutine block of a semantics scroll: scrolls the node by (x, y). */
class U0_2(private val node: W0_2, private val x: Float, private val y: Float, private val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        node.scrollBy(x, y)
        return Unit
    }
}
