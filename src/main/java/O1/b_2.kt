package O1

import android.view.inputmethod.EditorInfo

/** EditorInfo's own surrounding text (API 30+). */
object b_2 {
    @JvmStatic
    fun j(editorInfo: EditorInfo, text: CharSequence) = editorInfo.setInitialSurroundingText(text)
}
