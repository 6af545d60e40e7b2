/*
 * Maps a row index to a stream of width pixel colors, black for set bits and white for clear ones.
 */
package app.qrcode.render

import barcode.BitMatrix
import java.util.function.IntFunction
import java.util.stream.IntStream

class BitMatrixRowFunction(
    val width: Int,
    val bitMatrix: BitMatrix
) : IntFunction<IntStream> {

    override fun apply(row: Int): IntStream {
        return IntStream.range(0, width)
            .map(BitMatrixPixelOperator(bitMatrix, row, 0))
    }
}
