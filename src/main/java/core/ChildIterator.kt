package core

import android.view.View
import android.view.ViewGroup

/** Iterates a view group's children in order (ui.view.util.ViewGroupMapper hands it out for a group). */
class ChildIterator(private val group: ViewGroup, private val kind: Int) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() = group.removeViewAt(--index)
}
