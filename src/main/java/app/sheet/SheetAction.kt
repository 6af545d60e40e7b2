package app.sheet

import androidx.compose.runtime.MutableState

/** The story sheet's close button action: it hides the sheet that [state] shows. */
class SheetAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
