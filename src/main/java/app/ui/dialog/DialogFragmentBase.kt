package app.ui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment that builds its own content view and renders its current view state into it;
 * DialogClickListener rebuilds the dialog's content with it and re-renders the state.
 */
abstract class DialogFragmentBase : DialogFragment() {

    /** The state last rendered, if any. */
    var viewState: Any? = null

    /** Inflates the dialog's content view (attached to a root or not). */
    abstract fun createView(attachToRoot: Boolean): View

    /** Shows the state in the content view. */
    abstract fun render(state: Any)
}
