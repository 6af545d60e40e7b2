// Stand-ins for material's text field end-icon delegates (package-private in the library, which builds its own click
// listeners for them): the clear-text icon (d_2), the dropdown icon (k_2) and the password toggle (x_2).
package D8

import android.widget.AutoCompleteTextView
import android.widget.EditText

/** The clear-text end icon of the field [i]; [q] refreshes the icon after a change. */
open class d_2(val i: EditText?) {
    var onRefresh: (() -> Unit)? = null

    fun q() {
        onRefresh?.invoke()
    }
}

/** The dropdown end icon of the field [autoComplete]: [u] shows its dropdown, or hides it while shown. */
open class k_2(val autoComplete: AutoCompleteTextView?) {
    fun u() {
        val field = autoComplete ?: return
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}

/** The password toggle end icon of the field [f]; [q] refreshes the icon (shown or hidden password) after a toggle. */
open class x_2(val f: EditText?) {
    var onRefresh: (() -> Unit)? = null

    fun q() {
        onRefresh?.invoke()
    }
}
