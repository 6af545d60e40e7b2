package U0

import androidx.compose.runtime.MutableState

/** A subcomposition slot's state (the layout's own is internal): [f] whether its content is active. */
class x_2(val f: MutableState<Any?>)
