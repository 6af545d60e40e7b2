package ui.view.util

import android.view.View

/**
 * Every view beneath a group, depth first, each parent before its children: [children] iterates the group's own
 * children, and ViewGroupMapper gives each child group's iterator.
 */
class ViewTreeSequence(private val children: Iterator<View>) : Sequence<View> {
    override fun iterator(): Iterator<View> = iterator { walk(children) }

    private suspend fun SequenceScope<View>.walk(views: Iterator<View>) {
        for (view in views) {
            yield(view)
            ViewGroupMapper(view)?.let { walk(it) }
        }
    }
}
