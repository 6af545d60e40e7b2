package ui.view.util

import android.view.View
import android.view.ViewGroup

/** A view and all views under it, depth first (the view first). */
class W_2(private val view: View, @Suppress("UNUSED_PARAMETER") continuation: Any?) : Sequence<View> {
    override fun iterator(): Iterator<View> = iterator { walk(view) }

    private suspend fun SequenceScope<View>.walk(node: View) {
        yield(node)
        if (node is ViewGroup) for (i in 0 until node.childCount) walk(node.getChildAt(i))
    }
}
