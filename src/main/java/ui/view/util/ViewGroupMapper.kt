/*
 * Maps a view to a ChildIterator built with 5 when it is a ViewGroup, otherwise to null.
 */
package ui.view.util

import android.view.View
import android.view.ViewGroup

import core.ChildIterator

object ViewGroupMapper : (View) -> ChildIterator? {
    override fun invoke(view: View): ChildIterator? =
            if (view is ViewGroup) ChildIterator(view, 5) else null
}
