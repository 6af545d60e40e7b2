package core

import android.text.style.TypefaceSpan

/** A span drawing its text in a given typeface (the platform's TypefaceSpan(Typeface), API 28+). */
typealias CustomTypefaceSpan = TypefaceSpan
