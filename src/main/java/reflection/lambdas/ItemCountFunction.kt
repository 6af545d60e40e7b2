package reflection.lambdas

import Ai.Q_2
import Ai.d

/**
 * Returns the size of d, so 0 when it is empty.
 */
internal val ItemCountFunction: (Q_2) -> Int = { state -> state.d.size }
