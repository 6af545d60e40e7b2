package qr

import com.google.zxing.common.BitMatrix
import java.util.function.IntFunction
import java.util.stream.IntStream

/** One row of a QR code's pixels (ARGB): black where [matrix] is set, white elsewhere, as the wallet card's bitmap takes them. */
class QrRowPixels(private val matrix: BitMatrix) : IntFunction<IntStream> {
    override fun apply(y: Int): IntStream =
        IntStream.range(0, matrix.width).map { x -> if (matrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() }
}
