package transactions

import androidx.constraintlayout.compose.ConstrainScope

/** The constraints of a points transaction row. */
object TransactionConstraints {
    /** The date: the row's top start corner. */
    @JvmField
    val date: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}
