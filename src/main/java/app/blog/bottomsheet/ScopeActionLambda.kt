/*
 * Wraps a ScopeAction and a captured list as a one-argument function: when invoked, it casts the
 * argument to ActionTarget and hands it, with the list, to perform. The variant number is fixed at
 * construction and only selects a when branch. No other state is kept, and nothing is returned.
 */
package app.blog.bottomsheet

import kotlin.jvm.internal.Lambda
import scopeaction.ScopeAction
import target.ActionTarget

/**
 * Applies [action] to the received target together with the captured [items];
 * every [variant] does the same work.
 */
class ScopeActionLambda(
    @JvmField val action: ScopeAction?,
    @JvmField val items: List<*>?,
    @JvmField val variant: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Receives the target as Any?. A null argument becomes a null target, while a non-null
     * argument that is not an ActionTarget fails the cast with ClassCastException before perform
     * runs.
     */
    override fun invoke(p1: Any?) {
        // Branches 0 through 22 and else have identical bodies, so editing one branch alone would
        // make that variant behave differently from the rest. A variant of 23 or more, or a
        // negative one, lands in else.
        when (variant) {
            0 -> {
                // Each branch first casts and then asserts action non-null, so a lambda built with
                // a null action throws NullPointerException on every call. Items is forwarded as
                // captured, null included.
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            1 -> {
                // Branch 1 repeats branch 0 step for step; this holds for every numbered branch
                // down to 22.
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            2 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            3 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            4 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            5 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            6 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            7 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            8 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            9 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            10 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            11 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            12 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            13 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            14 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            15 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            16 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            17 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            18 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            19 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            20 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            21 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            22 -> {
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
            else -> {
                // Reached for any variant outside 0..22, for example 23 or -1. It casts and
                // performs exactly as branch 0 does, so no variant value is rejected.
                val target = p1 as ActionTarget?
                action!!.perform(target, items)
                return
            }
        }
    }
}
