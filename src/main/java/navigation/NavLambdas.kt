package navigation

import androidx.navigation.PopUpToBuilder

/** Navigation's animation options builder. */
typealias AnimBuilder = androidx.navigation.AnimBuilder

/** The option blocks of the bottom bar's navigate call: no animation, and the popped stack's state is saved. */
object NavLambdas {
    @JvmField
    val anim: (AnimBuilder) -> Unit = { it.enter = 0; it.exit = 0 }

    @JvmField
    val popUpTo: (PopUpToBuilder) -> Unit = { it.saveState = true }
}
