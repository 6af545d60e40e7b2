package app.datamatrix

/**
 * The state of a Data Matrix encoding (the shape of zxing's package-private encoder context): the message, the
 * position in it, the codewords written so far and the encodation a latch switched to (-1: none).
 */
class EncoderContext(val message: String) {
    @JvmField
    var pos = 0

    @JvmField
    var newEncoding = -1

    val codewords = StringBuilder()

    fun writeCodeword(codeword: Char) {
        codewords.append(codeword)
    }

    fun currentChar(): Char = message[pos]
}

/** One Data Matrix encodation (the shape of zxing's package-private Encoder). */
interface Encoder {
    fun encode(context: EncoderContext)
}

/** zxing's Data Matrix high-level encoder's tests, which it keeps package-private. */
object HighLevelEncoder {
    private val zxing = com.google.zxing.datamatrix.encoder.HighLevelEncoder::class.java

    fun isDigit(ch: Char): Boolean = ch in '0'..'9'

    fun isExtendedAscii(ch: Char): Boolean = ch.code in 128..255

    /** The encodation that suits the message from [startPos] on, when [currentMode] is in use (zxing's lookAheadTest). */
    fun lookAheadTest(msg: CharSequence, startPos: Int, currentMode: Int): Int =
        zxing.getDeclaredMethod("lookAheadTest", CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, msg, startPos, currentMode) as Int
}
