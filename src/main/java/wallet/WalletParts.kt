package wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** The wallet card's copy button: hands the card's code [label] to [onCopy] (app/layout/ComposeSlotLambda.kt kind 6). */
class CodeClick(private val label: String, private val onCopy: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onCopy(label)
}

/**
 * The wallet card's constraint blocks over two refs, as R8 merged them (one class, a kind each; kind 2 is the QR
 * code): centred on the card image [first], just above the copy button [second].
 */
class LinkedConstraint(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(first.start)
        end.linkTo(first.end)
        bottom.linkTo(second.top)
    }
}

/** The wallet card's fixed constraint blocks. */
object WalletConstraints {
    /** The card image at the top, across the card. */
    @JvmField
    val image: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
