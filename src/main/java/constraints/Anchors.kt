@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package constraints

// Constraint layout's anchors, references and dimensions under the names the lowered cells use.

typealias HorizontalAnchor = androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
typealias VerticalAnchor = androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
internal typealias DimensionSpec = androidx.constraintlayout.compose.DimensionDescription
