package composablelambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Remembered composable lambdas (s0.b_2.c) under the name app.product.cell6's ProductCell calls. */
object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = s0.b_2.c(key, block, composer)
}
