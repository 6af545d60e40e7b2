package app.tx3g

/** media3's Tx3gParser, under the name the subtitle factory imports. */
typealias Tx3gParser = androidx.media3.extractor.text.tx3g.Tx3gParser
