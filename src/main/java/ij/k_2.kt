package ij

/** Sequence helpers under the lowered name. */
object k_2 {
    /** An iterator over the views [walk] yields: the view, then its descendants. */
    @JvmStatic
    fun a(walk: ui.view.util.W_2): Iterator<android.view.View> = walk.iterator()
}
