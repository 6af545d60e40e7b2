/*
 * Wraps a zero-argument action as a Function0. For kinds 5, 8 and 9 it returns a derived value;
 * any other kind runs the action and returns Unit.
 */
package ui.modules

import kotlin.jvm.functions.Function0

internal class DeferredAction(
    private val kind: Int,
    private val action: Function0<*>,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            5 -> (action() as Iterable<*>).D0()
            // Kinds 8 and 9 never run the action. They only build a message from its class.
            8 -> "Core_Utils postOnMainThread() : " + action.javaClass
            9 -> "Core_Utils postOnMainThread() : executing: " + action.javaClass
            else -> {
                action()
                Unit
            }
        }
    }
}
