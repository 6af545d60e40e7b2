package app.ui.screens2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** A type projection of kotlin-reflect's type model (the name the lowered code uses). */
typealias KTypeArgument = types.KTypeArgument

/**
 * The scrollable modifier node (foundation's ScrollableNode, which the library keeps internal), seen through the
 * composition-local reading node type that it implements.
 */
typealias RangeSliderState = CompositionLocalConsumerModifierNode

/** Reads of composition locals from modifier nodes. */
object ModifierUtils {
    /** The value of [local] at the node's place in the composition. */
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
