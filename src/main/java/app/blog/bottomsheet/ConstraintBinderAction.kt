@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.blog.bottomsheet

import d1.v_2
import y1.m

class ConstraintBinderAction(
    val binder: m,
    val index: Int,
) : (v_2) -> Unit {
    override fun invoke(receiver: v_2) {
        // Hands the receiver and the binder captured at construction to y1.o_2.a; index plays no
        // part.
        y1.o_2.a(receiver, binder)
    }
}
