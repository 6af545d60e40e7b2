/*
 * Semantics lambda that passes each receiver, together with the stored measurer, to y1.o_2.a.
 * renderSheetContent rebuilds it when h(measurer) is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.blog.bottomsheet

import y1.m
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConstraintBinderAction(
    val binder: m,
    val index: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        y1.o_2.a(receiver, binder)
    }
}
