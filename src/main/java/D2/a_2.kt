package D2

/**
 * A text and its size settings as a text layout is built from them: [a] the text, [j] the size unit and [k] the
 * size (Int.MIN_VALUE and -Float.MAX_VALUE when unset).
 */
class a_2(@JvmField var a: CharSequence) {
    @JvmField
    var j: Int = Int.MIN_VALUE

    @JvmField
    var k: Float = -Float.MAX_VALUE
}
