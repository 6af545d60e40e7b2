package Y

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Written gap (in no file): the API 34 stylus handwriting starter of the text input; [a] is its one instance. */
class h_2 private constructor() {
    /** Starts stylus handwriting in [view] through the input method manager. */
    fun a(imm: InputMethodManager, view: View) {
        imm.startStylusHandwriting(view)
    }

    companion object {
        @JvmField
        val a = h_2()
    }
}
