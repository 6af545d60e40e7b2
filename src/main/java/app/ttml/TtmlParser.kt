package app.ttml

/** media3's TtmlParser, under the name the subtitle factory imports. */
typealias TtmlParser = androidx.media3.extractor.text.ttml.TtmlParser
