package b0

import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls [onGlobalLayout] on each layout of [view]'s tree while the view is attached (the exposed dropdown
 * menu's listener, whose library class is package-private), until [dispose].
 */
class E1_2(private val view: View, private val onGlobalLayout: () -> Unit) :
    View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    private var listening = false

    init {
        view.addOnAttachStateChangeListener(this)
        if (view.isAttachedToWindow) register()
    }

    override fun onViewAttachedToWindow(v: View) = register()

    override fun onViewDetachedFromWindow(v: View) = unregister()

    override fun onGlobalLayout() = onGlobalLayout.invoke()

    private fun register() {
        if (listening) return
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        listening = true
    }

    private fun unregister() {
        if (!listening) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listening = false
    }

    fun dispose() {
        unregister()
        view.removeOnAttachStateChangeListener(this)
    }
}
