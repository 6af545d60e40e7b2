package compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda that Java code constructs, as the lowered singletons hold them: the runtime's
 * composable lambda instance for [key] over [block] (a restart lambda taking a Composer and flags).
 */
class ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
