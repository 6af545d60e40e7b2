package barcodes

// ZXing's encoding types, under the names the loyalty card's barcode calls them by.
typealias BarcodeFormat = com.google.zxing.BarcodeFormat
typealias EncodeHintType = com.google.zxing.EncodeHintType
typealias WriterException = com.google.zxing.WriterException
