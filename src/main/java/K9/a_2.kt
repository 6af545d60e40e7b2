package K9

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/**
 * ZXing's writer as the wallet card calls it (app/layout/ComposeSlotLambda.kt kind 6): [d] encodes the contents in
 * the format at the size, with the hints. The constructor's argument is the shrunk build's merged-class kind.
 */
class a_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    fun d(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>): BitMatrix =
        MultiFormatWriter().encode(contents, format, width, height, hints)
}
