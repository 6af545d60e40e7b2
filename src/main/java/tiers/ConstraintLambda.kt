package tiers

import androidx.constraintlayout.compose.ConstrainScope

/** The constraints of a loyalty tier's card. */
object ConstraintLambda {
    /** The tier's image: at the top, across the card. */
    @JvmField
    val imageConstraint: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
