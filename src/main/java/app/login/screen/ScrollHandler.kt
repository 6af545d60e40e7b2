package app.login.screen

/** A scrollable's state: its animation owner and its direction, which turns a raw delta into a scroll delta. */
class ScrollHandlerState(val owner: Any?, val reverseDirection: Boolean) {
    fun toScrollDelta(delta: Float): Float = if (reverseDirection) -delta else delta
}

/** The drag handler of a scrollable. */
class ScrollHandler(val state: ScrollHandlerState)
