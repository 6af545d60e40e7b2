package wrappers

import interaction.InteractionWrapper

/** A value a wrapper is made around. */
class WrapperSource(val value: Any?)

/** Makes the wrapper of a source. */
fun interface WrapperFactory {
    fun createWrapper(source: WrapperSource): InteractionWrapper
}
