package actions

import com.dorravex.model.shared.product.ProductState

/** A cell's label tap that hands the cell's product to [callback] (restock.ProductActionLambda, built from a Java-typed callback). */
@Suppress("UNCHECKED_CAST")
fun ProductActionLambda(callback: kotlin.jvm.functions.Function1<*, *>, state: ProductState, kind: Int): () -> Unit =
    restock.ProductActionLambda(callback as Function1<*, *>, state, kind)
