package Y

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Written gap: the text input's input method manager for the view [b] that takes the text (the blog's
 * ViewModelStateCollector names it `Y.t_2`, which the build holds as a JSON writer).
 */
class TextInputImm(@JvmField val b: View) {
    /** The view's input method manager. */
    fun A(): InputMethodManager = b.context.getSystemService(InputMethodManager::class.java)!!
}
