package ui.view.util

import android.view.View
import android.view.ViewGroup

import core.ChildIterator
import sequencing.YieldScope

/**
 * Yields the view itself and, when it is a [ViewGroup], the views beneath it.
 */
class ViewGroupCollector(private val view: View) {
    /**
     * Yields the view before anything beneath it, so a parent always comes before its descendants.
     */
    suspend fun collect(collector: YieldScope) {
        collector.yieldValue(view)
        if (view !is ViewGroup) return

        collector.yieldAll(ViewTreeSequence(ChildIterator(view, 5)))
    }
}
