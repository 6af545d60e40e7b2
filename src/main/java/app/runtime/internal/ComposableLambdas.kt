package app.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda remembered under a key (s0.b_2.c), as the lowered store locator calls it. */
object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = s0.b_2.c(key, block, composer)
}
