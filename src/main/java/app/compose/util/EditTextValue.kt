package app.compose.util

import android.widget.EditText

/** The field's current text as a String ("" when it holds none). */
fun EditText.textValue(): String = text?.toString() ?: ""
