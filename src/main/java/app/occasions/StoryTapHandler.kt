package app.occasions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * The story pages' tap callback (an R8-merged action over two index states and a kind; the story
 * files name it RotationDragHandler, another class than this package's drag handler): kind 1
 * steps back a page, never below 0, kind 2 steps forward. The first state keeps the page that the
 * tap left.
 */
class StoryTapHandler(
    private val initialIndex: MutableState<Int>,
    private val selectedIndex: MutableState<Int>,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val current = selectedIndex.value
        val next = if (kind == 1) (current - 1).coerceAtLeast(0) else current + 1
        if (next == current) return
        initialIndex.value = current
        selectedIndex.value = next
    }
}
