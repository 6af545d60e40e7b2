package barcode

/** ZXing's bit matrix, under the name the barcode bitmap's row and pixel functions take it by. */
typealias BitMatrix = com.google.zxing.common.BitMatrix
