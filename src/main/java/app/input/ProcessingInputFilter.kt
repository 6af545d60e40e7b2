package app.input

import android.text.InputFilter

/** An input filter that processes the text it lets in (the emoji input filter). */
interface ProcessingInputFilter : InputFilter
