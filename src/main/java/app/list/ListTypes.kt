package app.list

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.callComposable

/** Written gap (in no file): one row of a configured list: its title and the value a tap hands on. */
data class ListItemState(val title: String, val value: Any?)

/** Written gap (in no file): what a configured list hands a tapped row's value to. */
fun interface ListActions {
    fun onItemClicked(value: Any?)
}

/** Written gap (in no file): draws one row of a configured list. */
open class ListRenderer {
    /** The row's title; a tap hands its value to [onClick]. */
    fun Content(state: ListItemState, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Text(state.title, Modifier.clickable { onClick(state.value) })
        }
}
