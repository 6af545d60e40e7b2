package x0

/**
 * A modifier's node: the hub UiHelpers' x0.p_2, pointed here (p_2 -> p_2B) because a p_2 in x0 would make the
 * lowered files that import both k0.* and x0.* see two p_2.
 */
typealias p_2B = androidx.compose.ui.Modifier.Node
