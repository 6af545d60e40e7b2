package app.qrcode.render

import android.graphics.Color
import barcode.BitMatrix
import java.util.function.IntUnaryOperator

/**
 * Colors one column of a fixed row; the matrix is indexed column first, then row.
 */
class BitMatrixPixelOperator(
    val bitMatrix: BitMatrix,
    val row: Int,
    val variant: Int
) : IntUnaryOperator {

    // Every variant maps set bits to black and clear bits to white.
    override fun applyAsInt(column: Int): Int =
        if (bitMatrix[column, row]) Color.BLACK else Color.WHITE
}
