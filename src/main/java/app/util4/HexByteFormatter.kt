/*
 * Formats a number's low byte as two lowercase hex digits; for example, 300 gives "2c".
 */
package app.util4

object HexByteFormatter : Function1<Number, String> {
    override fun invoke(p1: Number): String {
        return "%02x".format(p1.toByte())
    }
}
