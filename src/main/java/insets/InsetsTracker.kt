package insets

/** Keeps a view's left, top and right insets and applies them as its padding. */
class InsetsTracker(private val view: android.view.View) {
    @JvmField
    var insetLeft = 0

    @JvmField
    var insetTop = 0

    @JvmField
    var insetRight = 0

    fun applyInsets() {
        view.setPadding(insetLeft, insetTop, insetRight, view.paddingBottom)
    }
}
