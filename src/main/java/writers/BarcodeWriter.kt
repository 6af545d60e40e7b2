package writers

import barcode.BitMatrix
import barcodes.BarcodeFormat
import barcodes.EncodeHintType
import com.google.zxing.MultiFormatWriter

/**
 * ZXing's writer under the name the loyalty card calls it by; kind is the merged writer's number (5 on
 * the card), and the format given to encode picks ZXing's writer for it.
 */
class BarcodeWriter(val kind: Int) {
    fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>): BitMatrix =
        MultiFormatWriter().encode(contents, format, width, height, hints)
}
