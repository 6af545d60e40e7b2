package app.auth

import androidx.compose.ui.unit.IntOffset

/** The offset in its packed form: x in the high 32 bits, y in the low 32. */
val IntOffset.packedValue: Long
    get() = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
