/*
 * Wraps graphicsLayer for callers holding an untyped block, casting it to a GraphicsLayerScope
 * receiver lambda.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Modifier.graphicsLayer(block) on an empty modifier. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(block: Function1<*, *>): Modifier = Modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
