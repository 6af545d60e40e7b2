package insetscompat

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** A view's insets controller before API 30: shows and hides the keyboard through the view's window. */
class ViewControllerLegacy(@JvmField val view: View) {
    private val compat get() = (view.context as? android.app.Activity)?.window?.let { WindowInsetsControllerCompat(it, view) }

    fun show() = compat?.show(WindowInsetsCompat.Type.ime())

    fun hide() = compat?.hide(WindowInsetsCompat.Type.ime())
}
