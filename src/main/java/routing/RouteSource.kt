package routing

import screens.ScreenTarget

/** The back stack of screens opened so far; the current entry is the last one opened. */
class RouteSource {
    private val entries = ArrayDeque<ScreenTarget>()

    fun push(target: ScreenTarget) = entries.addLast(target)

    fun pop(): ScreenTarget? = entries.removeLastOrNull()

    fun currentEntry(): ScreenTarget? = entries.lastOrNull()
}
