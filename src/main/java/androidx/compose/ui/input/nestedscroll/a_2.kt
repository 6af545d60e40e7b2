/*
 * Gives nestedScroll a static entry point that takes the modifier first.
 */
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

/** Modifier.nestedScroll under its lowered name. */
object a_2 {
    /**
     * The dispatcher may be null, which nestedScroll's own signature allows.
     */
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
