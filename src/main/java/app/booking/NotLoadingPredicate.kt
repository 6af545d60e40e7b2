/*
 * Passes while the held view state's appPreStartFetched flag is false, and fails once it is set.
 */
package app.booking

import androidx.compose.runtime.MutableState
import app.startup.ViewState2
import app.util.PredicateInterface

class NotLoadingPredicate(private val stateHolder: MutableState<ViewState2>) : PredicateInterface {
    override fun test(): Boolean = !stateHolder.value.appPreStartFetched
}
