package Q9

/** ZXing's barcode formats, as the wallet card names them. */
typealias a_2 = com.google.zxing.BarcodeFormat

/** ZXing's encode hints, as the wallet card names them. */
typealias b_2 = com.google.zxing.EncodeHintType
