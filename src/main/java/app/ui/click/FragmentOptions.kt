package app.ui.click

/** Told, after a wrapped click listener ran, that its view was clicked (DispatchClickListener kind 0). */
fun interface FragmentOptions {
    fun notifyClicked(count: Int)
}
