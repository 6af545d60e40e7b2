package app.ui.utils

/** Packs two floats into one long, [first] in the upper 32 bits (the packed form of an Offset or a Size). */
fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
