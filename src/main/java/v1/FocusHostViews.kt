package v1

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier

/** compose-ui 1.7.6's file-private helpers of the embedded-view focus group, called by reflection. */
object FocusHostViewKt {
    private val helpers = Class.forName("androidx.compose.ui.viewinterop.FocusGroupNode_androidKt")

    /** The Android view that the node's layout node embeds. */
    @JvmStatic
    fun getEmbeddedView(node: Modifier.Node): View =
        helpers.getMethod("access\$getView", Modifier.Node::class.java).invoke(null, node) as View

    /** The focused rectangle of Compose, in the embedded view's coordinates; null when nothing is focused. */
    @JvmStatic
    fun getFocusedRect(focusOwner: Any, hostView: View, view: View): Rect? =
        helpers.getMethod(
            "access\$getCurrentlyFocusedRect",
            Class.forName("androidx.compose.ui.focus.FocusOwner"),
            View::class.java,
            View::class.java,
        ).invoke(null, focusOwner, hostView, view) as Rect?

    /** Whether other is view itself or sits somewhere under it. */
    @JvmStatic
    fun containsDescendant(view: View, other: View): Boolean {
        var parent = other.parent
        while (parent != null) {
            if (parent === view) return true
            parent = parent.parent
        }
        return other === view
    }

    /** The view that the focus group's node last saw take focus inside the embedded view (its private focusedChild). */
    @JvmStatic
    fun getFocusedChild(node: Modifier.Node): View? =
        node.javaClass.getDeclaredField("focusedChild").apply { isAccessible = true }.get(node) as View?
}
