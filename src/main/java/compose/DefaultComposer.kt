package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The composition locals in scope here. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Closes a node (true) or a replace group (false). */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
