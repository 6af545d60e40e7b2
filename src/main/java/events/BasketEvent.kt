package events

/**
 * A value handed from a view model to its screen once. The screen takes it with
 * [getContentIfNotHandled]; later reads of the same event get null, so a redraw does not act on it
 * again. [peekContent] reads it without taking it.
 */
open class BasketEvent(private val content: Any? = Unit) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): Any? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }

    fun peekContent(): Any? = content
}

/** The event of a call that succeeded; [content] is its answer. */
class SuccessEvent(content: Any?) : BasketEvent(content)
