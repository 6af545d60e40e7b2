package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** A view's insets controller on API 30 and above, over the window of [targetView]. */
class ViewControllerApi30(@JvmField val view: View) {
    @JvmField var targetView: View? = null

    private val compat get() = (view.context as? android.app.Activity)?.window?.let { WindowInsetsControllerCompat(it, targetView ?: view) }

    fun show() = compat?.show(WindowInsetsCompat.Type.ime())

    fun hide() = compat?.hide(WindowInsetsCompat.Type.ime())
}
