package app.filters

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** VerticalAnchorable.linkTo(anchor) with the default margins, as ConstraintLambda calls it. */
fun VerticalAnchorable.v(anchor: ConstraintLayoutBaseScope.VerticalAnchor) = linkTo(anchor)

/** HorizontalAnchorable.linkTo(anchor) with the default margins, as ConstraintLambda calls it. */
fun HorizontalAnchorable.r(anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = linkTo(anchor)
