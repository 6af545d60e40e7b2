package a

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view bindings' child lookup (androidx.viewbinding.ViewBindings) with the id first. */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
