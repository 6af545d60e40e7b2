@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package scrolling

// compose-foundation 1.7.6's bring-into-view node, scrolling logic and its nested scroll scope (internal to
// the library) under the names the lowered scroll animation uses.

internal typealias ScrollAnimator = androidx.compose.foundation.gestures.ContentInViewNode
internal typealias ScrollLogic = androidx.compose.foundation.gestures.ScrollingLogic

/** ScrollingLogic's scroll dispatch as the lowered scroll animation calls it: [offset] (packed) scrolled from [source] through the logic's nested scroll scope; what was consumed (packed). */
object ScrollLogic_ {
    @JvmStatic
    fun dispatchScroll(logic: Any, source: Int, offset: Long, @Suppress("UNUSED_PARAMETER") kind: Int): Long {
        val scope = logic.javaClass.getDeclaredField("nestedScrollScope").apply { isAccessible = true }.get(logic)
        val scrollBy = scope.javaClass.declaredMethods.first { it.name.startsWith("scrollBy") && it.parameterTypes.size == 2 }
        scrollBy.isAccessible = true
        return scrollBy.invoke(scope, offset, source) as Long
    }
}
