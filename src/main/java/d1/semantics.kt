/*
 * Lets callers that hold a semantics block only as an untyped Function1 apply it to a modifier, by
 * casting it to the receiver lambda that semantics takes.
 */
package d1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l {
    /** modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
