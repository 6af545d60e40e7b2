package views

import android.view.View

/** View helpers in the static form the lowered code calls. */
object ViewUtils {
    /** Shows [view] when [visible], else removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
