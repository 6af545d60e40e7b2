package textinput

import android.widget.EditText

/** The field's text, trimmed; empty when it has none. */
fun EditText.getTextValue(): String = text?.toString()?.trim().orEmpty()
