package Rd

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

// The product page fragment, its state and its scroll after a submitted note, under the names the lowered
// product page handlers use.

typealias g0_2 = app.pdp.jobs.ProductFragment
typealias U_2 = app.pdp.jobs.PdpState

/** Scrolls the page back to its top (a suspend block for kj.F_2.A; [completion] its continuation). */
@Suppress("UNCHECKED_CAST")
fun Z_2(scrollState: ScrollState, completion: Any?): Function2<*, *, *> {
    val run: suspend CoroutineScope.() -> Unit = { scrollState.animateScrollTo(0) }
    return run as Function2<*, *, *>
}
