/*
 * Wraps a no-argument callback and, when invoked, runs it and returns a value picked by caseIndex.
 * Cases 6 to 8 return true. Case 5 returns the callback's MemberScope result, unwrapped through
 * h() when it is an AbstractScopeAdapter. Every other case returns Unit. Only case 5 keeps the
 * callback's own result.
 */
package app.variants

import Pi.h
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * caseIndex picks the branch, and any value outside 0 to 13 falls to the else branch. A null
 * callback throws NullPointerException in every case except 9. In case 5, a result that is not a
 * MemberScope throws ClassCastException.
 */
internal class CallbackLambda(private val callback: Function0<*>?, private val caseIndex: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            callback!!()
            Unit
        }
        1 -> {
            callback!!()
            Unit
        }
        2 -> {
            callback!!()
            Unit
        }
        3 -> {
            callback!!()
            Unit
        }
        4 -> {
            callback!!()
            Unit
        }
        5 -> {
            // The callback's result must be a MemberScope. An AbstractScopeAdapter is replaced by its h() result, and
            // any other value is returned as is.
            when (val result = callback!!() as MemberScope) {
                is AbstractScopeAdapter -> result.h()
                else -> result
            }
        }
        6 -> {
            callback!!()
            true
        }
        7 -> {
            callback!!()
            true
        }
        8 -> {
            callback!!()
            true
        }
        9 -> {
            // Case 9 alone allows a null callback: nothing runs, and Unit is still returned.
            callback?.invoke()
            Unit
        }
        10 -> {
            callback!!()
            Unit
        }
        11 -> {
            callback!!()
            Unit
        }
        12 -> {
            val type = callback ?: throw NullPointerException()
            type()
            Unit
        }
        13 -> {
            callback!!()
            Unit
        }
        else -> {
            callback!!()
            Unit
        }
    }
}
