package text

import android.widget.EditText

/** Holds the edit text that an emoji helper works on. */
class EditTextHelper(val editText: EditText)
