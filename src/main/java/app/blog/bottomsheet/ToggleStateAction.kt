/*
 * Toggle callback cached by renderSheetContent. It shares the toggled state and the constraint set
 * with SheetMeasurePolicy, which receives the same two instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.blog.bottomsheet

import y1.a
import y1.b
import y1.c
import y1.d
import y1.e
import y1.f
import y1.g
import k0.X_2
import k0.*

class ToggleStateAction(
    val state: X_2<Boolean>,
    val controller: y1.i_2,
    val index: Int,
) : () -> Unit {
    // Flips the boolean state and raises the controller's flag
    override fun invoke() {
        state.value = !state.value
        controller.d = true
    }
}
