package app.thunk

/** A paging viewport hint (which items are presented); the paging library keeps its own type internal. */
interface PagingHint

/** Receives the paging viewport hints. */
interface ViewportHintListener {
    fun onViewportHint(viewportHint: PagingHint)
}
