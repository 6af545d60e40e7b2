package loyalty

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/** Where the loyalty card's and tier title's parts sit in their constraint layouts (against the parent). */
object LoyaltyConstraints {
    /** The card's background image: along the top, full width. */
    val background: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    /** The tier label: top start. */
    val tierTitle: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }

    /** The tier name: top end. */
    val tierValue: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }

    /** The points summary's title: top start, as the tier label. */
    val titleConstraint: ConstrainScope.() -> Unit = tierTitle

    /** The reward card's image: top start. */
    val rewardImage: ConstrainScope.() -> Unit = tierTitle

    /** The next tier requirements' label: top start, as the tier label. */
    val nextTierLabel: ConstrainScope.() -> Unit = tierTitle

    /** The next tier requirements' image: top end, as the tier name. */
    val nextTierImage: ConstrainScope.() -> Unit = tierValue

    /** The progress to the next reward's bar: along the top, centred, as the card's background. */
    val progressBar: ConstrainScope.() -> Unit = background

    /** The welcome line: bottom start. */
    val welcome: ConstrainScope.() -> Unit = {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
}

/**
 * The loyalty card's parts placed against another part (ref), by kind: 8 the barcode below the points
 * value, across the card; 9 the points title at the background's top start; 10 the points value below
 * the points title; 11 the loyalty ID title at the background's top end; 12 the ID value below it;
 * 13 the points summary's value below its title and 14 its info line below the value, start aligned;
 * 15 the points still to collect centred on the progress bar and 16 the progress end image after them.
 */
class ConstraintLambda(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind) {
            8 -> {
                top.linkTo(ref.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            9 -> {
                top.linkTo(ref.top)
                start.linkTo(ref.start)
            }
            10, 13, 14 -> {
                top.linkTo(ref.bottom)
                start.linkTo(ref.start)
            }
            11 -> {
                top.linkTo(ref.top)
                end.linkTo(ref.end)
            }
            15 -> centerTo(ref)
            16 -> {
                top.linkTo(ref.top)
                start.linkTo(ref.end)
            }
            else -> {
                top.linkTo(ref.bottom)
                end.linkTo(ref.end)
            }
        }
    }
}

/** constrainAs of the scope in the form the lowered content calls it: the scope, the modifier, the ref and the block. */
@Suppress("UNCHECKED_CAST")
fun ConstraintLayoutScope.constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Any): Modifier =
    with(this) { modifier.constrainAs(ref, block as ConstrainScope.() -> Unit) }
