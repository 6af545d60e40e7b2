package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** s0.b_2.c (a composable lambda remembered under a key) under the names some lowered files give it. */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = s0.b_2.c(key, block, composer)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = s0.b_2.c(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = s0.b_2.c(key, block, composer)
}
