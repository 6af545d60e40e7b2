package modifier

import androidx.compose.ui.Modifier

/** A modifier node, under the name the focus invalidation pass gives it. */
typealias ModifierNode = Modifier.Node
