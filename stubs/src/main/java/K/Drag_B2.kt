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
