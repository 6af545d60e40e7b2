package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The composer under the name a lowered file gives it (Compose's Composer). */
typealias DefaultComposer = Composer

/** The composition locals in scope here. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Closes a node (true) or a replace group (false). */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
