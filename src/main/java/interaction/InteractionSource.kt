package interaction

import keys.ComposeKeyState
import wrappers.WrapperSource

/** Tells whether two keyed items show the same content. */
interface InteractionSource {
    fun isSameContent(first: ComposeKeyState, second: ComposeKeyState): Boolean
}

/** Marks a callback that a navigator hands its destination events to. */
interface NavigatorDestination

/** A wrapper's defaults. */
class InteractionDefaults private constructor() {
    companion object {
        @JvmStatic
        val instance = InteractionDefaults()
    }
}

/** A source wrapped with the defaults it falls back on. */
class InteractionWrapper(val source: WrapperSource, val defaults: InteractionDefaults)
